/*
 * Draws the home screen's round add button and sends each tap to the view model's openEatTime, the
 * only action the button has. It is an extension on AnimatedVisibilityScope, so it can only be
 * called inside an animated-visibility block. Its end padding and container color come from
 * resources, and the icon is always white.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

class FoodHomeScreenFab(private val model: FoodHomeViewModel) {
    @Composable
    fun AnimatedVisibilityScope.floatingButton() {
        FloatingActionButton(
            onClick = { onFabClick(model) },
            modifier = Modifier.padding(end = dimensionResource(2131165384)),
            shape = CircleShape,
            containerColor = colorResource(2131099868),
            contentColor = Color.White,
        ) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }

    private fun onFabClick(model: FoodHomeViewModel) {
        model.openEatTime()
    }
}
