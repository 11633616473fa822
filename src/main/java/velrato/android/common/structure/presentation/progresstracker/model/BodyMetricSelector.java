/*
 * Keeps an in-memory list of body metrics picked by the user, for example as the input to a bulk
 * action such as markBodyMetricDeleted.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BodyMetricSelector {
    private List<BodyMetric> mBodyMetrics = new ArrayList<>();

    @Inject
    public BodyMetricSelector() {
    }

    public void select(BodyMetric bodyMetric) {
        // No duplicate check is made, so selecting the same metric twice adds it twice.
        mBodyMetrics.add(bodyMetric);
    }

    public void deselect(BodyMetric bodyMetric) {
        // List.remove drops only the first element equal to the argument.
        mBodyMetrics.remove(bodyMetric);
    }

    public void clear() {
        mBodyMetrics.clear();
    }

    public List<BodyMetric> getSelected() {
        // The live list is returned, not a copy, so later select, deselect or clear calls change
        // what the caller holds.
        return mBodyMetrics;
    }
}
