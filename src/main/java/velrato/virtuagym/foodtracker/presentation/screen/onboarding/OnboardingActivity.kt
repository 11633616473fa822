/*
 * Starts the onboarding by building OnboardingViewModel from the current user details, a new
 * BmiInteractor and the interactor that saves the answers. It then shows FoodOnboardingNavigator
 * inside the food theme. The pages and their order belong to FoodOnboardingNavigator and the view
 * model, and this activity only wires them together.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.permission.PermissionChecker
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel
import javax.inject.Inject

/**
 * The onboarding of a new user: the pages that ask for name, gender, height, weight, goal and
 * food database language, then the food plan made from the answers.
 */
class OnboardingActivity : FoodBaseActivity() {

    @Inject
    lateinit var becomeProController: BecomeProController

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var foodPlanRepository: FoodPlanRepository

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionChecker: PermissionChecker

    @Inject
    lateinit var switchUnitSyncHelper: SwitchUnitSyncHelper

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var onboardingSaveUserInteractor: OnboardingSaveUserInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built directly in onCreate rather than through a ViewModel provider.
        // Each new activity instance, such as one after a configuration change, starts again from
        // initialState(userDetails).
        val viewModel = OnboardingViewModel(
            OnboardingViewModel.initialState(userDetails),
            userDetails,
            BmiInteractor(),
            onboardingSaveUserInteractor
        )
        setContent {
            FoodMaterialTheme {
                // Only the view model, becomeProController and navigator reach the onboarding
                // screens from here.
                FoodOnboardingNavigator(viewModel, becomeProController, navigator)
            }
        }
    }
}
