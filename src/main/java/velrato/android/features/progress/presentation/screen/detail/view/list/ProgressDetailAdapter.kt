/*
 * Sets up the RecyclerView adapter for the progress detail screen, which sends each row to one of
 * two delegates by view type: a graph row or a list row, each with its own listener. Stable ids
 * are turned on at construction.
 */
package velrato.android.features.progress.presentation.screen.detail.view.list

import android.util.SparseArray
import velrato.android.common.presentation.adapter.MultiViewTypeAdapter
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter

class ProgressDetailAdapter(
    graphItemListener: ProgressDetailGraphItemDelegateAdapter.Listener,
    listItemListener: ProgressDetailListItemDelegateAdapter.Listener
) : MultiViewTypeAdapter() {
    override val delegateAdapters = SparseArray<ViewTypeDelegateAdapter>()

    init {
        delegateAdapters.put(ViewType.GRAPH_ITEM_VIEW, ProgressDetailGraphItemDelegateAdapter(graphItemListener))
        delegateAdapters.put(ViewType.LIST_ITEM_VIEW, ProgressDetailListItemDelegateAdapter(listItemListener))
        setHasStableIds(true)
    }

    /**
     * These keys must match the values returned by each item's getViewType, or no delegate is
     * registered for that row.
     */
    object ViewType {
        const val GRAPH_ITEM_VIEW = 0
        const val LIST_ITEM_VIEW = 1
    }
}
