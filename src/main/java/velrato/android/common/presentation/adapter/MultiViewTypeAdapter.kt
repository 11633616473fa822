/*
 * Shows a mixed list in a RecyclerView: each ListItem reports its view type, and the adapter looks
 * that type up in delegateAdapters both to create a holder and later to bind an item to it.
 */
package velrato.android.common.presentation.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over ListItems that hands each view type to the delegate registered
 * under that type.
 */
abstract class MultiViewTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<ListItem> = mutableListOf()

    /**
     * Keyed by view type; every type an item can report needs an entry here, or get returns null
     * and creating or binding throws.
     */
    abstract val delegateAdapters: SparseArray<ViewTypeDelegateAdapter>

    /**
     * Shows these items in place of the ones before.
     */
    fun setItems(newItems: List<ListItem>) {
        items.clear()
        items.addAll(newItems)
        // Redraws every row, because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].getUniqueId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateAdapters.get(viewType).onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateAdapters.get(getItemViewType(position)).onBindViewHolder(holder, items[position])
    }
}
