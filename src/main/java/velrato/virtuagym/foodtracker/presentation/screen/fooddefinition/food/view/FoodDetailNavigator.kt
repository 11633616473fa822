/*
 * Hosts a small navigation graph for the food detail flow with a detail destination and a share
 * destination, both on one FoodDetailViewModel and one nav controller. FoodDetailNavigator builds
 * FoodDetailNavGraphInvoker from its inputs and passes it to NavHost as the graph builder. The
 * invoker forwards every field to addDestinations, which registers the two routes. Each route's
 * name comes from FoodDetailRoute.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.extensions.SetStatusBarColor
import velrato.android.compose.extensions.defaultExitTransition
import velrato.android.compose.extensions.defaultPopEnterTransition
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.share.view.FoodShareScreen

@Composable
fun FoodDetailNavigator(
    foodDetailViewModel: FoodDetailViewModel,
    imageLoader: ImageLoader,
    onFinish: () -> Unit,
    onFinishWithResult: () -> Unit,
    onFinishWithDeletedOrReportedResult: () -> Unit,
    onShareUrl: (String) -> Unit,
    backPressed: () -> Unit,
    onProductEdited: () -> Unit,
    onProductFavoriteChanged: () -> Unit,
) {
    // Kept across recompositions and shared by NavHost and both screens, so either screen can
    // navigate within this graph.
    val controller = rememberNavController()
    // Read each composition, so switching the system theme changes this value and rebuilds the
    // invoker below.
    val isDarkMode = isSystemInDarkTheme()

    // Keyed on every input, so the same builder instance is reused until one of them changes;
    // without this, NavHost would get a new builder object on each recomposition.
    val invoker = remember(
        isDarkMode,
        foodDetailViewModel,
        controller,
        imageLoader,
        onFinish,
        onFinishWithResult,
        onFinishWithDeletedOrReportedResult,
        backPressed,
        onProductEdited,
        onProductFavoriteChanged,
        onShareUrl,
    ) {
        FoodDetailNavGraphInvoker(
            isDarkMode,
            foodDetailViewModel,
            controller,
            imageLoader,
            onFinish,
            onFinishWithResult,
            onFinishWithDeletedOrReportedResult,
            backPressed,
            onProductEdited,
            onProductFavoriteChanged,
            onShareUrl,
        )
    }

    // The graph always opens on DETAIL; FoodDetailRoute.DETAIL.name must match the route string
    // registered in addDestinations.
    NavHost(
        startDestination = FoodDetailRoute.DETAIL.name,
        navController = controller,
        builder = invoker,
    )
}

/**
 * A named Function1 rather than a lambda, so remember above can hold one instance; enabled
 * receives the dark-mode flag.
 */
private class FoodDetailNavGraphInvoker(
    val enabled: Boolean,
    val foodDetailViewModel: FoodDetailViewModel,
    val controller: NavHostController,
    val imageLoader: ImageLoader,
    val onFinish: () -> Unit,
    val onFinishWithResult: () -> Unit,
    val onFinishWithDeletedOrReportedResult: () -> Unit,
    val backPressed: () -> Unit,
    val onProductEdited: () -> Unit,
    val onProductFavoriteChanged: () -> Unit,
    val onShareUrl: (String) -> Unit,
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Runs when NavHost builds its graph and only hands its stored values to addDestinations.
     */
    override fun invoke(builder: NavGraphBuilder) {
        addDestinations(
            enabled = enabled,
            foodDetailViewModel = foodDetailViewModel,
            controller = controller,
            imageLoader = imageLoader,
            onFinish = onFinish,
            onFinishWithResult = onFinishWithResult,
            onFinishWithDeletedOrReportedResult = onFinishWithDeletedOrReportedResult,
            backPressed = backPressed,
            onProductEdited = onProductEdited,
            onProductFavoriteChanged = onProductFavoriteChanged,
            onShareUrl = onShareUrl,
            builder = builder,
        )
    }
}

/**
 * Registers the routes on builder; the route strings here and the start destination both come from
 * FoodDetailRoute names.
 */
private fun addDestinations(
    enabled: Boolean,
    foodDetailViewModel: FoodDetailViewModel,
    controller: NavHostController,
    imageLoader: ImageLoader,
    onFinish: () -> Unit,
    onFinishWithResult: () -> Unit,
    onFinishWithDeletedOrReportedResult: () -> Unit,
    backPressed: () -> Unit,
    onProductEdited: () -> Unit,
    onProductFavoriteChanged: () -> Unit,
    onShareUrl: (String) -> Unit,
    builder: NavGraphBuilder,
) {
    // Only exit and pop-enter transitions are set here, from the shared extensions; enter and
    // pop-exit fall back to NavHost defaults.
    builder.composable(
        route = FoodDetailRoute.DETAIL.name,
        exitTransition = defaultExitTransition(),
        popEnterTransition = defaultPopEnterTransition(),
    ) {
        // The dark-mode flag is passed as the second argument; the share route below omits it.
        SetStatusBarColor(R.color.white, enabled)
        // The screen also gets the controller, so it can navigate inside this graph as well as
        // call the outer callbacks.
        FoodDetailScreen(
            viewModel = foodDetailViewModel,
            navController = controller,
            imageLoader = imageLoader,
            onFinish = { onFinish() },
            onFinishWithResult = { onFinishWithResult() },
            onFinishWithDeletedOrReportedResult = { onFinishWithDeletedOrReportedResult() },
            backPressed = { backPressed() },
            onProductEdited = { onProductEdited() },
            onProductFavoriteChanged = { onProductFavoriteChanged() },
        )
    }

    // Enter and pop-enter slide content toward the left, exit and pop-exit toward the right, each
    // over 300 ms.
    builder.composable(
        route = FoodDetailRoute.SHARE_MEAL.name,
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(300),
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(300),
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(300),
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(300),
            )
        },
    ) {
        SetStatusBarColor(R.color.md_theme_surface)
        // The trailing lambda passes the string from the share screen on to onShareUrl.
        FoodShareScreen(foodDetailViewModel, controller) { onShareUrl(it) }
    }
}
