/*
 * Holds a composable lambda that draws the ic_empty_trash drawable, tinted with icon_background
 * and described as "delete_button".
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

/**
 * The lambda has no click handler, so any delete action must come from whatever hosts it.
 */
internal val itemCardLambda: @Composable (() -> Unit) =
    {
        Icon(
            painter = painterResource(R.drawable.ic_empty_trash),
            contentDescription = "delete_button",
            tint = colorResource(R.color.icon_background)
        )
    }
