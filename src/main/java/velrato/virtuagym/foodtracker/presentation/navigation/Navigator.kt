package velrato.virtuagym.foodtracker.presentation.navigation

import android.app.Activity
import android.content.Intent
import velrato.android.common.presentation.navigation.IAccessNavigator
import velrato.android.common.presentation.navigation.IExternalDevicesNavigator
import velrato.android.common.presentation.navigation.IHomeNavigator
import javax.inject.Inject

/**
 * Opens the app's screens from the screen of the given activity. It is the one navigator of the
 * app: the library navigator interfaces are bound to it.
 */
class Navigator @Inject constructor(private val activity: Activity) : IAccessNavigator,
    IHomeNavigator, IExternalDevicesNavigator {

    /**
     * Sign-in replaces the whole task, so back does not return to a signed-in screen.
     */
    override fun openAccessScreen() {
        open(ACCESS_ACTIVITY, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    fun openOnboarding() {
        open(ONBOARDING_ACTIVITY, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    fun openHome() {
        open(FOOD_HOME_ACTIVITY, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    fun openSearch() {
        open(FOOD_LIST_ACTIVITY)
    }

    fun openFoodPlanDetail() {
        open(FOOD_PLAN_DETAIL_ACTIVITY)
    }

    /**
     * The activities are named by class name, so a screen joins here as soon as its activity is
     * in the app.
     */
    private fun open(activityClassName: String, flags: Int = 0) {
        activity.startActivity(Intent().setClassName(activity, activityClassName).addFlags(flags))
    }

    companion object {
        private const val SCREEN = "velrato.virtuagym.foodtracker.presentation.screen"
        private const val ACCESS_ACTIVITY = "$SCREEN.access.view.AccessActivity"
        private const val ONBOARDING_ACTIVITY = "$SCREEN.onboarding.OnboardingActivity"
        private const val FOOD_HOME_ACTIVITY = "$SCREEN.home.view.FoodHomeActivity"
        private const val FOOD_LIST_ACTIVITY = "$SCREEN.foodlist.FoodListActivity"
        private const val FOOD_PLAN_DETAIL_ACTIVITY = "$SCREEN.foodplan.view.FoodPlanDetailActivity"
    }
}
