/*
 * Holds a metric definition's display name, its ordering value and whether it can be picked, all
 * set once in the constructor and only read afterwards.
 */
package velrato.android.common.structure.presentation.progresstracker.model.list;

public class BodyMetricDefinitionListItem {
    private final String mName;
    private int mOrder;
    private final boolean mSelectable;

    public BodyMetricDefinitionListItem(String name, int order, boolean selectable) {
        mName = name;
        mOrder = order;
        mSelectable = selectable;
    }

    public String getName() {
        return mName;
    }

    public int getOrder() {
        return mOrder;
    }

    public boolean isSelectable() {
        return mSelectable;
    }
}
