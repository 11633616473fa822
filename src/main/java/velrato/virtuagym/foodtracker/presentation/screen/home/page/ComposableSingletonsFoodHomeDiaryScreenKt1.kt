package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryScreenKt1 {

    /**
     * Declared on RowScope, so it can only be used as the content of a Row-based slot such as a
     * button.
     */
    val drawDiaryTextButtonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.food_home_diary_add_entry),
            color = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
            style = virtuagymTypography().bodyLarge,
        )
    }
}
