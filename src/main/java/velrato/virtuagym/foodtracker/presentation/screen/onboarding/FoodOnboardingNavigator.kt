/*
 * Shows a three-step onboarding flow in a Compose NavHost with the routes "onboarding", "loading"
 * and "result". All three screens get the same OnboardingViewModel, so state set on one route is
 * seen by the next. Only the first two screens get the local navController to move between routes;
 * the result screen gets only the outer Navigator.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingResultScreen

@Composable
fun FoodOnboardingNavigator(
    model: OnboardingViewModel,
    becomeProController: BecomeProController,
    navigator: Navigator,
) {
    // rememberNavController keeps the same controller and back stack across recompositions.
    val navController = rememberNavController()

    // The start route must match a route registered in buildNavGraph.
    NavHost(navController, startDestination = "onboarding", builder = {
        buildNavGraph(model, navController, becomeProController, navigator, this)
    })
}

private fun buildNavGraph(
    model: OnboardingViewModel,
    navController: NavHostController,
    becomeProController: BecomeProController,
    navigator: Navigator,
    navGraphBuilder: NavGraphBuilder,
) {
    navGraphBuilder.composable("onboarding") {
        OnboardingScreen(
            model,
            navController,
            becomeProController,
            navigator
        )
    }
    navGraphBuilder.composable("loading") {
        OnboardingLoadingScreen(model, navController)
    }
    // The result screen gets no navController, so it cannot move back to the other onboarding
    // routes through it.
    navGraphBuilder.composable("result") {
        OnboardingResultScreen(model, navigator)
    }
}
