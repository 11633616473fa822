package velrato.virtuagym.foodtracker.presentation.screen.onboarding

import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.structure.presentation.pro.BecomeProController
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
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
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userDetails: UserDetails

}
