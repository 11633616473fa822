/*
 * Provides the groceries screen's reusable pieces: a one-line title, share and overflow icons, a
 * themed snackbar renderer, and two spacer list items, one fixed at 1 dp and one sized by a
 * dimension resource. Each is a plain composable lambda that is also wrapped by
 * composableLambdaInstance further down. The wrappers need the draw lambdas to be set already,
 * which holds because object properties initialize in declaration order. Every color and string is
 * looked up inside the lambdas, so the output tracks the current configuration.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeGroceriesScreenKt {

    /**
     * maxLines = 1 with Text's default overflow clips a long title at the full width instead of
     * wrapping it; TextAlign.Start keeps it at the leading edge in right-to-left layouts too.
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

    /**
     * Sized explicitly to 22 dp, just under the 24 dp Material3 Icon default that the overflow
     * icon below keeps.
     */
    val drawShareIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_share),
            contentDescription = "Share",
            modifier = Modifier.size(22.dp),
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }

    val drawOverflowIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_overflow),
            contentDescription = "overflow_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }

    /**
     * Takes the SnackbarData a host hands over and renders it with brand colors; the action uses
     * brand_on_secondary, matching the icons.
     */
    val drawSnackbar: @Composable (androidx.compose.material3.SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = androidx.compose.ui.res.colorResource(R.color.brand_surface),
            contentColor = androidx.compose.ui.res.colorResource(R.color.brand_on_surface_medium),
            actionColor = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }

    /**
     * The fixed 1 dp height does not depend on any resource and gives a list item with almost no
     * visible gap.
     */
    val drawSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(1.dp))
    }

    /**
     * No size is set, so the item's height is only the top padding of spacing_xxlarge.
     */
    val drawPaddingSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(top = androidx.compose.ui.res.dimensionResource(R.dimen.spacing_xxlarge)),
        )
    }

    val titleLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -633133452,
            false,
            drawTitle,
        )

    val shareIconLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1204123617,
            false,
            drawShareIcon,
        )

    val overflowIconLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            850349912,
            false,
            drawOverflowIcon,
        )

    val snackbarLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1712624903,
            false,
            drawSnackbar,
        )

    val spacerItemLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1952531584,
            false,
            drawSpacerItem,
        )

    val paddingSpacerItemLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            175790967,
            false,
            drawPaddingSpacerItem,
        )
}
