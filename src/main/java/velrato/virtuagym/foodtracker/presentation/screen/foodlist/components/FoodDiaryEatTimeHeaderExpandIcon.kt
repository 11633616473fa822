/*
 * Holds a composable lambda that draws the ic_expand_more drawable, tinted with the
 * icon_background color, with an empty content description.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

/**
 * No size modifier is set, so the icon takes the Material3 Icon default size.
 */
internal val eatTimeHeaderLambda: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(id = R.drawable.ic_expand_more),
            contentDescription = "",
            tint = colorResource(R.color.icon_background)
        )
    }
