/*
 * Immutable pair of a float value and the Timestamp it was measured at. GraphEntries reads the
 * values for its bounds and the first entry's timestamp for the date range.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.structure.data.unit.Timestamp;

/**
 * One point of the progress graph: when it was measured and its value in the user's units.
 */
public class GraphEntry {
    private final Timestamp mTimestamp;
    private final float mValue;

    public GraphEntry(float value, Timestamp timestamp) {
        mTimestamp = timestamp;
        mValue = value;
    }

    public Timestamp getTimestamp() {
        return mTimestamp;
    }

    public float getValue() {
        return mValue;
    }
}
