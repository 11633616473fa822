/*
 * Squashes a heart-rate session through the ListSquasher base, supplying each reading's timestamp,
 * a limit of 200 items and how an interval's readings merge into one. squash records the session
 * peak before delegating, so createGroupedValue can compare against it.
 */
package velrato.android.features.heartrate.domain.model

import velrato.android.common.data.ListSquasher
import velrato.android.common.structure.data.unit.Timestamp
import javax.inject.Inject
import kotlin.math.roundToInt

class HeartRateSessionSquasher @Inject constructor() : ListSquasher<HeartRate>() {
    override fun getTimestamp(item: HeartRate): Timestamp = item.timestamp

    override fun getMaxItems() = 200

    override fun squash(items: List<HeartRate>): List<HeartRate> {
        // maxOf throws on an empty list, before super.squash runs.
        maxHeartRate = items.maxOf { it.value }
        return super.squash(items)
    }

    override fun createGroupedValue(
        itemsInInterval: List<HeartRate>,
        groupedValueTimestamp: Timestamp
    ): HeartRate {
        // Keep the session peak visible; otherwise use the rounded average of the interval.
        val averageValue = if (itemsInInterval.any { it.value == maxHeartRate }) {
            maxHeartRate
        } else {
            itemsInInterval.map { it.value }.average().roundToInt()
        }
        return HeartRate(averageValue, groupedValueTimestamp)
    }

    /**
     * Holds the peak from the latest squash call, so it is shared state between calls on one
     * instance.
     */
    private var maxHeartRate: Int = 0
}
