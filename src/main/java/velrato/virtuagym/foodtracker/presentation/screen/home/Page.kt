/*
 * Defines the three home screen pages, each with a navigation route, a title string resource and a
 * navigation icon resource.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velrato.virtuagym.foodtracker.R

/**
 * isHighlighted is a var on enum constants, so each page holds one mutable flag shared by every
 * reader in the process, starting at false.
 */
enum class Page(
    val route: String,
    @StringRes val pageTitleResId: Int,
    @DrawableRes val navigationIconResId: Int,
    var isHighlighted: Boolean = false,
) {
    DIARY(
        route = "diary",
        pageTitleResId = R.string.foodtracker_diary,
        navigationIconResId = R.drawable.ic_home_24dp,
    ),
    GROCERIES(
        route = "groceries",
        pageTitleResId = R.string.food_groceries,
        navigationIconResId = R.drawable.ic_mybox_24dp,
    ),
    ME(
        route = "me",
        pageTitleResId = R.string.foodtracker_me,
        navigationIconResId = R.drawable.ic_account_24dp,
    )
}
