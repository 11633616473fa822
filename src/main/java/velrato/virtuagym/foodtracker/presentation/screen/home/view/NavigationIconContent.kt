/*
 * Draws a page's navigation icon centred in a fixed-width box, tinted with the colour resource id
 * held in a Ref.IntRef, and adds a small fixed-colour badge at the top end when the page is
 * highlighted. FoodHomeNavIcon wraps its Int colour in a new IntRef and renders Content in place.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import velrato.virtuagym.foodtracker.presentation.screen.home.Page
import kotlin.jvm.internal.Ref

private class NavigationIconContent(
    private val page: Page,
    private val ref: Ref.IntRef,
) {
    @Composable
    fun Content() {
        // Width comes from a dimension resource while height wraps the children, with the icon
        // centred and any badge pinned to the top end.
        Box(modifier = Modifier.wrapContentHeight().width(dimensionResource(2131165297)), contentAlignment = Alignment.TopStart) {
            // The tint reads ref.element as a colour resource id, not as an ARGB colour value.
            Icon(
                painter = painterResource(page.navigationIconResId),
                contentDescription = "navigation_icon",
                modifier = Modifier.align(Alignment.Center),
                tint = colorResource(ref.element),
            )
            // Highlighted pages get a small warning badge in the top end corner
            if (page.isHighlighted) {
                Icon(
                    painter = painterResource(2131231181),
                    contentDescription = "exclamation_icon",
                    modifier = Modifier.size(18.dp).align(Alignment.TopEnd),
                    tint = colorResource(2131100569),
                )
            }
        }
    }
}

/**
 * The navigation bar's icon of a page, tinted by the given colour resource.
 */
@Composable
fun FoodHomeNavIcon(page: Page, color: Int) = NavigationIconContent(page, Ref.IntRef().apply { element = color }).Content()
