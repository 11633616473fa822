/*
 * Each GroceryItemRenderer is built with one snapshot of the grocery list, its filters, the recent
 * add, remove and delete lists, the mode flags and the callbacks, and renderItem is then called
 * per index from a LazyItemScope. For each row it decides whether to trigger a list scroll,
 * whether the row is in the animating set, and whether it should be visible. It then wraps
 * GroceryItemAnimatedContent in an AnimatedVisibility that expands and fades in from the bottom
 * and shrinks and fades toward the top. The list state, job state and coroutine scope are shared
 * by every row and handed on to the content.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.extensions.launchListScroll
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Renders one grocery row of a lazy list, deciding visibility from the item's flags and the recent
 * add, remove and delete lists, and passing all callbacks through to GroceryItemAnimatedContent.
 */
class GroceryItemRenderer(
    private val items: List<GroceryDisplayItem>,
    private val filterNames: List<String>?,
    private val filterSet: Set<String>,
    private val listState: LazyListState,
    private val jobState: MutableState<Job?>,
    private val coroutineScope: CoroutineScope,
    private val animatedIndices: SnapshotStateList<Int>,
    private val recentlyAdded: List<GroceryDisplayItem>,
    private val recentlyRemoved: List<GroceryDisplayItem>,
    private val recentlyDeleted: List<GroceryDisplayItem>,
    private val showCompleted: Boolean,
    private val isEditing: Boolean,
    private val isReordering: Boolean,
    private val imageLoader: ImageLoader,
    private val onItemClick: (GroceryDisplayItem, Int) -> Unit,
    private val onCompleteClick: (GroceryDisplayItem) -> Unit,
    private val onDeleteClick: (GroceryDisplayItem) -> Unit,
    private val onEditClick: (GroceryDisplayItem) -> Unit,
    private val onMoveClick: (GroceryDisplayItem) -> Unit,
    private val onDismissClick: (GroceryDisplayItem) -> Unit,
    private val onClearClick: () -> Unit,
    private val isDialogShown: MutableState<Boolean>
) {
    /**
     * The index must be valid for items, or the lookup throws IndexOutOfBoundsException. The same
     * index is also used to match animatedIndices and is passed to the content and to onItemClick.
     */
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val item = items[index]
        // A row qualifies only if its uniqueId is in both filterNames and filterSet. For example,
        // with filterNames = ["a"] and filterSet = {"a","b"}, row "a" qualifies, while "b" does
        // not because filterNames lacks it. A null filterNames disables this for every row.
        val shouldAutoScroll = filterNames != null
                && filterNames.contains(item.uniqueId)
                && filterSet.contains(item.uniqueId)

        // This is called directly during composition, so it runs on each recomposition of a
        // qualifying row.
        if (shouldAutoScroll) {
            launchListScroll(
                listState = listState,
                jobState = jobState,
                coroutineScope = coroutineScope
            )
        }

        // The check is by position rather than by uniqueId, so if rows shift, a different item is
        // treated as animating. Because animatedIndices is a SnapshotStateList, any change to it
        // recomposes this row.
        val isAnimating = animatedIndices.contains(index)

        // All five conditions must hold. An item with isVisible true is still hidden while its
        // uniqueId appears in any of the three recent lists, and a completed item is hidden unless
        // showCompleted is set. Each any is a linear scan of its list, and the content receives
        // the AnimatedVisibilityScope as this.
        AnimatedVisibility(
            visible = item.isVisible
                    && !recentlyAdded.any { it.uniqueId == item.uniqueId }
                    && !recentlyRemoved.any { it.uniqueId == item.uniqueId }
                    && !recentlyDeleted.any { it.uniqueId == item.uniqueId }
                    && (showCompleted || !item.isCompleted),
            enter = expandVertically(
                animationSpec = tween(durationMillis = 500),
                expandFrom = Alignment.Bottom
            ) + fadeIn(),
            exit = shrinkVertically(
                animationSpec = tween(durationMillis = 500),
                shrinkTowards = Alignment.Top
            ) + fadeOut(),
            // The row's content is GroceryItemAnimatedContent, which takes these values in this order.
            content = {
                GroceryItemAnimatedContent(
                    isAnimating,
                    isEditing,
                    isReordering,
                    imageLoader,
                    item,
                    onItemClick,
                    index,
                    onCompleteClick,
                    onDeleteClick,
                    onEditClick,
                    onMoveClick,
                    onDismissClick,
                    shouldAutoScroll,
                    onClearClick,
                    listState,
                    isDialogShown,
                    jobState
                ).Content(this)
            }
        )
    }
}
