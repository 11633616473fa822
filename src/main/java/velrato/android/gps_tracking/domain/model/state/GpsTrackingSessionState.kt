/*
 * Immutable snapshot of one GPS tracking session: the recorded points, start time, latest location
 * and speed, recording and permission flags, accumulated distance, and pause markers. The defaults
 * describe an idle session where location access is assumed granted.
 */
package velrato.android.gps_tracking.domain.model.state

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.gps_tracking.domain.model.gpspoint.GpsPoint

data class GpsTrackingSessionState(
    val recordedLocations: List<GpsPoint> = emptyList(),
    val timestampRecordingStarted: Timestamp? = null,
    val lastKnownLocation: GpsPoint? = null,
    val lastKnownSpeedMetersPerSecond: Float = 0f,
    val isRecording: Boolean = false,
    val hasAccessToLocation: Boolean = true,
    val sessionDistanceInMeters: Double = 0.0,
    val isDistancePaused: Boolean = false,
    val isFirstEntryAfterPause: Boolean = false,
)
