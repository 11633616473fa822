/*
 * Keeps graph points in insertion order and answers what the graph needs: count, iteration, value
 * bounds and the span of days. getDateRange treats the first added point as the oldest, so callers
 * must add points oldest first.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.structure.data.unit.Timestamp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The points of the progress graph, oldest first.
 */
public class GraphEntries {
    private final List<GraphEntry> mEntries = new ArrayList<>();

    public void add(GraphEntry entry) {
        mEntries.add(entry);
    }

    public boolean isEmpty() {
        return mEntries.isEmpty();
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    /**
     * The iterator is the list's own, so removing through it also removes the entry from this
     * collection.
     */
    public Iterator<GraphEntry> getEntryIterator() {
        return mEntries.iterator();
    }

    /**
     * With no entries this returns Float.MAX_VALUE, and getMaxValue returns -Float.MAX_VALUE, so
     * check isEmpty before using either bound.
     */
    public float getMinValue() {
        float minimum = Float.MAX_VALUE;
        for (GraphEntry entry : mEntries) {
            minimum = Math.min(minimum, entry.getValue());
        }
        return minimum;
    }

    public float getMaxValue() {
        float maximum = -Float.MAX_VALUE;
        for (GraphEntry entry : mEntries) {
            maximum = Math.max(maximum, entry.getValue());
        }
        return maximum;
    }

    /**
     * The days that the graph spans: from the first point until today, or only today without points.
     */
    public DateRange getDateRange() {
        // Both ends take this single now. Without points the range therefore spans 0 days.
        Timestamp today = Timestamp.now();
        return new DateRange(isEmpty() ? today : mEntries.get(0).getTimestamp(), today);
    }
}
