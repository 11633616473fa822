/*
 * Holds a graph period's label, start time and description, all fixed at construction.
 */
package velrato.android.common.presentation.widget.graph;

import velrato.android.common.structure.data.unit.Timestamp;

/**
 * A period of the progress graph: from its start until now, with its label and the description
 * shown after a change over it.
 */
public class TimeFrame {
    private final String label;
    private final Timestamp start;
    private final String description;

    /**
     * Stores the three values as given, with no null check; none of them can change afterwards.
     */
    public TimeFrame(String label, Timestamp start, String description) {
        this.label = label;
        this.start = start;
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public Timestamp getStart() {
        return start;
    }

    public String getDescription() {
        return description;
    }
}
