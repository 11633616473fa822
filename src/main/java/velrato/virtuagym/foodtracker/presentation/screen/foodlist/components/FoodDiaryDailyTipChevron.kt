/*
 * Holds a stored composable lambda that draws the ic_chevron_right drawable at 20 dp, tinted with
 * the text_header color.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import velrato.virtuagym.foodtracker.R

/**
 * As a top-level value, this one lambda instance is shared by every caller, and its resources are
 * read only when it runs inside a composition.
 */
internal val dailyTipLambda: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "top_right_action",
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.text_header)
        )
    }
