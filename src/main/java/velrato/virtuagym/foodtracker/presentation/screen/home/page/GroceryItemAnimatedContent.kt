/*
 * Renders one grocery row in an animated-visibility block, fading and sliding the card from an
 * import progress value and routing the card's gestures to caller callbacks. All inputs are fixed
 * constructor values, which Content reads on each composition. Two mutable states are shared with
 * the caller: a dialog flag, which several gestures reset and which is also passed as the
 * swipe-enabled flag, and a pending job, which is cleared on retry.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.extensions.clearState
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem

import kotlinx.coroutines.Job

/**
 * Apart from its constructor values it holds no state; the two MutableState parameters belong to
 * the caller, so writes made here are seen wherever else they are read.
 */
internal class GroceryItemAnimatedContent(
    private val isImporting: Boolean,
    private val isEditable: Boolean,
    private val isHighlighted: Boolean,
    private val imageLoader: ImageLoader,
    private val item: GroceryDisplayItem,
    private val onAmountClick: (GroceryDisplayItem, Int) -> Unit,
    private val index: Int,
    private val onAmountUpdated: (GroceryDisplayItem) -> Unit,
    private val onItemClick: (GroceryDisplayItem) -> Unit,
    private val onItemEdit: (GroceryDisplayItem) -> Unit,
    private val onItemDelete: (GroceryDisplayItem) -> Unit,
    private val onItemMove: (GroceryDisplayItem) -> Unit,
    private val isSelected: Boolean,
    private val onDismiss: () -> Unit,
    private val listState: LazyListState,
    private val isDialogOpen: MutableState<Boolean>,
    private val pendingJob: MutableState<Job?>,
) {

    /**
     * Progress maps linearly: at 0.5 the card is half opaque and offset by -25dp, and at 1 it is
     * fully opaque with no offset. Checking, swiping to complete and deleting each set the dialog
     * flag to false before calling back, while edit and add leave it unchanged. Checking calls
     * onAmountClick with the index before onAmountUpdated. Retry clears the pending job state
     * before calling onDismiss.
     */
    @Composable
    fun Content(scope: AnimatedVisibilityScope) =
        ImportAnimationProgressItem(
            isVisible = isImporting,
            shouldAnimateImport = isEditable,
        ) { animationProgress ->
            GroceryItemCard(
                // Fades in while sliding down from 50dp above its place.
                modifier = Modifier
                    .alpha(animationProgress)
                    .offset(y = (1f - animationProgress) * (-50).dp),
                isEditable = isHighlighted,
                imageLoader = imageLoader,
                groceryDisplayItem = item,
                onItemChecked = {
                    isDialogOpen.value = false
                    onAmountClick(item, index)
                    onAmountUpdated(item)
                },
                onItemSwipedToComplete = {
                    isDialogOpen.value = false
                    onItemClick(item)
                },
                onItemClicked = {
                    onItemEdit(item)
                },
                onItemDeleted = {
                    isDialogOpen.value = false
                    onItemDelete(item)
                },
                onItemAdded = {
                    onItemMove(item)
                },
                isSwipeable = isSelected,
                onRetry = {
                    pendingJob.clearState()
                    onDismiss()
                },
                index = index,
                lazyListState = listState,
                isSwipeEnabled = isDialogOpen.value,
            )
        }
}
