package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeGroceriesScreenKt2 {

    /**
     * Sized to 22 dp here, while the other action icons keep their default size.
     */
    val drawShareIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_share),
            contentDescription = "Share",
            modifier = Modifier.size(22.dp),
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }
}
