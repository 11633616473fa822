/*
 * Turns an incoming app link into one Navigator call, chosen by the link's path.
 */
package velrato.virtuagym.foodtracker.presentation.navigation

import android.net.Uri
import javax.inject.Inject

/**
 * Opens the screen a link of the app's site names: the food search, or a food by the last segment
 * of its nutrition path; any other link opens the food home.
 */
class DeeplinkHandler @Inject constructor(private val navigator: Navigator) {

    fun handle(link: Uri) {
        // The search is checked before the other nutrition paths, which all name a food.
        val path = link.path
        when {
            // Trailing slashes are trimmed first, so a bare "/nutrition" or "/nutrition/" goes
            // home.
            path == null || !path.trimEnd('/').startsWith("$BASE_PATH/") -> navigator.openHome()
            // Any path beginning with /nutrition/search opens the search, while
            // /nutrition/foods/42 opens food "42".
            path.startsWith("$BASE_PATH/search") -> navigator.openSearch()
            else -> navigator.openFoodDetail(link.lastPathSegment.orEmpty())
        }
    }

    companion object {
        private const val BASE_PATH = "/nutrition"
    }
}
