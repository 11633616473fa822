package velrato.android.gps_tracking.domain.model.gpspoint

import kotlin.math.roundToInt

internal object GpsPathValidator {

    /**
     * We consider a GPS path 'scattered' if a set percentage of the path's points are more than
     * this distance (in meters) away from the path's average center point.
     */
    private const val SCATTER_DETECTION_DISTANCE_IN_METERS = 50.0

    /**
     * The percentage of points that must lie beyond [SCATTER_DETECTION_DISTANCE_IN_METERS] from
     * the average center point for the path to count as scattered.
     */
    private const val SCATTER_PERCENTAGE_THRESHOLD = 10.0f

    /**
     * @return True if at least [SCATTER_PERCENTAGE_THRESHOLD] percent of the points in [gpsData] lie further than
     * [SCATTER_DETECTION_DISTANCE_IN_METERS] from the average center point. False means all points stay close to
     * one spot, as happens with GPS drift while the person is not moving.
     */
    fun isScattered(gpsData: List<GpsPoint>): Boolean {
        // An empty list averages to NaN and roundToInt throws on NaN, so callers must pass at
        // least one point.
        val averageCenterPoint = GpsPoint(
            latitude = gpsData.map { point -> point.latitude }.average(),
            longitude = gpsData.map { point -> point.longitude }.average(),
            altitudeInMeters = gpsData.map { point -> point.altitudeInMeters }.average().roundToInt(),
            timestampSeconds = 0
        )
        // Altitude is ignored here, so only horizontal spread around the center counts toward
        // scattering.
        val pointsTooFarFromCenter = gpsData.count { point ->
            averageCenterPoint.distanceTo(point, useAltitude = false) > SCATTER_DETECTION_DISTANCE_IN_METERS
        }
        // Example: 25 points give a bound of 25 * 10 / 100 = 2.5, so at least 3 far points are
        // needed. The comparison is inclusive.
        return pointsTooFarFromCenter >= gpsData.size * SCATTER_PERCENTAGE_THRESHOLD / 100
    }
}
