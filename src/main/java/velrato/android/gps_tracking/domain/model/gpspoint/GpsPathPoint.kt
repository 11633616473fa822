package velrato.android.gps_tracking.domain.model.gpspoint

import java.io.Serializable

/**
 * Wrapper around a [GpsPoint] with additional information about the accumulates of the path
 */
internal data class GpsPathPoint(
    private var point: GpsPoint,
    private var activeDistanceInMeters: Double,
    private var activeDurationInSeconds: Long,
    private var pathIsPartOfPause: Boolean
) : Serializable
