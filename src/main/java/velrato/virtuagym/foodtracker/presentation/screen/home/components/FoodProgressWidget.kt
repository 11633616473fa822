/*
 * Wraps a view-based progress card in Compose, building it once with primary colouring and an
 * overview destination, then refreshing it on recomposition whenever the caller sets
 * shouldRefresh.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard

@Composable
fun FoodProgressWidget(
    modifier: Modifier = Modifier,
    shouldRefresh: Boolean,
    postRefreshAction: () -> Unit
) {
    AndroidView(factory = { context ->
        ProgressCard(context).apply {
            enablePrimaryColor()
            setTargetDestination(ProgressCard.Destination.PROGRESS_OVERVIEW)
        }
    }, modifier = modifier, update =  {
        if (shouldRefresh) {
            // Each update pass with shouldRefresh still true refreshes again, and
            // postRefreshAction lets the caller clear the flag.
            it.refreshCard()
            postRefreshAction()
        }
    })
}
