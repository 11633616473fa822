package velrato.virtuagym.foodtracker.presentation.screen.main

import android.os.Bundle
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.DeeplinkHandler
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import javax.inject.Inject

/**
 * The launcher. It shows nothing itself: it opens the screen the user starts on and finishes. A
 * user without a session signs in first; a new user, who has no food plan yet, goes through the
 * onboarding; everyone else reaches the screen that a link of the app's site names, the food home,
 * adds a food when started from the home-screen widget, or sees the food plan just made.
 */
class MainActivity : FoodBaseActivity() {

    @Inject
    lateinit var foodPlanRepository: FoodPlanRepository

    private val navigator by lazy { Navigator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent to close the app through this activity, which then finishes without opening
        // anything.
        if (!intent.getBooleanExtra(EXTRA_EXIT, false)) {
            openStartScreen()
        }
        finish()
    }

    private fun openStartScreen() {
        when {
            !VelratoAppBase.prefs.haveCredentials() -> navigator.openAccessScreen()
            foodPlanRepository.getFoodPlan(Timestamp.now(), VelratoAppBase.prefs.userId) == null -> navigator.openOnboarding()
            intent.data != null -> DeeplinkHandler(navigator).handle(intent.data!!)
            intent.action == ACTION_ADD_FOOD -> navigator.openSearch()
            intent.getBooleanExtra(EXTRA_SHOW_PLAN, false) -> navigator.openFoodPlanDetail()
            else -> navigator.openHome()
        }
    }

    companion object {
        const val ACTION_ADD_FOOD = "action_add_food"
        const val EXTRA_EXIT = "EXIT"
        const val EXTRA_SHOW_PLAN = "ShowPlan"
    }
}
