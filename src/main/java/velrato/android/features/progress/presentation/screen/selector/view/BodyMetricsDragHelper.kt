/*
 * Tells ItemTouchHelper that rows can be dragged up and down but never swiped. It passes each move
 * to its Listener, whose answer decides whether the drag goes on to the target.
 */
package velrato.android.features.progress.presentation.screen.selector.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class BodyMetricsDragHelper(private val listener: Listener) : ItemTouchHelper.Callback() {

    interface Listener {
        fun onItemMove(oldPosition: Int, newPosition: Int): Boolean
    }

    /**
     * With long-press drag off, a drag starts only when ItemTouchHelper.startDrag is called.
     */
    override fun isLongPressDragEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Don't do anything
    }
}
