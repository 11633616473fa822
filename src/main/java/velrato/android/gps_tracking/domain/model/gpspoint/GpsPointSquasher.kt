/*
 * Merges GpsPoints into one averaged point per 2000-second interval by overriding the ListSquasher
 * hooks. getTimestamp exposes each point's timestampSeconds as a Timestamp, and createGroupedValue
 * builds the merged point from the points of one interval.
 */
package velrato.android.gps_tracking.domain.model.gpspoint

import velrato.android.common.data.ListSquasher
import velrato.android.common.structure.data.unit.Timestamp
import javax.inject.Inject

internal class GpsPointSquasher @Inject constructor() : ListSquasher<GpsPoint>() {

    companion object {
        /**
         * The amount of seconds in an interval to calculate an average GPS point.
         */
        private const val GPS_AVERAGING_IN_SECONDS = 2000
    }

    override fun getIntervalInSeconds(): Int = GPS_AVERAGING_IN_SECONDS

    override fun getTimestamp(item: GpsPoint): Timestamp {
        return Timestamp.fromSeconds(item.timestampSeconds)
    }

    override fun createGroupedValue(
        itemsInInterval: List<GpsPoint>,
        groupedValueTimestamp: Timestamp
    ): GpsPoint {
        fun averageOf(field: (point: GpsPoint) -> Double): Double {
            return itemsInInterval.map { field(it) }.average()
        }

        // Latitude and longitude are plain means. Altitude is averaged as a Double and then
        // truncated, so 10 and 11 meters give 10.5 and then 10. The timestamp comes from
        // groupedValueTimestamp, not from the points.
        return GpsPoint(
            latitude = averageOf { it.latitude },
            longitude = averageOf { it.longitude },
            altitudeInMeters = averageOf { it.altitudeInMeters.toDouble() }.toInt(),
            timestampSeconds = groupedValueTimestamp.getSeconds()
        )
    }
}
