/*
 * Builds a new plan definition from a stored one. The incoming plan supplies only its localId. The
 * stored plan and the value of getNextOrder are fetched concurrently, and the copy is then
 * assembled from the stored plan with the new order, a fresh creation timestamp and MYSELF
 * privacy. All three injected fields must be set before createCopyOf runs.
 */
package velrato.android.activity_core.domain.model.plandefinition

import velrato.android.activity_core.domain.db.plandefinition.PlanDefinitionRepository
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor
import velrato.android.common.presentation.resource.ResourceRetriever
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

/**
 * Creates copies of Plan Definitions.
 */

class PlanDefinitionFactory @Inject constructor() {

    @Inject
    lateinit var planDefinitionRepository: PlanDefinitionRepository
    @Inject
    lateinit var resourceRetriever: ResourceRetriever
    @Inject
    lateinit var goalRetrieveInteractor: GoalRetrieveInteractor

    /**
     * Both lookups are children of coroutineScope, so they overlap, and a failure in either one
     * cancels the other and is rethrown. A null localId, or no stored plan for that id, ends in a
     * NullPointerException from the !! operators.
     */
    suspend fun createCopyOf(planDefinition: PlanDefinition): PlanDefinition = coroutineScope {
        val localId = planDefinition.localId
        val planDeferred = async { planDefinitionRepository.findById(localId!!) }
        val orderDeferred = async { planDefinitionRepository.getNextOrder() }

        val planCopy = planDeferred.await()
        val newOrder = orderDeferred.await()
        planCopy?.let { createCopy(it, newOrder) }!!
    }

    /**
     * Fields are copied from the stored plan except for the two leading nulls, the creation time,
     * the order, the privacy and the trailing boolean, null and list arguments, which are fixed
     * values.
     */
    private fun createCopy(planDefinition: PlanDefinition, order: Int): PlanDefinition {
        // Read once per copy, so the copy gets its own creation time instead of the source plan's.
        val localCreationTimeStamp = Timestamp.Factory.now()

        return PlanDefinition(
            null,
            null,
            planDefinition.name,
            localCreationTimeStamp,
            order,
            planDefinition.status,
            planDefinition.durationSequence,
            planDefinition.totalDuration,
            planDefinition.color,
            planDefinition.numberOfDays,
            Privacy.MYSELF, // Plans are created private by default.
            planDefinition.editable,
            planDefinition.shiftable,
            planDefinition.goalId,
            planDefinition.periodicity,
            planDefinition.accessLevel,
            planDefinition.planWorkouts,
            planDefinition.planEntries,
            true,
            false,
            true,
            false,
            null,
            false,
            true,
            ArrayList(),
        )
    }
}
