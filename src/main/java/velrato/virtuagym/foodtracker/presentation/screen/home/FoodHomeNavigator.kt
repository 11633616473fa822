/*
 * Builds the navigation graph for the food home area and hosts it in a NavHost that opens on the
 * diary page. FoodHomeNavigator passes its dependencies, plus a fixed 200 ms animation length,
 * straight into addFoodHomeDestinations. That function registers four destinations: diary,
 * groceries, grocery search and me. The diary and me pages share the home view model, image
 * loader, pull-to-refresh state and refresh callback given by the caller, while groceries and
 * search each build their own view model from the repositories and mappers. The private helpers
 * turn the duration into plain fade transitions for the three top-level pages.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import velrato.android.common.VelratoAppBase
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.extensions.enterTransition
import velrato.android.compose.extensions.exitTransition
import velrato.android.compose.extensions.popEnterTransition
import velrato.android.compose.extensions.popExitTransition
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodGrocerySearchState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodGrocerySearchViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor
import velrato.virtuagym.foodtracker.presentation.screen.home.page.FoodGrocerySearchScreen
import velrato.virtuagym.foodtracker.presentation.screen.home.page.FoodHomeDiaryScreen
import velrato.virtuagym.foodtracker.presentation.screen.home.page.FoodHomeGroceriesScreen
import velrato.virtuagym.foodtracker.presentation.screen.home.page.FoodHomeMeScreen

/**
 * Registers the food home destinations.
 */
internal fun NavGraphBuilder.addFoodHomeDestinations(
    durationMillis: Int,
    viewModel: FoodHomeViewModel,
    imageLoader: ImageLoader,
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    onShareGroceryList: (String) -> Unit,
    userDetails: UserDetails,
    groceryListRepository: GroceryListRepository,
    groceryListDataMapper: GroceryListDataMapper,
    groceryListItemDataMapper: GroceryListItemDataMapper,
    groceryItemDataMapper: GroceryItemDataMapper,
    foodInstanceRepository: FoodInstanceRepository,
    foodDefinitionRepository: FoodDefinitionRepository,
    foodPortionRepository: FoodPortionRepository,
    foodDefinitionRequester: FoodDefinitionRequester,
    foodDefinitionDataMapper: FoodDefinitionDataMapper,
    foodInstanceMapper: FoodInstanceMapper,
    networkDetector: NetworkDetector,
    groceryInteractor: GroceryInteractor,
    onGetOpenVirtuagymButtonTextResId: () -> Int,
) {

    // Diary destination, which reuses the caller's home view model and pull-to-refresh state, so
    // it works on the same objects the me page uses. The back stack entry is ignored because
    // nothing is read from the route here. With durationMillis 200 from FoodHomeNavigator, going
    // from diary to groceries fades diary out while groceries fades in, both over 200 ms.
    composable(
        route = Page.DIARY.route,
        enterTransition = { diaryEnterTransition(durationMillis, this) },
        exitTransition = { diaryExitTransition(durationMillis, this) },
    ) { _ ->
        FoodHomeDiaryScreen(
            viewModel = viewModel,
            imageLoader = imageLoader,
            pullToRefreshState = pullToRefreshState,
            onRefresh = onRefresh,
        )
    }

    // Groceries destination, whose view model is built here rather than taken from the home view
    // model, and which receives the full set of grocery, food and network dependencies.
    composable(
        route = Page.GROCERIES.route,
        enterTransition = { groceriesEnterTransition(durationMillis, this) },
        exitTransition = { groceriesExitTransition(durationMillis, this) },
    ) { _ ->
        val groceriesViewModel = remember {
            // Because this sits in remember, it survives recompositions of this destination but
            // not the destination leaving composition, so navigating away and back builds a new
            // instance and reads the preference again. The purchased-items flag comes from the
            // "groceryshow_purchased_items" preference, defaulting to true when nothing is stored,
            // and replaces only that field of the EMPTY state. The navigator is taken from the
            // home view model, so grocery navigation goes through the same navigator as the rest
            // of home.
            FoodHomeGroceriesViewModel(
                initialState = FoodHomeGroceriesState.EMPTY.copy(
                    shouldShowPurchasedItems = VelratoAppBase.prefs.getBool(
                        "groceryshow_purchased_items",
                        true,
                    )
                ),
                userDetails = userDetails,
                groceryListRepository = groceryListRepository,
                groceryListDataMapper = groceryListDataMapper,
                groceryListItemDataMapper = groceryListItemDataMapper,
                groceryItemDataMapper = groceryItemDataMapper,
                foodInstanceRepository = foodInstanceRepository,
                foodDefinitionRepository = foodDefinitionRepository,
                foodPortionRepository = foodPortionRepository,
                foodDefinitionRequester = foodDefinitionRequester,
                foodDefinitionDataMapper = foodDefinitionDataMapper,
                foodInstanceMapper = foodInstanceMapper,
                networkDetector = networkDetector,
                groceryInteractor = groceryInteractor,
                navigator = viewModel.getNavigator(),
            )
        }
        // This screen is handed the NavHostController and the shared SnackbarHostState, so it can
        // navigate within this host and show messages in the host's snackbar, plus the share
        // callback, which takes a String.
        FoodHomeGroceriesScreen(
            viewModel = groceriesViewModel,
            imageLoader = imageLoader,
            navController = navController,
            snackbarHostState = snackbarHostState,
            onShareGroceryList = onShareGroceryList,
        )
    }

    // Grocery search is registered under a sub-route, not a Page, and uses the shared transition
    // extensions, including pop transitions, instead of the local fades, so durationMillis does
    // not apply here.
    composable(
        route = FoodSubRoutes.GROCERIES_SEARCH.route,
        enterTransition = enterTransition(),
        exitTransition = exitTransition(),
        popEnterTransition = popEnterTransition(),
        popExitTransition = popExitTransition(),
    ) { _ ->
        val searchViewModel = remember {
            // Like the groceries view model, this lives only while the destination stays in
            // composition and starts again from FoodGrocerySearchState.empty each time. It
            // receives the same grocery repository, mappers and interactor instances as the
            // groceries page, but no user details, food repositories or network detector.
            FoodGrocerySearchViewModel(
                initialState = FoodGrocerySearchState.empty,
                groceryListRepository = groceryListRepository,
                groceryListDataMapper = groceryListDataMapper,
                groceryItemDataMapper = groceryItemDataMapper,
                groceryListItemDataMapper = groceryListItemDataMapper,
                groceryInteractor = groceryInteractor,
            )
        }
        // The search screen gets the NavHostController but no snackbar host.
        FoodGrocerySearchScreen(
            viewModel = searchViewModel,
            navController = navController,
            imageLoader = imageLoader,
        )
    }

    // Me destination, sharing the home view model, pull-to-refresh state and onRefresh with the
    // diary page. The button text callback is wrapped so that every call forwards to the function
    // passed in, so the resource id is taken at call time rather than once here.
    composable(
        route = Page.ME.route,
        enterTransition = { meEnterTransition(durationMillis, this) },
        exitTransition = { meExitTransition(durationMillis, this) },
    ) { _ ->
        FoodHomeMeScreen(
            viewModel = viewModel,
            imageLoader = imageLoader,
            pullToRefreshState = pullToRefreshState,
            onGetOpenVirtuagymButtonTextResId = { onGetOpenVirtuagymButtonTextResId() },
            onRefresh = onRefresh,
        )
    }
}

/**
 * Diary fade-in runs from alpha 0 to fully visible over durationMillis with a tween, for example 0
 * to 1 in 200 ms.
 */
private fun diaryEnterTransition(
    durationMillis: Int,
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
): EnterTransition = fadeIn(
    animationSpec = tween(
        durationMillis = durationMillis,
    ),
    initialAlpha = 0f,
)

/**
 * Diary fade-out runs to alpha 0 over the same duration, so with the incoming page's fade-in the
 * two pages crossfade.
 */
private fun diaryExitTransition(
    durationMillis: Int,
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
): ExitTransition = fadeOut(
    animationSpec = tween(
        durationMillis = durationMillis,
    ),
    targetAlpha = 0f,
)

/**
 * Groceries fade-in, the same fade from alpha 0 over durationMillis as the diary page.
 */
private fun groceriesEnterTransition(
    durationMillis: Int,
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
): EnterTransition = fadeIn(
    animationSpec = tween(
        durationMillis = durationMillis,
    ),
    initialAlpha = 0f,
)

/**
 * Groceries fade-out to alpha 0 over durationMillis, matching the other pages so tab switches
 * crossfade evenly.
 */
private fun groceriesExitTransition(
    durationMillis: Int,
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
): ExitTransition = fadeOut(
    animationSpec = tween(
        durationMillis = durationMillis,
    ),
    targetAlpha = 0f,
)

/**
 * Me fade-in from alpha 0 over durationMillis.
 */
private fun meEnterTransition(
    durationMillis: Int,
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
): EnterTransition = fadeIn(
    animationSpec = tween(
        durationMillis = durationMillis,
    ),
    initialAlpha = 0f,
)

/**
 * Me fade-out to alpha 0 over durationMillis.
 */
private fun meExitTransition(
    durationMillis: Int,
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
): ExitTransition = fadeOut(
    animationSpec = tween(
        durationMillis = durationMillis,
    ),
    targetAlpha = 0f,
)

/**
 * Composable entry point that holds no state of its own and forwards every argument into the graph
 * builder. The caller owns the NavHostController, pull-to-refresh state and snackbar host, so it
 * can drive navigation and refresh from outside this function.
 */
@Composable
fun FoodHomeNavigator(
    viewModel: FoodHomeViewModel,
    navController: NavHostController,
    imageLoader: ImageLoader,
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
    onGetOpenVirtuagymButtonTextResId: () -> Int,
    foodInstanceRepository: FoodInstanceRepository,
    foodDefinitionRepository: FoodDefinitionRepository,
    foodPortionRepository: FoodPortionRepository,
    groceryItemDataMapper: GroceryItemDataMapper,
    groceryListItemDataMapper: GroceryListItemDataMapper,
    foodDefinitionRequester: FoodDefinitionRequester,
    foodDefinitionDataMapper: FoodDefinitionDataMapper,
    foodInstanceMapper: FoodInstanceMapper,
    networkDetector: NetworkDetector,
    onShareGroceryList: (String) -> Unit,
    groceryListRepository: GroceryListRepository,
    groceryListDataMapper: GroceryListDataMapper,
    groceryInteractor: GroceryInteractor,
    userDetails: UserDetails,
    snackbarHostState: SnackbarHostState,
) {
    // The host starts on the diary route, and the 200 ms passed here sets the fades of the diary,
    // groceries and me pages only.
    NavHost(
        navController = navController,
        startDestination = Page.DIARY.route,
        builder = { addFoodHomeDestinations(
            durationMillis = 200,
            viewModel = viewModel,
            imageLoader = imageLoader,
            pullToRefreshState = pullToRefreshState,
            onRefresh = onRefresh,
            navController = navController,
            snackbarHostState = snackbarHostState,
            onShareGroceryList = onShareGroceryList,
            userDetails = userDetails,
            groceryListRepository = groceryListRepository,
            groceryListDataMapper = groceryListDataMapper,
            groceryListItemDataMapper = groceryListItemDataMapper,
            groceryItemDataMapper = groceryItemDataMapper,
            foodInstanceRepository = foodInstanceRepository,
            foodDefinitionRepository = foodDefinitionRepository,
            foodPortionRepository = foodPortionRepository,
            foodDefinitionRequester = foodDefinitionRequester,
            foodDefinitionDataMapper = foodDefinitionDataMapper,
            foodInstanceMapper = foodInstanceMapper,
            networkDetector = networkDetector,
            groceryInteractor = groceryInteractor,
            onGetOpenVirtuagymButtonTextResId = onGetOpenVirtuagymButtonTextResId,
        ) },
    )
}
