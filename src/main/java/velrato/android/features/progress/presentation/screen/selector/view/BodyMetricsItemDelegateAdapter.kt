/*
 * Binds BodyMetricsListItem rows and reports check box changes to the shared listener. Dragging is
 * started here by hand: the ItemTouchHelper set through attachTouchHelper is told to drag a row as
 * soon as its handle is pressed. Only selected rows show the handle.
 */
package velrato.android.features.progress.presentation.screen.selector.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import velrato.androd.features.progress.databinding.ViewHolderBodyMetricsListItemBinding
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsListItem

/**
 * A metric row of the selector: its name, a check box that (un)selects it, the Pro mark of a Pro-only
 * metric and, on a selected row, the handle that starts dragging it to another place.
 */
class BodyMetricsItemDelegateAdapter(private val listener: BodyMetricsAdapter.Listener) : ViewTypeDelegateAdapter {

    /**
     * Stays null until attachTouchHelper is called; without it, the handles start no drag.
     */
    private var touchHelper: ItemTouchHelper? = null

    fun attachTouchHelper(touchHelper: ItemTouchHelper) {
        this.touchHelper = touchHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ViewHolderBodyMetricsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder as ViewHolder).bind(item as BodyMetricsListItem)
    }

    inner class ViewHolder(private val binding: ViewHolderBodyMetricsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: BodyMetricsListItem) {
            binding.titleText.text = item.bodyMetrics.name
            binding.icon.visibility = if (item.bodyMetrics.isProOnly) View.VISIBLE else View.GONE
            // The old listener is removed before the state is set. Otherwise a recycled check box
            // would report the previous item when its state changes.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isSelected
            binding.checkBox.setOnCheckedChangeListener { _, isChecked -> listener.onItemChecked(item, isChecked) }
            binding.secondaryIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            binding.secondaryIcon.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Starts the drag on press rather than after a long press; this refers to the
                    // ViewHolder.
                    touchHelper?.startDrag(this)
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                false
            }
        }
    }
}
