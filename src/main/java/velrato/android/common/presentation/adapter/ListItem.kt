package velrato.android.common.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a MultiViewTypeAdapter; the view type picks the delegate that draws it, the unique id
 * is the row's stable id (none unless the item has one).
 */
interface ListItem {
    fun getViewType(): Int

    fun getUniqueId(): Long = RecyclerView.NO_ID
}
