/*
 * Works out the weight a food plan started from, using the user's logged body metrics. The user
 * details supply the id, the display unit and the fallback weight.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.model

import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.conversion.WeightConverter
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import javax.inject.Inject

/**
 * The food plan's figures that come from the user's logged weights.
 */
class FoodPlanInteractor @Inject constructor() {

    /**
     * Both fields are lateinit and must be injected before getStartingWeight runs.
     */
    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var bodyMetricRepository: BodyMetricRepository

    /**
     * The weight the plan started from: the last weight logged on the plan's first day, else the
     * first weight the user logged, else the user's weight now. Logged weights are in kg and are
     * given in the user's weight unit.
     */
    suspend fun getStartingWeight(foodPlan: FoodPlan?): Weight {
        val userId = userDetails.getUserId()
        // With no plan this goes straight to the first logged weight. A plan whose start day has
        // no weigh-in also ends up there.
        val bodyMetric = foodPlan?.let {
            bodyMetricRepository.findLastByDateForUser(WEIGHT, it.startDate, userId)
        } ?: bodyMetricRepository.findFirstByTypeForUser(WEIGHT, userId)
        ?: return userDetails.getDisplayWeight()
        val weight = Weight(bodyMetric.value, WeightUnit.KG)
        // Only LBS users get a conversion; any other unit gets the kg value unchanged. The
        // fallback above returns early and skips this step.
        return if (userDetails.getWeightUnit() == WeightUnit.LBS) WeightConverter().kgToLbs(weight) else weight
    }

    private companion object {
        const val WEIGHT = "weight"
    }
}
