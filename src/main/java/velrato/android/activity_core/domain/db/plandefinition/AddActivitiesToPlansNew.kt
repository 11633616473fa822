package velrato.android.activity_core.domain.db.plandefinition

import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.plandefinition.PlanDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class AddActivitiesToPlansNew(private val activityRepository: ActivityRepository) {
    /**
     * Collects the results of the current call; it is cleared at the start of each call.
     */
    private val plans = mutableListOf<PlanDefinition>()

    private suspend fun addActivitiesToPlan(plan: PlanDefinition): PlanDefinition {
        // Plans without a local id throw and fail the whole batch through awaitAll.
        val activities = activityRepository.findByPlanDefinitionId(plan.localId!!)
        plan.activities = groupActivities(activities)
        // Plans are added from several coroutines running in parallel
        synchronized(plans) {
            plans.add(plan)
        }
        return plan
    }

    private suspend fun addActivitiesToPlansAsync(planDefinitions: List<PlanDefinition>): MutableList<PlanDefinition> {
        // Perform the operations on a dedicated dispatcher
        return withContext(Dispatchers.IO) {
            synchronized(plans) {
                plans.clear()
            }
            val deferredResults = planDefinitions.map { plan ->
                async {
                    addActivitiesToPlan(plan)
                }
            }
            deferredResults.awaitAll()
            // Parallel coroutines add plans in completion order, so this restores the caller's
            // input order. Ordering uses indexOf, which relies on PlanDefinition equality.
            sortPlans(planDefinitions)
            plans.toMutableList()
        }
    }

    /**
     * Method to group activities by their group id, keeping the order in which each id first occurs.
     * @param activities [List] of Activities to group.
     * @returns a [List] of Lists of Activities.
     */
    private fun groupActivities(activities: List<Activity>): List<List<Activity>> {
        val groupedByUid = mutableMapOf<Int, MutableList<Activity>>()
        for (activity in activities) {
            // Activities without a group id throw here. Each group keeps the order its activities
            // had in the repository result.
            groupedByUid.getOrPut(activity.groupId!!) {
                mutableListOf()
            }.add(activity)
        }

        // A mutableMapOf map keeps insertion order, so groups appear in the order their ids first
        // occur.
        return groupedByUid.values.toList()
    }

    private fun sortPlans(initialList: List<PlanDefinition>) {
        fun comparePlansByIndex(initialList: List<PlanDefinition>, p1: PlanDefinition, p2: PlanDefinition): Int {
            val p1Index = initialList.indexOf(p1)
            val p2Index = initialList.indexOf(p2)
            return when {
                p1Index < p2Index -> -1
                p1Index == p2Index -> 0
                else -> 1
            }
        }
        plans.sortWith { p1, p2 -> comparePlansByIndex(initialList, p1, p2) }
    }

    suspend fun addActivitiesToPlans(planDefinitions: List<PlanDefinition>): List<PlanDefinition> {
        // Empty input returns at once, without switching dispatcher.
        if (planDefinitions.isEmpty()) {
            return planDefinitions
        }

        return addActivitiesToPlansAsync(planDefinitions)
    }
}
