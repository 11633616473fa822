/*
 * Shows header, metric and divider rows through per-view-type delegates and lets rows be reordered
 * by drag. BodyMetricsDragHelper calls onItemMove, which moves a row only onto a selected metric
 * item. addItem and removeItem change the list and notify RecyclerView of that single change.
 */
package velrato.android.features.progress.presentation.screen.selector.view

import android.util.SparseArray
import androidx.recyclerview.widget.ItemTouchHelper
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.MultiViewTypeAdapter
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsListItem

class BodyMetricsAdapter(private val listener: Listener) : MultiViewTypeAdapter(), BodyMetricsDragHelper.Listener {

    interface Listener {
        fun onItemChecked(item: BodyMetricsListItem, isChecked: Boolean)
    }

    private var delegates = SparseArray<ViewTypeDelegateAdapter>()

    init {
        setHasStableIds(false)
        // view types: 0 header, 1 body metric item, 2 divider
        delegates.put(0, BodyMetricsHeaderDelegateAdapter())
        delegates.put(1, BodyMetricsItemDelegateAdapter(listener))
        delegates.put(2, BodyMetricsDividerDelegateAdapter())
    }

    /**
     * Only the target row is checked: dropping onto a header, divider or unselected metric returns
     * false and leaves the list alone. For example, moving position 3 onto a selected metric at 2
     * succeeds, while moving it onto a divider at 4 does not.
     */
    override fun onItemMove(oldPosition: Int, newPosition: Int): Boolean {
        val targetItem = this.items[newPosition] as? BodyMetricsListItem
        if (targetItem != null && targetItem.isSelected) {
            moveItem(oldPosition, newPosition)
            return true
        }
        return false
    }

    /**
     * Assumes the dragged row is a BodyMetricsListItem and reinserts a new item built from its
     * metrics and selection, not the original object.
     */
    private fun moveItem(oldPosition: Int, newPosition: Int) {
        val oldItem = this.items[oldPosition] as BodyMetricsListItem
        val item = BodyMetricsListItem(oldItem.bodyMetrics, oldItem.isSelected)
        getAllItems().removeAt(oldPosition)
        getAllItems().add(newPosition, item)
        notifyItemMoved(oldPosition, newPosition)
    }

    override val delegateAdapters: SparseArray<ViewTypeDelegateAdapter> get() = delegates

    fun addItem(item: ListItem, indexToInsert: Int) {
        this.items.add(indexToInsert, item)
        notifyItemInserted(indexToInsert)
    }

    fun getAllItems(): MutableList<ListItem> {
        return this.items
    }

    fun removeItem(item: ListItem) {
        // The item must be in the list; indexOf gives -1 otherwise and removeAt then throws.
        val indexToRemove = items.indexOf(item)
        this.items.removeAt(indexToRemove)
        notifyItemRemoved(indexToRemove)
    }

    fun attachTouchHelper(touchHelper: ItemTouchHelper) {
        // Only the delegate under key 1 receives the touch helper.
        for (i in 0 until delegates.size()) {
            val key = delegates.keyAt(i)
            val value = delegates.valueAt(i)
            if (key == 1) {
                (value as BodyMetricsItemDelegateAdapter).attachTouchHelper(touchHelper)
            }
        }
    }
}
