/*
 * Builds a food plan detail state on the IO dispatcher from user details, the plan repository and
 * the food plan interactor. It returns null when no plan covers today. The fields are filled by
 * injection after construction, so retrieveState must run only once injection is done.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdvertisementModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Provides state data asynchronously.
 */
class FoodPlanDetailStateProvider @Inject constructor() {

    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var foodPlanRepository: FoodPlanRepository
    @Inject lateinit var bodyMetricRepository: BodyMetricRepository
    @Inject lateinit var foodPlanInteractor: FoodPlanInteractor

    /**
     * Retrieves state info async.
     */
    suspend fun retrieveState(): FoodPlanDetailState? = withContext(Dispatchers.IO) {
        val userId = userDetails.userId
        val today = Timestamp.today()

        // When no plan exists for today, the whole block ends early with null, and the caller
        // keeps its current state.
        val plan = foodPlanRepository.findPlanForDate(today, userId) ?: return@withContext null
        // The interactor derives the starting weight from the plan, separately from the user's
        // current weight read below.
        val calculationBodyMetric = foodPlanInteractor.getStartingWeight(plan)

        // The dialog flag always starts false here; only the view model opens it.
        FoodPlanDetailState(
            plan = plan,
            userWeight = userDetails.getUserWeight(),
            startingWeight = calculationBodyMetric,
            showAds = AdvertisementModel.canShowAds(userDetails),
            userHasCoach = userDetails.hasCoach(),
            showSetByCoachDialog = false
        )
    }
}
