package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Comparator;
import java.util.Set;

/**
 * Sorts tracked definitions first, then non-Pro before Pro-only, and within each group by
 * ascending order value. A negative result places the first argument earlier in the list.
 */
public class BodyMetricDefinitionTrackerComparator implements Comparator<BodyMetricDefinition> {
    private final Set<String> mTrackedDefinitions;
    private int mPlaceDefinition1AboveDefinition2 = -1;
    private int mPlaceDefinition2AboveDefinition1 = 1;

    public BodyMetricDefinitionTrackerComparator(Set<String> trackedDefinitions) {
        mTrackedDefinitions = trackedDefinitions;
    }

    @Override
    public int compare(BodyMetricDefinition d1, BodyMetricDefinition d2) {
        // A null set throws a NullPointerException here, so the constructor's argument must not be
        // null.
        boolean bodyMetricDef1IsTracked = mTrackedDefinitions.contains(d1.getType());
        boolean bodyMetricDef2IsTracked = mTrackedDefinitions.contains(d2.getType());
        boolean bothDefinitionsAreTracked = (bodyMetricDef1IsTracked && bodyMetricDef2IsTracked);
        boolean bothDefinitionsArePro = (d1.isProOnly() && d2.isProOnly());
        /**
         * Compare tracked value and order.
         */
        return (bothDefinitionsAreTracked) ? orderOnDefinitionOrder(d1, d2) :
                (bodyMetricDef1IsTracked) ? mPlaceDefinition1AboveDefinition2 :
                        (bodyMetricDef2IsTracked) ? mPlaceDefinition2AboveDefinition1 :
                                /**
                                 * Compare Pro only and order.
                                 */
                                (bothDefinitionsArePro) ? orderOnDefinitionOrder(d1, d2) :
                                        (d1.isProOnly()) ? mPlaceDefinition2AboveDefinition1 :
                                                (d2.isProOnly()) ? mPlaceDefinition1AboveDefinition2 :
                                                        /**
                                                         * Compare order.
                                                         */
                                                        orderOnDefinitionOrder(d1, d2);
    }

    /**
     * Equal order values return 1, never 0, so compare(a, b) and compare(b, a) can both be 1. That
     * breaks the Comparator contract, and a sort may throw or give an unstable result when two
     * orders tie.
     */
    private int orderOnDefinitionOrder(BodyMetricDefinition d1, BodyMetricDefinition d2) {
        return (d1.getOrder() < d2.getOrder()) ? mPlaceDefinition1AboveDefinition2 : mPlaceDefinition2AboveDefinition1;
    }
}
