/*
 * Serves the food browser list. It keeps the current search text in a state flow and reads local
 * items from the item repository for that text; when the text is non-empty, it moves matching
 * items to the front in a fixed priority. Remote search fetches one page of definitions for the
 * same text, stores them through the definition mapper and then maps them to browser items, so
 * setSearchQuery must run before either search. A first_search flag is read from and written to
 * the app preferences, and reads true until it is set.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class FoodBrowserInteractor @Inject constructor() {

    /**
     * All dependencies are field-injected, so the methods below throw an uninitialized-property
     * error if they are called before injection.
     */
    @Inject
    lateinit var repository: FoodBrowserItemRepository

    @Inject
    lateinit var foodDefinitionRepository: FoodDefinitionRepository

    @Inject
    lateinit var foodDefinitionRequester: FoodDefinitionRequester

    @Inject
    lateinit var foodBrowserItemMapper: FoodBrowserItemMapper

    @Inject
    lateinit var foodInstanceDataMapper: FoodInstanceDataMapper

    @Inject
    lateinit var foodDefinitionDataMapper: FoodDefinitionDataMapper

    @Inject
    lateinit var foodBarcodeDataMapper: FoodBarcodeDataMapper

    @Inject
    lateinit var userDetails: UserDetails

    val firstSearch: Boolean
        get() = VelratoAppBase.prefs.getBool("first_search", true)

    val searchQuery = MutableStateFlow("")

    /**
     * Null becomes the empty string, which makes local search skip reordering.
     */
    fun setSearchQuery(query: String?) {
        searchQuery.value = query ?: ""
    }

    fun setFirstSearch(firstSearch: Boolean) {
        VelratoAppBase.prefs.setBool("first_search", firstSearch)
    }

    // Moves the items whose name matches the query to the front of the list, ranked by how they match.
    private fun orderLocalResults(items: MutableList<FoodBrowserItem>, query: String): MutableList<FoodBrowserItem> {
        // An item is added once for each filter it passes. For the query "egg", "Egg Salad" passes
        // the contains and startsWith filters, so it sits here twice until distinctBy removes the
        // copy.
        val buckets = mutableListOf<FoodBrowserItem>()

        buckets.addAll(items.filter { item ->
            item.name.contains(query, true)
        })
        buckets.addAll(items.filter { item ->
            item.name.lowercase(Locale.getDefault()).endsWith(query.lowercase(Locale.getDefault()))
        })
        buckets.addAll(items.filter { item ->
            item.name.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault()))
        })
        buckets.addAll(items.filter { item ->
            item.name.lowercase(Locale.getDefault()).contains(" ${query.lowercase(Locale.getDefault())} ")
        })

        // Takes every matched item out of the input so that the tail holds only unmatched items.
        items.removeAll(buckets)

        // Each sort is stable, so the last key applied wins. Items with an amount come first, then
        // favorites, then validated items, and suffix, whole-word, prefix and plain contains
        // matches break any remaining ties.
        val sortedBuckets = buckets.sortedByDescending { item ->
            item.name.contains(query, true)
        }.sortedByDescending { item ->
            item.name.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault()))
        }.sortedByDescending { item ->
            item.name.lowercase(Locale.getDefault()).contains(" ${query.lowercase(Locale.getDefault())} ")
        }.sortedByDescending { item ->
            item.name.lowercase(Locale.getDefault()).endsWith(query.lowercase(Locale.getDefault()))
        }.sortedByDescending { item ->
            item.isValidated
        }.sortedWith(
            compareByDescending<FoodBrowserItem> { item ->
                item.amount != null
            }.thenByDescending { item ->
                item.isFavorite
            }
        ).toMutableList()

        // Keeps only the first, highest-ranked item for each localFoodDefinitionId and puts this
        // head before the unmatched items, which keep their original order.
        items.addAll(0, sortedBuckets.distinctBy { it.localFoodDefinitionId }.toMutableList())

        return items
    }

    suspend fun getFoodDefinitions(): List<FoodDefinition> =
        foodDefinitionRepository.findAllForUser(userDetails.getUserId())

    suspend fun getAllLocalItemsForSearchQuery(resultType: FoodBrowserItemRepository.ResultType): List<FoodBrowserItem> = run {
        val foodBrowserItems = repository.findLocalItemsBySearchQuery(
            searchQuery = searchQuery.value,
            resultType = resultType
        ).toMutableList().run {
            val query = searchQuery.value
            // With an empty query, the repository order is returned untouched.
            if (query.isNotEmpty()) {
                orderLocalResults(this, query)
            } else {
                this
            }
        }
        return@run foodBrowserItems
    }

    /**
     * Passes the current search text along with the id and yields the first result, or null if
     * there is none.
     */
    suspend fun getItemByDefinitionLocalId(localId: Long) = repository.findLocalItemsBySearchQuery(
        searchQuery = searchQuery.value,
        resultType = FoodBrowserItemRepository.ResultType.ALL,
        foodDefinitionLocalId = localId
    ).firstOrNull()

    suspend fun getRemoteItemsForSearchQuery(page: Int) = withContext(Dispatchers.IO) {
        val foodDefinitions = foodDefinitionRequester.findBySearchQuery(
            searchQuery = searchQuery.value,
            page = page
        )
        // Persists the fetched page before mapping it, all on the IO dispatcher; the returned
        // items are built from the in-memory list, not read back from the store.
        foodDefinitionDataMapper.insertOrUpdate(foodDefinitions)
        foodBrowserItemMapper.mapDefinitions(foodDefinitions)
    }
}
