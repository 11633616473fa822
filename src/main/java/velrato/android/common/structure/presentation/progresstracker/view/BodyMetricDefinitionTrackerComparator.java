/*
 * Sorts body metric definitions for display in three tiers: tracked definitions first, then
 * definitions that are not pro-only, then pro-only ones. Within a tier, definitions sort by
 * ascending getOrder(). Tracking is checked before the pro flag, so a tracked pro-only definition
 * still sorts above an untracked free one. compare() chooses the tier, and
 * orderOnDefinitionOrder() breaks ties inside it.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Comparator;
import java.util.Set;

public class BodyMetricDefinitionTrackerComparator implements Comparator<BodyMetricDefinition> {
    /**
     * Type strings of the tracked definitions; compare() matches them against getType().
     */
    private final Set<String> mTrackedDefinitions;
    /**
     * A negative result sorts definition1 earlier, following the Comparator convention.
     */
    private int mPlaceDefinition1AboveDefinition2 = -1;
    /**
     * A positive result sorts definition2 earlier.
     */
    private int mPlaceDefinition2AboveDefinition1 = 1;

    public BodyMetricDefinitionTrackerComparator(Set<String> trackedDefinitions) {
        mTrackedDefinitions = trackedDefinitions;
    }

    @Override
    public int compare(BodyMetricDefinition definition1, BodyMetricDefinition definition2) {
        // Example: if only definition2's type is in the set, the chain returns 1 and definition2
        // goes first, whatever either pro flag says.
        boolean bodyMetricDef1IsTracked = mTrackedDefinitions.contains(definition1.getType());
        boolean bodyMetricDef2IsTracked = mTrackedDefinitions.contains(definition2.getType());
        boolean bothDefinitionsAreTracked = (bodyMetricDef1IsTracked && bodyMetricDef2IsTracked);
        // Used only once neither definition is tracked, because the tracked checks in the chain
        // run first.
        boolean bothDefinitionsArePro = (definition1.isProOnly() && definition2.isProOnly());
        /**
         * Compare tracked value and order.
         */
        return (bothDefinitionsAreTracked) ? orderOnDefinitionOrder(definition1, definition2) :
                (bodyMetricDef1IsTracked) ? mPlaceDefinition1AboveDefinition2 :
                        (bodyMetricDef2IsTracked) ? mPlaceDefinition2AboveDefinition1 :
                                /**
                                 * Compare Pro only and order.
                                 */
                                (bothDefinitionsArePro) ? orderOnDefinitionOrder(definition1, definition2) :
                                        (definition1.isProOnly()) ? mPlaceDefinition2AboveDefinition1 :
                                                (definition2.isProOnly()) ? mPlaceDefinition1AboveDefinition2 :
                                                        /**
                                                         * Compare order.
                                                         */
                                                        orderOnDefinitionOrder(definition1, definition2);
    }

    private int orderOnDefinitionOrder(BodyMetricDefinition definition1, BodyMetricDefinition definition2) {
        // Orders 2 and 5 give -1, so definition1 goes first. Equal orders fall through to 1.
        return (definition1.getOrder() < definition2.getOrder()) ? mPlaceDefinition1AboveDefinition2 : mPlaceDefinition2AboveDefinition1;
    }
}
