package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeGroceriesScreenKt5 {

    /**
     * A 1 dp tall item, so the list has a real item at this spot while showing almost no gap.
     */
    val drawSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(1.dp))
    }
}
