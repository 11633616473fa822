/*
 * Wraps the view-based progress card for Compose, and refreshes it only when enabled.
 */
package velrato.android.features.progress.presentation.widget.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard

@Composable
fun ProgressWidget(
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    // The factory builds the card once with the primary color and the progress overview
    // destination. update runs on the first composition and on each recomposition after it.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            ProgressCard(context).apply {
                enablePrimaryColor()
                setTargetDestination(ProgressCard.Destination.PROGRESS_OVERVIEW)
            }
        },
        update = { widget ->
            if (enabled) {
                widget.refreshCard()
            }
        }
    )
}
