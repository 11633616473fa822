/*
 * Builds the food home screen state by gathering the current user's details, today's food plan and
 * the starting weight derived from it, two values from app preferences, ad eligibility, BMI and
 * whether the connections widget has content. All work in retrieveState runs on Dispatchers.IO and
 * produces one filled copy of the default state. Every dependency is a field-injected lateinit, so
 * injection must finish before calculateBmi or retrieveState runs.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdvertisementModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Reading any lateinit field before injection sets it throws UninitializedPropertyAccessException.
 */
class FoodHomeStateProvider @Inject constructor() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var foodPlanRepository: FoodPlanRepository

    @Inject
    lateinit var bodyMetricRepository: BodyMetricRepository

    @Inject
    lateinit var foodPlanInteractor: FoodPlanInteractor

    @Inject
    lateinit var bmiInteractorField: BmiInteractor

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var connectionOverviewModel: ConnectionOverviewModel

    @Inject
    lateinit var clubFeatures: ClubFeatures

    /**
     * Passes the stored height and current weight to BmiInteractor and returns only the bmi number
     * from its result, in whatever units userDetails holds.
     */
    fun calculateBmi(): Float {
        val userHeight = userDetails.height
        val userWeight = userDetails.currentWeight
        val bmi = bmiInteractorField.calculateBmi(userHeight, userWeight)
        return bmi.bmi
    }


    suspend fun retrieveState(): FoodHomeState {
        return withContext(Dispatchers.IO) {
            // The plan found for the current moment and user is reused twice below: to derive the
            // starting weight and as the state's foodPlan.
            val foodPlanForToday = foodPlanRepository.findByDate(
                Timestamp.now(), userDetails.userId
            )
            val startingWeight = foodPlanInteractor.getStartingWeight(foodPlanForToday)

            val userNPE = VelratoAppBase.prefs
            // The avatar id comes from preferences under "profile.avatar" rather than from
            // userDetails.
            val imageId = userNPE.getString("profile.avatar")

            val shouldShowAds = AdvertisementModel.canShowAds(userDetails)
            // Fields not set here keep their getDefault values; isDataLoaded true with
            // isLoadingDiary false marks loading as finished. selectedDate calls Timestamp.now()
            // again, so it can differ slightly from the time used for the plan lookup.
            FoodHomeState.getDefault().copy(
                selectedDate = Timestamp.now(),
                userFirstName = userDetails.firstName,
                isClubUser = userDetails.isClubUser,
                isProUser = userDetails.isPro,
                foodPlan = foodPlanForToday,
                userWeight = userDetails.displayWeight,
                startingWeight = startingWeight,
                isNutritionHeaderExpanded = userNPE.getBool("is_nutrition_header_expanded", true),
                isAddBurnedCaloriesToFoodGoalEnabled = userDetails.isAddBurnedCaloriesToFoodGoalEnabled,
                imageId = imageId,
                shouldShowAds = shouldShowAds,
                isDataLoaded = true,
                bmiValue = calculateBmi(),
                isLoadingDiary = false,
                shouldShowDevicesConnectionsWidget = connectionOverviewModel.hasSomethingToShow(),
            )
        }
    }
}
