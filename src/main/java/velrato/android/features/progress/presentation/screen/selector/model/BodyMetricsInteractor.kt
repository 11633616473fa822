/*
 * Builds and maintains a two-section list of body metric definitions: the selected header, the
 * selected metrics, the unselected header, then the rest. getAll loads the definitions and splits
 * them by the selection saved in preferences. The index helpers let a caller move a row between
 * the sections. Search returns only matches that are not already selected. saveSelectedMetrics
 * writes the selected types back to the same preference that getAll reads.
 */
package velrato.android.features.progress.presentation.screen.selector.model

import velrato.android.common.VelratoAppBase
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import velrato.android.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BodyMetricsInteractor @Inject constructor() {
    @Inject
    lateinit var bodyMetricDefinitionRepository: BodyMetricDefinitionRepository

    suspend fun getAll(): List<ListItem> {
        val sourceList = bodyMetricDefinitionRepository.getAll()
        return mapToListItems(sourceList)
    }

    private suspend fun mapToListItems(items: List<BodyMetricDefinition>): List<ListItem> {
        val now = System.currentTimeMillis()
        val mySelectedItems = arrayListOf<BodyMetricsListItem>()
        val unselectedItems = arrayListOf<BodyMetricsListItem>()
        // Membership in the saved selection decides which section a definition goes into, and its
        // position in the selection decides its order within that section.
        val savedOrder = VelratoAppBase.prefs.getSelectedMetrics()
        items.forEach {
            if (savedOrder.contains(it.type)) {
                mySelectedItems.add(BodyMetricsListItem(it, true))
            } else {
                unselectedItems.add(BodyMetricsListItem(it, false))
            }
        }

        // Selected items keep the order in which they were saved
        val savedOrderMap = savedOrder.withIndex().associate { (index, type) -> type to index }
        // For example, a saved selection [b, a] puts the b row before the a row, whatever order
        // the repository returned them in.
        mySelectedItems.sortBy { savedOrderMap[it.bodyMetrics.type] }
        // Unselected rows are sorted by each definition's order field, ascending, which is the
        // order that findInsertIndex relies on.
        unselectedItems.sortBy { it.bodyMetrics.order }

        val mappedItems = ArrayList<ListItem>()

        mappedItems.add(BodyMetricsDecorationItem(BodyMetricsAdapterViewType.DECORATOR_SELECTED))
        mappedItems.addAll(mySelectedItems)

        mappedItems.add(BodyMetricsDecorationItem(BodyMetricsAdapterViewType.DECORATOR_UNSELECTED))
        mappedItems.addAll(unselectedItems)

        Logger.d("Mapping time progress : ${System.currentTimeMillis() - now}ms")
        return mappedItems
    }

    /**
     * Returns the unselected header's position, or 0 when the list has no such header.
     */
    fun indexOfUnselectedDivider(list: List<ListItem>): Int {
        list.forEachIndexed { index, item ->
            if (item.viewType == BodyMetricsAdapterViewType.DECORATOR_UNSELECTED) {
                return index
            }
        }
        return 0
    }

    /**
     * Finds where a deselected item belongs: before the first unselected row with a larger order,
     * or at the end of the list. For example, unselected orders 2 and 5 with an item of order 3
     * give the index of the 5 row.
     */
    fun findInsertIndex(list: List<ListItem>, bodyMetricsListItem: BodyMetricsListItem): Int {
        list.forEachIndexed { index, item ->
            if (item.viewType == BodyMetricsAdapterViewType.METRICS_LIST_ITEM &&
                !(item as BodyMetricsListItem).isSelected &&
                item.bodyMetrics.order > bodyMetricsListItem.bodyMetrics.order) {
                return index
            }
        }
        return list.size
    }

    /**
     * Runs the repository search on the IO dispatcher. Results keep the repository's order and
     * have no header rows.
     */
    suspend fun getAllBodyMetricsForSearchQuery(query: String?, items: List<ListItem>): List<ListItem> = withContext(Dispatchers.IO) {
        val allBodies = bodyMetricDefinitionRepository.findAllBySearchQuery(query)
        val mappedItems = ArrayList<ListItem>()
        val mySelectedBodies = ArrayList<String>()
        items.forEach {
            if (it.viewType == BodyMetricsAdapterViewType.METRICS_LIST_ITEM && (it as BodyMetricsListItem).isSelected) {
                mySelectedBodies.add(it.bodyMetrics.type)
            }
        }
        allBodies.forEach {
            if (!mySelectedBodies.contains(it.type)) {
                val listItem = BodyMetricsListItem(it, false)
                mappedItems.add(listItem)
            }
        }
        mappedItems
    }

    /**
     * Collects the types of the selected rows in the order they appear in the list. The set drops
     * any duplicate types.
     */
    fun saveSelectedMetrics(list: List<ListItem>) {
        val idList = mutableSetOf<String>()
        list.forEach { item ->
            if (item.viewType == BodyMetricsAdapterViewType.METRICS_LIST_ITEM && (item as BodyMetricsListItem).isSelected) {
                idList.add(item.bodyMetrics.type)
            }
        }
        VelratoAppBase.prefs.setSelectedMetrics(idList)
    }
}
