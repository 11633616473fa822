/*
 * Shows the food tracker's settings screens inside a Compose navigation host, opening on the
 * screen the caller asks for or on the overview. FoodSettingsNavigator creates the nav controller
 * and a NavHost whose graph comes from buildSettingsGraph. That graph builder is remembered
 * against every dependency, so it is rebuilt only when one of them changes. Every destination
 * shares the same SettingsViewModel and nav controller. The chosen start screen also sets
 * per-screen flags such as hiding the back button, and the delete-account destination builds its
 * own view model from the API, session, navigator, resource and network helpers.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.data.session.SessionHandler
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.screen.deleteaccount.DeleteAccountState
import velrato.android.common.presentation.screen.deleteaccount.DeleteAccountViewModel
import velrato.android.compose.extensions.overviewExitTransition
import velrato.android.compose.extensions.overviewPopEnterTransition
import velrato.android.compose.extensions.settingsEnterTransition
import velrato.android.compose.extensions.settingsExitTransition
import velrato.android.compose.extensions.settingsPopEnterTransition
import velrato.android.compose.extensions.settingsPopExitTransition
import velrato.android.settings.screens.DeleteAccountScreen
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.api.FoodApiClient
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import velrato.virtuagym.foodtracker.presentation.screen.settings.screen.SettingsGrantAccessScreen
import velrato.virtuagym.foodtracker.presentation.screen.settings.screen.SettingsRemindersScreen
import velrato.virtuagym.foodtracker.presentation.screen.settings.screen.SettingsThemeScreen
import velrato.virtuagym.foodtracker.presentation.screen.settings.screen.SettingsAccountScreen
import velrato.virtuagym.foodtracker.presentation.screen.settings.screen.SettingsOverviewScreen

/**
 * Entry composable for the settings flow. The caller's close callback reaches the graph only
 * through the overview and account screens' onFinishActivity.
 */
@Composable
fun FoodSettingsNavigator(
    settingsViewModel: SettingsViewModel,
    dateFormatter: DateFormatter,
    userDetails: UserDetails,
    initialScreen: FoodSettingsActivity.SettingScreen?,
    foodApiClient: FoodApiClient,
    resourceRetriever: ResourceRetriever,
    sessionHandler: SessionHandler,
    networkDetector: NetworkDetector,
    navigator: Navigator,
    close: () -> Unit
) {
    // Remembered so recompositions keep the same controller and its back stack instead of starting
    // navigation over.
    val navController = rememberNavController()
    // A null initial screen falls back to the overview. For example, null gives OVERVIEW, so the
    // start destination is the route "OVERVIEW".
    val startScreen = initialScreen ?: FoodSettingsActivity.SettingScreen.OVERVIEW
    // Routes are the SettingScreen names, so the start screen's name is its route.
    NavHost(
        navController = navController,
        startDestination = startScreen.name,
        modifier = Modifier.background(colorResource(R.color.newBackground)),
        builder = remember<NavGraphBuilder.() -> Unit>(
            settingsViewModel,
            navController,
            close,
            dateFormatter,
            userDetails,
            startScreen,
            foodApiClient,
            sessionHandler,
            navigator,
            resourceRetriever,
            networkDetector,
        ) {
            {
                // Receives the non-null startScreen, so the graph's per-screen flags compare
                // against the screen actually shown first rather than the nullable argument.
                buildSettingsGraph(
                    settingsViewModel = settingsViewModel,
                    navController = navController,
                    close = close,
                    dateFormatter = dateFormatter,
                    userDetails = userDetails,
                    initialScreen = startScreen,
                    foodApiClient = foodApiClient,
                    sessionHandler = sessionHandler,
                    navigator = navigator,
                    resourceRetriever = resourceRetriever,
                    networkDetector = networkDetector,
                )
            }
        },
    )
}

/**
 * Registers the six settings destinations on the receiver graph. Each route string must equal a
 * SettingScreen name for that screen to be usable as the start destination. The initialScreen
 * argument only feeds flags that change how a screen behaves when it opened the flow directly.
 */
fun NavGraphBuilder.buildSettingsGraph(
    settingsViewModel: SettingsViewModel,
    navController: NavHostController,
    close: () -> Unit,
    dateFormatter: DateFormatter,
    userDetails: UserDetails,
    initialScreen: FoodSettingsActivity.SettingScreen,
    foodApiClient: FoodApiClient,
    sessionHandler: SessionHandler,
    navigator: Navigator,
    resourceRetriever: ResourceRetriever,
    networkDetector: NetworkDetector,
) {
    // The overview sets only exit and pop-enter transitions; its enter and pop-exit use the host's
    // defaults.
    composable(
        route = "OVERVIEW",
        exitTransition = overviewExitTransition(),
        popEnterTransition = overviewPopEnterTransition(),
    ) {
        // close is wrapped in a new lambda rather than passed as the function reference itself.
        SettingsOverviewScreen(
            viewModel = settingsViewModel,
            navController = navController,
            onFinishActivity = { close() },
        )
    }
    // This destination and the later ones share the same four settings transitions for enter,
    // exit, pop-enter and pop-exit.
    composable(
        route = "ACCOUNT",
        enterTransition = settingsEnterTransition(),
        exitTransition = settingsExitTransition(),
        popEnterTransition = settingsPopEnterTransition(),
        popExitTransition = settingsPopExitTransition(),
    ) {
        // shouldShowPhysicalCondition is true only when the flow opened directly on ACCOUNT.
        // Opening on OVERVIEW and then navigating here gives false.
        SettingsAccountScreen(
            viewModel = settingsViewModel,
            navController = navController,
            dateFormatter = dateFormatter,
            userDetails = userDetails,
            shouldShowPhysicalCondition = initialScreen == FoodSettingsActivity.SettingScreen.ACCOUNT,
            onFinishActivity = { close() },
        )
    }
    composable(
        route = "REMINDERS",
        enterTransition = settingsEnterTransition(),
        exitTransition = settingsExitTransition(),
        popEnterTransition = settingsPopEnterTransition(),
        popExitTransition = settingsPopExitTransition(),
    ) {
        // The back button is hidden when REMINDERS is the start screen, because then no earlier
        // entry of this graph sits beneath it on the back stack.
        SettingsRemindersScreen(
            settingsViewModel = settingsViewModel,
            navController = navController,
            userDetails = userDetails,
            hideBackButton = initialScreen == FoodSettingsActivity.SettingScreen.REMINDERS,

        )
    }

    composable(
        route = "THEME",
        enterTransition = settingsEnterTransition(),
        exitTransition = settingsExitTransition(),
        popEnterTransition = settingsPopEnterTransition(),
        popExitTransition = settingsPopExitTransition(),
    ) {
        // shouldFinish is true only when THEME opened the flow. Reaching it from another settings
        // screen passes false.
        SettingsThemeScreen(
            model = settingsViewModel,
            navController = navController,
            shouldFinish = initialScreen == FoodSettingsActivity.SettingScreen.THEME,
        )
    }

    composable(
        route = "GRANT_ACCESS",
        enterTransition = settingsEnterTransition(),
        exitTransition = settingsExitTransition(),
        popEnterTransition = settingsPopEnterTransition(),
        popExitTransition = settingsPopExitTransition(),
    ) {
        // Receives only the shared view model and controller, passed positionally.
        SettingsGrantAccessScreen(settingsViewModel, navController)
    }
    composable(
        route = "DELETE_ACCOUNT",
        enterTransition = settingsEnterTransition(),
        exitTransition = settingsExitTransition(),
        popEnterTransition = settingsPopEnterTransition(),
        popExitTransition = settingsPopExitTransition(),
    ) {
        // Both objects are remembered without keys, so they last while this destination stays in
        // composition. Leaving DELETE_ACCOUNT and returning creates a fresh initial state and a
        // new view model.
        val deleteAccountState = remember { DeleteAccountState.getInitial() }
        val deleteAccountViewModel = remember {
            DeleteAccountViewModel(
                deleteAccountState,
                foodApiClient,
                sessionHandler,
                navigator,
                resourceRetriever,
                networkDetector,
            )
        }
        // The trailing lambda returns to the previous settings screen by popping this destination
        // off the back stack.
        DeleteAccountScreen(deleteAccountViewModel) {
            navController.popBackStack()
        }
    }
}
