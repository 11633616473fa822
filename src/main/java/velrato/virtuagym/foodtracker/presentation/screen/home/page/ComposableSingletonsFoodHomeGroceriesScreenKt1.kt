package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeGroceriesScreenKt1 {

    /**
     * maxLines of 1 with full width means a long translated title is cut off instead of wrapping
     * onto a second line.
     */
    val drawTitle: @Composable () -> Unit = {
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.food_groceries_title),
            modifier = Modifier.fillMaxWidth(),
            color = androidx.compose.ui.res.colorResource(R.color.brand_on_surface_medium),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = virtuagymTypography().displayMedium,
        )
    }
}
