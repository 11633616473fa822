package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryScreenKt4 {

    /**
     * Takes no parameters and captures nothing, which is what allows one shared instance across
     * recompositions.
     */
    val drawBarcodeIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_barcode),
            contentDescription = "barcode_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }
}
