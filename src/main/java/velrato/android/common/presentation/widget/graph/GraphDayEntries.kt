/*
 * Keeps at most one graph entry per day, in time order, plus the increment whose step sets the
 * granularity of the value axis.
 */
package velrato.android.common.presentation.widget.graph

import velrato.android.common.presentation.widget.picker.Increment
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphEntry

/**
 * The entries of a graph, one a day: an entry on a day that already has one replaces it. The
 * entries are kept in time order and the increment gives the step of the value axis.
 */
class GraphDayEntries {

    class AxisConfig(private val granularity: Float) {
        fun granularity() = granularity
    }

    private val entries = mutableListOf<GraphEntry>()
    private var increment = Increment.defaultIncrement()

    fun addEntry(entry: GraphEntry) {
        // Removes any entry on the same day first, so a second entry for a day replaces the first.
        entries.removeAll { it.timestamp.isSameDayAs(entry.timestamp) }
        entries.add(entry)
        // Sorting after each add keeps the iterator and firstTimestamp in time order, whatever
        // order the entries arrive in.
        entries.sortBy { it.timestamp.millis }
    }

    fun setIncrement(increment: Increment) {
        this.increment = increment
    }

    fun isEmpty() = entries.isEmpty()

    fun dayCount() = entries.size

    fun axisConfig() = AxisConfig(increment.step)

    /**
     * minValue, maxValue and firstTimestamp throw when the list is empty, so check isEmpty first.
     */
    fun minValue() = entries.minOf { it.value }

    fun maxValue() = entries.maxOf { it.value }

    fun firstTimestamp(): Timestamp = entries.first().timestamp

    /**
     * Iterates the live list, so calling addEntry while iterating throws
     * ConcurrentModificationException.
     */
    fun entryIterator(): Iterator<GraphEntry> = entries.iterator()
}
