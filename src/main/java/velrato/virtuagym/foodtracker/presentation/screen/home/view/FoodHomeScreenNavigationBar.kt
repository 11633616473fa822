/*
 * Builds one bottom navigation item per page and switches tabs through the NavHostController, then
 * tells the view model which page is current. Selection is worked out on every composition from
 * the current destination's hierarchy. A tap runs navigateToPage, which may first unwind the
 * groceries search screen and then navigates with single-top, save and restore options.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.presentation.screen.home.FoodSubRoutes
import velrato.virtuagym.foodtracker.presentation.screen.home.Page
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

class FoodHomeScreenNavigationBar(
    private val pages: Array<Page>,
    private val destination: NavDestination?,
    private val controller: NavHostController,
    private val model: FoodHomeViewModel,
) {
    @Composable
    fun RowScope.navigationBarItems() {
        pages.forEach { page ->
            val selected = destination?.hierarchy?.any {
                // The second clause ignores the hierarchy entry, so while the groceries search
                // screen is shown the Groceries item stays selected even though no route in the
                // hierarchy equals its route.
                it.route == page.route ||
                    (page.route == Page.GROCERIES.route && destination.route == FoodSubRoutes.GROCERIES_SEARCH.route)
            } ?: false
            // Color resource ids for the selected and unselected state
            val color = if (selected) {
                2131099868
            } else {
                2131099820
            }
            NavigationBarItem(
                selected = selected,
                onClick = { navigateToPage(controller, page, model) },
                icon = { FoodHomeNavIcon(page, color) },
                label = {
                    Text(
                        stringResource(page.pageTitleResId),
                        color = colorResource(color),
                        style = virtuagymTypography.bodySmall,
                    )
                },
                colors = NavigationBarItemDefaults.colors(indicatorColor = Color.Transparent),
            )
        }
    }

    private fun navigateToPage(controller: NavHostController, page: Page, model: FoodHomeViewModel) {
        val currentRoute = controller.currentBackStackEntry?.destination?.route
        // Leaving the search screen for another tab first pops back to the Groceries entry,
        // keeping it, so search is not left on top of Groceries when the tab is switched.
        if (currentRoute == FoodSubRoutes.GROCERIES_SEARCH.route && page.route != Page.GROCERIES.route) {
            controller.popBackStack(Page.GROCERIES.route, inclusive = false)
        }

        controller.navigate(page.route) { configureNavOptions(controller, this) }
        // The page is recorded after the navigate call is issued, even when the tab is tapped
        // again.
        model.setPage(page)
    }

    private fun configureNavOptions(
        controller: NavHostController,
        navOptions: NavOptionsBuilder,
    ) {
        navOptions.apply {
            // Everything above the start destination is popped and its state saved, so each tab
            // keeps its own stack rather than stacking tabs on one another.
            popUpTo(controller.graph.findStartDestination().id) { configurePopUpTo(this) }
            // Single-top stops a second copy when the current tab is tapped again, and
            // restoreState brings back the stack saved when that tab was last left.
            launchSingleTop = true
            restoreState = true
        }
    }

    private fun configurePopUpTo(builder: PopUpToBuilder) {
        builder.saveState = true
    }
}
