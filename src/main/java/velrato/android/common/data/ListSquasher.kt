/*
 * Lets subclasses thin timed samples: a subclass says how to read a sample's time and how to merge
 * a group, and squash does the bucketing.
 */
package velrato.android.common.data

import velrato.android.common.structure.data.unit.Timestamp

/**
 * Thins a list of timed samples: the samples that fall in one interval (counted from the first
 * sample) become one value, made by createGroupedValue at the interval's start. The interval is
 * getIntervalInSeconds, widened so that no more than getMaxItems values come out.
 */
abstract class ListSquasher<T> {

    abstract fun getTimestamp(item: T): Timestamp

    abstract fun createGroupedValue(itemsInInterval: List<T>, groupedValueTimestamp: Timestamp): T

    /** The most values that come out; 0 sets no limit. */
    open fun getMaxItems(): Int = 0

    open fun getIntervalInSeconds(): Int = 0

    open fun squash(items: List<T>): List<T> {
        if (items.isEmpty()) return items
        val startSeconds = getTimestamp(items.first()).getSeconds()
        // The +1 counts both ends, so samples at 0 s and 99 s span 100 s.
        val spanSeconds = getTimestamp(items.last()).getSeconds() - startSeconds + 1
        var interval = getIntervalInSeconds().toLong()
        if (getMaxItems() > 0 && items.size > getMaxItems()) {
            // Rounds up so that the buckets never outnumber getMaxItems; for example, 100 s at
            // most 10 values gives an interval of 10 s and buckets 0 to 9.
            interval = maxOf(interval, (spanSeconds + getMaxItems() - 1) / getMaxItems())
        }
        // With no interval set and no limit reached, the list comes back unchanged.
        if (interval <= 0) return items
        // groupBy keeps the order of first appearance, so sorted input gives values in time order,
        // and an empty bucket yields no value.
        return items.groupBy { (getTimestamp(it).getSeconds() - startSeconds) / interval }
            .map { (index, itemsInInterval) ->
                createGroupedValue(itemsInInterval, Timestamp.fromSeconds(startSeconds + index * interval))
            }
    }
}
