/*
 * Adds bottom spacing to list rows, chosen by each row's adapter position.
 */
package velrato.android.common.presentation.widget.recyclerviewdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels between the rows of a vertical list; none after the last row.
 */
class VerticalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        // With three items, positions 0 and 1 get space and position 2 gets none. Removed views
        // (NO_POSITION) and lists without an adapter get none.
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.bottom = space
        }
    }
}
