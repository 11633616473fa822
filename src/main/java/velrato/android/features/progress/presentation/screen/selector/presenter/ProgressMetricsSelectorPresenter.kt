/*
 * Drives a screen where the user picks body metrics from a list, filters it by search and saves
 * the result. attachView stores the View and starts loading items from bodyMetricsInteractor.
 * Every other method reads view, so attachView must come first, and the injected fields must be
 * set before any call. Checking or unchecking an item refreshes it, flips isSelected and reinserts
 * it at an index the interactor computes from the view's current items. confirmSelection hands the
 * view's items as they stand to the interactor and closes the screen.
 */
package velrato.android.features.progress.presentation.screen.selector.presenter

import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsScreen
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.base.ScreenPresenter
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsAdapterViewType
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsListItem
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class ProgressMetricsSelectorPresenter @Inject constructor() : ScreenPresenter() {

    @Inject
    lateinit var bodyMetricsInteractor: BodyMetricsInteractor

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    private lateinit var view: View

    /**
     * Set by startSelection. Cleared by cancelSelection or by the first check made while it is
     * set. It decides which branch onItemChecked takes.
     */
    private var selectionMode: Boolean = false

    private val subscriptions = CompositeSubscription()

    override fun onScreenShown() {
        trackScreen()
    }

    override fun trackScreen() {
        analyticsInteractor.trackScreenView(AnalyticsScreen.PROGRESS_SELECTOR)
    }

    interface View {
        val items: List<ListItem>
        fun hideLoading()
        fun showContent()
        fun showActionMode()
        fun hideActionMode()
        fun clearSelection()
        fun hideBottomBar()
        fun setItems(items: List<ListItem>)
        fun refreshItem(item: ListItem)
        fun displayEmptyState()
        fun showFilteredItems(items: List<ListItem>)
        fun hideEmptyState()
        fun close()
        fun updateItemAt(item: ListItem, position: Int)
    }

    fun attachView(view: View) {
        this.view = view
        loadList()
    }

    fun unsubscribe() {
        subscriptions.clear()
    }

    /**
     * The list is set from inside a coroutine launched in presenterScope, once getAll returns.
     */
    private fun loadList() {
        presenterScope().launch {
            view.setItems(bodyMetricsInteractor.getAll())
        }
    }

    fun onSearchQueryChanged(query: String?) {
        presenterScope().launch {
            // Filtering works on view.items, and the empty-result check comes first. A null or
            // empty query that yields no items shows the empty state, and only a non-empty result
            // with a blank query restores the unfiltered list. For example, query "" with items
            // goes to showUnfilteredList, and query "wa" with two matches goes to
            // showFilteredItems with those two.
            val filteredItems = bodyMetricsInteractor.getAllBodyMetricsForSearchQuery(query, view.items)
            if (filteredItems.isEmpty()) {
                showEmptyState()
            } else if (query.isNullOrEmpty()) {
                showUnfilteredList()
            } else {
                showFilteredItems(filteredItems)
            }
        }
    }

    fun startSelection() {
        view.showActionMode()
        selectionMode = true
    }

    fun cancelSelection() {
        selectionMode = false
        view.hideBottomBar()
        view.hideActionMode()
    }

    fun onItemCheckedChanged(item: BodyMetricsListItem, checked: Boolean) {
        if (checked) {
            onItemChecked(item)
        } else {
            uncheckItem(item)
        }
    }

    fun confirmSelection() {
        bodyMetricsInteractor.saveSelectedMetrics(view.items)
        view.close()
    }

    /**
     * While selection mode is on, the first check ends it: it clears the view's selection and
     * hides the bars. It then checks the list entry whose bodyMetrics.type matches, not the passed
     * item; if none matches, nothing is checked.
     */
    private fun onItemChecked(item: BodyMetricsListItem) {
        if (selectionMode) {
            view.clearSelection()
            selectionMode = false
            view.hideBottomBar()
            view.hideActionMode()

            // Check the item.
            val itemToBeChecked = findItemByType(item.bodyMetrics.type)
            itemToBeChecked?.let { checkItem(itemToBeChecked) }
        } else {
            checkItem(item)
        }
    }

    /**
     * The item is refreshed before isSelected is set, then moved to the index the interactor gives
     * for view.items.
     */
    private fun checkItem(item: BodyMetricsListItem) {
        view.refreshItem(item)
        item.isSelected = true
        val indexToInsert = bodyMetricsInteractor.indexOfUnselectedDivider(view.items)
        view.updateItemAt(item, indexToInsert)
    }

    private fun uncheckItem(item: BodyMetricsListItem) {
        view.refreshItem(item)
        item.isSelected = false
        val indexToInsert = bodyMetricsInteractor.findInsertIndex(view.items, item)
        view.updateItemAt(item, indexToInsert)
    }

    /**
     * Returns the first metric item with the given type, or null; only items of METRICS_LIST_ITEM
     * view type are cast.
     */
    private fun findItemByType(type: String): BodyMetricsListItem? {
        view.items.forEach {
            // view type 1 is a body metric item
            if (it.viewType == BodyMetricsAdapterViewType.METRICS_LIST_ITEM && (it as BodyMetricsListItem).bodyMetrics.type == type) {
                return it
            }
        }
        return null
    }

    private fun showFilteredItems(items: List<ListItem>) {
        view.hideLoading()
        view.hideEmptyState()
        view.showContent()
        view.showFilteredItems(items)
    }

    private fun showEmptyState() {
        // The empty result list takes the metrics' place, so only the empty state shows.
        view.displayEmptyState()
        view.showFilteredItems(emptyList())
        view.hideBottomBar()
    }

    /**
     * Only hides views; the item list itself is not reset here.
     */
    private fun showUnfilteredList() {
        view.hideLoading()
        view.hideEmptyState()
        view.hideActionMode()
        view.hideBottomBar()
    }

}
