package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeGroceriesScreenKt4 {

    /**
     * Only the colours are overridden; the message, action label and dismissal all come from the
     * passed data.
     */
    val drawSnackbar: @Composable (androidx.compose.material3.SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = androidx.compose.ui.res.colorResource(R.color.brand_surface),
            contentColor = androidx.compose.ui.res.colorResource(R.color.brand_on_surface_medium),
            actionColor = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }
}
