/*
 * Backs a grocery search screen: it loads the current grocery list, all known grocery items and
 * the list's entries into state, then turns typed queries into result rows. Each query is
 * debounced, split into a portion amount, a portion unit and search keys, and matched against item
 * names. The result mixes rows for matching items with one or two candidate rows for creating a
 * new item. Add, edit and delete actions write through the data mappers first and then mirror the
 * change into state. Display rows are tied to stored list entries by uniqueId, so adding an item
 * gives both the row and the selected item a new uniqueId, which later edits look up.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import androidx.lifecycle.viewModelScope
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.extensions.limitLength
import velrato.android.common.extensions.parseDoubleOrNull
import velrato.android.common.extensions.toDisplayString
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Every change goes through updateState with a copy of the current state. Several actions read
 * getState() again after suspending calls, so they pick up changes made in the meantime.
 */
class FoodGrocerySearchViewModel(
    initialState: FoodGrocerySearchState,
    val groceryListRepository: GroceryListRepository,
    val groceryListDataMapper: GroceryListDataMapper,
    val groceryItemDataMapper: GroceryItemDataMapper,
    val groceryListItemDataMapper: GroceryListItemDataMapper,
    val groceryInteractor: GroceryInteractor,
) : BaseViewModel<FoodGrocerySearchState>(MutableStateFlow(initialState)) {
    /**
     * These three portion fields hold what the last search parsed. updateSearchResults overwrites
     * them, clearSearch resets them, and deleteItemFromGroceryList reads them to refill a row it
     * takes out of the list.
     */
    private var portionUnit: String? = null
    private var portionAmount: Double? = null
    private var portionName: String? = null
    /**
     * This holds the raw, filtered input and feeds the debounced pipeline in init;
     * updateSearchResults reads its current value.
     */
    private val searchQuery = MutableStateFlow("")
    /**
     * Order matters: extractPortionUnit returns the first entry found as a whole word in the
     * query. Membership in this list also decides whether an extra candidate row is built in
     * updateSearchResults.
     */
    private val unitKeywords =
        listOf(
            "gram",
            "grams",
            "g",
            "kilogram",
            "kg",
            "milliliter",
            "milliliters",
            "ml",
            "liter",
            "liters",
            "l",
            "kg",
            "ml",
            "x",
            "oz",
            "ounce",
            "fluid ounce",
            "cups",
            "pounds",
        )

    /**
     * Two things start here and run at the same time: a coroutine that loads data, and the query
     * pipeline. The initial empty query also reaches the pipeline once the debounce window has
     * passed.
     */
    init {
        viewModelScope.launch {
            // Load relevant data
            val groceryList = groceryListRepository.loadGroceryList() ?: groceryInteractor.createNewGroceryList()
            val groceryItems = groceryListRepository.loadAllGroceryItems()
            val groceryListItems = groceryListRepository.loadGroceryListItems(groceryList.guid)

            updateState(getState().copy(groceryList = groceryList, groceryItems = groceryItems, groceryListItems = groceryListItems))
            loadUnusedGroceryItems()
        }
        // Only a value that stays unchanged for 250 ms gets through, and repeats are dropped.
        // mapLatest cancels its own previous block, but updateSearchResults launches a separate
        // coroutine in viewModelScope, so an earlier search is not cancelled by a newer one.
        searchQuery
            .debounce(250)
            .distinctUntilChanged()
            .mapLatest { query ->
                if (query.isNotEmpty()) {
                    updateState(getState().copy(searchQuery = query, isLoading = true))
                    updateSearchResults()
                } else {
                    // An empty query shows the unused items again only while that flag is true.
                    // Once loadUnusedGroceryItems has found none, the flag stays false and
                    // clearing the query leaves an empty result.
                    if (getState().shouldShowUnusedItems) {
                        loadUnusedGroceryItems()
                    } else {
                        updateState(getState().copy(groceryDisplayItems = emptyList()))
                    }
                }
            }.catch {
                // The exception is wrapped in a new Throwable before logging. Once catch runs,
                // this collection ends and later queries are no longer processed.
                Logger.logException(Throwable(it))
            }.launchIn(viewModelScope)
    }

    /**
     * This builds the result rows for the current query. Example "2 large eggs": amount 2.0, unit
     * "large", search keys ["eggs"], search text "eggs". Items whose name contains "eggs" become
     * rows, together with an extra candidate named "large eggs".
     */
    private fun updateSearchResults() {
        // This reads the flow's current value, which can be newer than the debounced value that
        // triggered the call.
        val query = searchQuery.value

        viewModelScope.launch {
            // Storing these in fields lets a later delete restore a row with the amount and unit
            // from this search.
            portionAmount = extractPortionAmount(query)
            portionUnit = extractPortionUnit(query)
            val searchKeys = extractSearchKeys(query, portionUnit)
            val searchText = cleanSearchKeys(searchKeys, portionAmount, query)
            // With a unit, portionName is the amount's display string, a space and the unit,
            // trimmed. Without a unit it is only the amount, or empty when no number was typed.
            portionName =
                if (!portionUnit.isNullOrEmpty()) {
                    ((portionAmount?.toDisplayString() ?: "") + " " + portionUnit).trim()
                } else {
                    portionAmount?.toDisplayString() ?: ""
                }

            // Filter the db for matching items from search query
            val matchingItems =
                getState().groceryItems.filter { item ->
                    searchKeys.all {
                        item.name!!.contains(
                            it,
                            ignoreCase = true,
                        )
                    }
                }
            var newGroceryDisplayItem: GroceryDisplayItem? = null
            val preparedGroceryDisplayItems = mutableListOf<GroceryDisplayItem>()
            // The amount makes a round trip through its display string. It is 0.0 when no number
            // was typed or the string does not parse.
            val amount = portionAmount?.toDisplayString()?.parseDoubleOrNull() ?: 0.0

            // This candidate is for creating a new item named after the cleaned search text. Its
            // guid is left blank. Later steps set it to null or skip it when an existing item
            // already covers the same name.
            newGroceryDisplayItem =
                GroceryDisplayItem(
                    uniqueId = UUID.randomUUID().toString(),
                    guid = "",
                    amount = amount,
                    imageId = null,
                    name = searchText,
                    portionText = portionName ?: "",
                    portionId = 0,
                    portionName = portionUnit ?: "",
                    isCompleted = false,
                    itemOrder = 0,
                    timestampEdit = Timestamp.now(),
                    isDeleted = false,
                    isInGroceryList = false,
                )

            var newItemFromOFF: GroceryDisplayItem? = null
            if ((portionUnit == null || portionUnit !in unitKeywords)) {
                // To handle list names that contain numbers
                val wordCount = query.trim().split("\\s+".toRegex()).size
                // This applies only to a unit word taken from the fallback in extractPortionUnit.
                // When the query has more than two words, that word is put back in front of the
                // search text as the candidate's name, so "2 large eggs" also offers an item named
                // "large eggs".
                if (wordCount > 2 && portionUnit != null && portionUnit !in unitKeywords) {
                    newItemFromOFF =
                        GroceryDisplayItem(
                            uniqueId = UUID.randomUUID().toString(),
                            guid = "",
                            amount = amount,
                            imageId = null,
                            name = "$portionUnit $searchText",
                            // to set initial quantity in the new item dialog
                            portionText = portionAmount?.toDisplayString().toString(),
                            portionId = 0,
                            portionName = "",
                            isCompleted = false,
                            itemOrder = 0,
                            timestampEdit = Timestamp.now(),
                            isDeleted = false,
                            isInGroceryList = false,
                        )
                }
            }

            matchingItems.forEach { groceryItem ->
                val groceryListItemFromDB = getState().groceryListItems.firstOrNull { it.itemGuid == groceryItem.guid }
                val emptyUniqueId = groceryListItemFromDB?.uniqueId ?: UUID.randomUUID().toString()
                // Stored values win over what the query parsed; the query's amount and unit are
                // used only when the item is not in the list.
                val amountListItem = groceryListItemFromDB?.amount ?: amount
                val portionNameListItem = groceryListItemFromDB?.portionName ?: portionUnit ?: ""
                val portionTextListItem =
                    if (groceryListItemFromDB == null) {
                        portionName
                    } else {
                        "${amountListItem.toDisplayString()} $portionNameListItem"
                    }

                // This handles a completed list entry whose name equals the search text. The
                // new-item candidate is dropped, and the row takes the query's amount and unit,
                // with isCompleted and isInGroceryList set to false while keeping the stored
                // uniqueId and order.
                val preparedGroceryDisplayItem =
                    if (groceryListItemFromDB != null && groceryListItemFromDB.isCompleted && groceryItem.name.equals(
                            searchText,
                            true,
                        )
                    ) {
                        newGroceryDisplayItem = null

                        GroceryDisplayItem(
                            uniqueId = emptyUniqueId,
                            guid = groceryItem.guid,
                            amount = amount,
                            imageId = groceryItem.imageId,
                            name = groceryItem.name,
                            portionText = portionName ?: "",
                            portionId = 0,
                            portionName = portionUnit ?: "",
                            isCompleted = false,
                            itemOrder = groceryListItemFromDB.itemOrder,
                            timestampEdit = groceryItem.timestampEdit,
                            isDeleted = groceryItem.isDeleted,
                            isInGroceryList = false,
                        )
                    } else {
                        // The candidate is also dropped when the name matches exactly and the
                        // stored portion name equals the parsed unit. Without a list entry, that
                        // comparison holds only when no unit was parsed, so "apples" drops it but
                        // "2 kg apples" does not.
                        if (groceryItem.name.equals(searchText, true) &&
                            groceryListItemFromDB?.portionName ==
                            portionUnit
                        ) {
                            newGroceryDisplayItem = null
                        }

                        // A completed entry whose name is not an exact match is shown the same way
                        // as in the first branch.
                        if (groceryListItemFromDB != null && groceryListItemFromDB.isCompleted) {
                            GroceryDisplayItem(
                                uniqueId = emptyUniqueId,
                                guid = groceryItem.guid,
                                amount = amount,
                                imageId = groceryItem.imageId,
                                name = groceryItem.name,
                                portionText = portionName ?: "",
                                portionId = 0,
                                portionName = portionUnit ?: "",
                                isCompleted = false,
                                itemOrder = groceryListItemFromDB.itemOrder,
                                timestampEdit = groceryItem.timestampEdit,
                                isDeleted = groceryItem.isDeleted,
                                isInGroceryList = false,
                            )
                        } else {
                            // Here the row reflects the stored entry when there is one, or the
                            // query values otherwise; itemOrder defaults to 1.
                            GroceryDisplayItem(
                                uniqueId = emptyUniqueId,
                                guid = groceryItem.guid,
                                amount = amountListItem,
                                imageId = groceryItem.imageId,
                                name = groceryItem.name,
                                portionText = portionTextListItem ?: "",
                                portionId = groceryListItemFromDB?.portionId ?: 0,
                                portionName = portionNameListItem,
                                isCompleted = groceryListItemFromDB?.isCompleted ?: false,
                                itemOrder = groceryListItemFromDB?.itemOrder ?: 1,
                                timestampEdit = groceryItem.timestampEdit,
                                isDeleted = groceryItem.isDeleted,
                                // If there is a list item with the same itemGuid, the item is already in the grocery list
                                isInGroceryList = groceryListItemFromDB != null,
                            )
                        }
                    }

                preparedGroceryDisplayItems.add(preparedGroceryDisplayItem)
            }

            // Sort matching items by exact name match and then alphabetically
            val newGroceryDisplayItems = mutableListOf<GroceryDisplayItem>()

            newGroceryDisplayItem?.let {
                // This is the second guard against duplicates. For "2 kg apples" with an item
                // "Apples" not in the list, the candidate survives the check above but is skipped
                // here because a row named "Apples" already exists.
                if (preparedGroceryDisplayItems.none { item -> item.name.equals(it.name, true) }) {
                    newGroceryDisplayItems.add(it)
                }
            }

            // The extra candidate is added after the plain candidate, with no duplicate check.
            newItemFromOFF?.let { item ->
                newGroceryDisplayItems.add(item)
            }

            newGroceryDisplayItems.addAll(
                preparedGroceryDisplayItems.sortedWith(
                    compareBy<GroceryDisplayItem?> {
                        // The sort key compares each name with the raw query, not the cleaned
                        // search text, and then orders by name.
                        it?.name.equals(
                            query,
                            true,
                        )
                    }
                        .thenBy { it?.name },
                ),
            )

            updateState(getState().copy(isLoading = false, groceryDisplayItems = newGroceryDisplayItems))
        }
    }

    /**
     * This shows grocery items that no list entry refers to, newest edit first. Every row gets a
     * fresh random uniqueId, amount 0.0 and no portion.
     */
    private fun loadUnusedGroceryItems() {
        val state = getState()
        // Every row gets the same order: the list's highest itemOrder, or 1 when the list is
        // empty.
        val highestOrder = state.groceryListItems.maxByOrNull { it.itemOrder }?.itemOrder ?: 1

        // Get items that are not in the groceryListItems list
        val unusedGroceryItems =
            state.groceryItems.filter { groceryItem ->
                state.groceryListItems.none { it.itemGuid == groceryItem.guid }
            }
        // Because these uniqueIds match no stored list entry, updateSelectedItemData shows an
        // error for such a row until it has been added.
        val preparedGroceryDisplayItems =
            unusedGroceryItems
                .sortedByDescending { it.timestampEdit.toMillis() }
                .map {
                    GroceryDisplayItem(
                        uniqueId = UUID.randomUUID().toString(),
                        guid = it.guid,
                        amount = 0.0,
                        imageId = it.imageId,
                        name = it.name,
                        portionText = "",
                        portionId = 0,
                        portionName = "",
                        isCompleted = false,
                        itemOrder = highestOrder,
                        timestampEdit = it.timestampEdit,
                        isDeleted = it.isDeleted,
                        isInGroceryList = false,
                    )
                }

        // Update state with unused items if empty keep empty list instead of null
        updateState(
            getState().copy(
                isLoading = false,
                groceryDisplayItems = preparedGroceryDisplayItems.ifEmpty { emptyList() },
                shouldShowUnusedItems = preparedGroceryDisplayItems.isNotEmpty(),
            ),
        )
    }

    /**
     * Example: "2 kg apples" with unit "kg" becomes " kg apples", then "  apples", and gives
     * ["apples"]. With a null unit the pattern is empty, and replacing its empty matches leaves
     * the text unchanged.
     */
    private fun extractSearchKeys(
        text: String,
        portionUnit: String?,
    ): List<String> {
        // Regex to match numeric portion quantity
        // Remove the portion amount and unit from the text to extract the search keys

        val portionQuantityRegex = "\\b\\d+(\\.\\d+)?\\b".toRegex()
        // Every number is removed, not only the first one. The unit is removed only as a whole
        // word, so a unit of "g" leaves "eggs" intact. The keys are what each item name must
        // contain.
        return text
            .replace(portionQuantityRegex, "")
            .replace("(?<!\\w)${Regex.escape(portionUnit.orEmpty())}(?!\\w)".toRegex(RegexOption.IGNORE_CASE), "")
            .trim()
            .split(" ")
            .filter { it.isNotEmpty() }
    }

    /**
     * This builds the display name for a new item. When no keys are left, it falls back to the raw
     * query. When the result is blank, it falls back to the amount, so the query "2" gives "2".
     */
    private fun cleanSearchKeys(
        searchKeys: List<String>,
        amount: Double?,
        query: String,
    ): String {
        // Whole numbers lose their decimal part, so 2.0 gives "2" and 2.5 gives "2.5". That way
        // the token compares equal to the number as it was typed.
        val amountString = amount?.let { if (it % 1.0 == 0.0) it.toInt().toString() else it.toString() }

        val listToProcess =
            if (searchKeys.isNotEmpty()) {
                // Keys never hold spaces, so joining and splitting rebuilds the same list.
                searchKeys.joinToString(" ").split(" ")
            } else {
                query.split(" ")
            }

        // Duplicate words are removed, so "apple apple" gives "apple".
        val result =
            listToProcess
                .filter { it != amountString }
                .distinct()
                .joinToString(" ")
        return if (result.isNotBlank()) result else amountString ?: result
    }

    /**
     * This returns the first standalone number, so "1.5 l milk" gives 1.5. A number joined to
     * letters, such as "2kg", is not matched, and then no amount is found.
     */
    private fun extractPortionAmount(text: String): Double? {
        //  decimal or integer
        val numberRegex = "\\b\\d+(\\.\\d+)?\\b".toRegex()
        val match = numberRegex.find(text)

        return match?.value?.toDoubleOrNull()
    }

    private fun extractPortionUnit(text: String): String? {
        val words = text.split(" ").filter { it.isNotEmpty() }
        // This is the index of the first word made up only of a number, or -1.
        val numberIndex = words.indexOfFirst { it.matches("\\b\\d+(\\.\\d+)?\\b".toRegex()) }

        // Try to find a known unit by checking if any keyword is present in the text
        val knownUnit =
            unitKeywords.firstOrNull { unit ->
                text.contains("\\b${Regex.escape(unit)}\\b".toRegex(RegexOption.IGNORE_CASE))
            }

        // Fallbacks: "2 large eggs" takes "large", because the number is followed by a word that
        // is not the last one. "milk 2 bottles" takes "bottles", because the number is not first.
        // "2 eggs" gives null, so a two-word query that starts with a number never gets an unknown
        // unit.
        return knownUnit ?: when {
            // If a number is found, try to extract the unit following that number
            numberIndex != -1 && words.size > 2 && numberIndex + 1 < words.size - 1 -> words[numberIndex + 1]
            // If not found, fallback to word immediately after the number
            numberIndex > 0 && numberIndex + 1 < words.size -> words[numberIndex + 1]
            else -> null
        }
    }

    fun dismissBottomSheet() {
        updateState(
            getState().copy(
                isBottomSheetVisible = false,
                bottomSheetState = BottomSheetState.NONE,
            ),
        )
    }

    fun dismissDialog() {
        updateState(getState().copy(isLoading = false, dialogState = DialogState.NONE, errorMessage = null))
    }

    fun setSearchQuery(newQuery: String) {
        // Parentheses are removed before the flow sees the value. An input that equals the current
        // value after removal causes no new emission.
        val cleanedQuery = newQuery.filter { it != '(' && it != ')' }
        searchQuery.value = cleanedQuery
    }

    /**
     * The portion fields are reset too, so a delete after clearing restores rows from these reset
     * values rather than from the last search.
     */
    fun clearSearch() {
        searchQuery.value = ""
        portionUnit = ""
        portionAmount = 0.0
    }

    fun selectItem(item: GroceryDisplayItem?) {
        updateState(getState().copy(selectedItem = item))
    }

    fun showBottomSheet(bottomSheetState: BottomSheetState) {
        updateState(getState().copy(isBottomSheetVisible = true, bottomSheetState = bottomSheetState))
    }

    /**
     * message is a string resource id and is stored as the state's errorMessage.
     */
    fun showDialog(
        dialogState: DialogState,
        message: Int?,
    ) {
        updateState(getState().copy(dialogState = dialogState, errorMessage = message))
    }

    /**
     * This needs a selected item whose uniqueId belongs to a stored list entry. It updates that
     * entry's amount and portion, then the matching display row and state.
     */
    fun updateSelectedItemData(
        amount: Double,
        portion: String,
    ) {
        // If the selected item is null, show an error dialog
        if (getState().selectedItem == null) {
            showDialog(DialogState.ERROR, R.string.food_error_title)
            return
        }
        // The work runs on the IO dispatcher, and state updates and error dialogs are issued from
        // there.
        viewModelScope.launch(Dispatchers.IO) {
            val item = getState().selectedItem!!
            // Load the stored list item that belongs to the selected display item
            val existingListItem =
                groceryListRepository.loadGroceryListItemByUniqueId(
                    item.uniqueId,
                )

            // Rows whose uniqueId was randomly generated, rather than taken from a list entry, end
            // here with the error dialog.
            if (existingListItem == null) {
                showDialog(DialogState.ERROR, R.string.food_error_title)
                return@launch
            }

            val displayText = groceryInteractor.formatAmountWithPortion(amount, 0, portion)
            // The portion name is limited to 200 characters before it is stored.
            val trimmedPortionName = portion.limitLength(200)
            val currentTimestamp = Timestamp.now()
            val updatedListItem =
                existingListItem.copy(
                    portionName = trimmedPortionName,
                    amount = amount,
                    portionId = 0,
                    timestampEdit = currentTimestamp,
                )
            // Update the grocery list item
            val updateResult = groceryListItemDataMapper.update(updatedListItem)

            // A result of exactly 1 counts as success; any other value shows the error dialog.
            if (updateResult == 1) {
                val currentList = getState().groceryDisplayItems
                val indexToUpdate = currentList.indexOfFirst { it.uniqueId == getState().selectedItem!!.uniqueId }

                // If the row is no longer shown, the database change stays, but no state is
                // updated and the list timestamp is not touched.
                if (indexToUpdate != -1) {
                    // Create the updated item with all the new values
                    val portionNameForDisplay = existingListItem.portionName?.limitLength(200) ?: ""
                    val updatedItem =
                        currentList[indexToUpdate].copy(
                            amount = amount,
                            portionText = displayText,
                            portionId = 0,
                            portionName = portionNameForDisplay,
                            isInGroceryList = true,
                        )

                    // Replace it with the new version
                    val updatedList = currentList.toMutableList()
                    updatedList[indexToUpdate] = updatedItem
                    updateState(
                        getState().copy(
                            groceryDisplayItems = updatedList,
                            groceryListItems =
                                getState().groceryListItems.map {
                                    if (it.uniqueId == updatedListItem.uniqueId) updatedListItem else it
                                },
                        ),
                    )
                    // Also update the list timestamp
                    getState().groceryList?.let {
                        // The timestamp is set on the list object held in state rather than on a
                        // copy, and that object is then persisted.
                        it.timestampEdit = Timestamp.now()
                        groceryListDataMapper.update(it)
                    }
                }
            } else {
                showDialog(DialogState.ERROR, R.string.food_error_title)
            }
        }
    }

    /**
     * Adds an existing grocery item to the current grocery list using the provided display item.
     * This function replaces a unique ID with a real one, makes the necessary db calls,
     * and updates the grocery list, list items, and display items.
     *
     * @param displayItem The GroceryDisplayItem to be added to the grocery list.
     */
    fun addExistingItemToGroceryList(displayItem: GroceryDisplayItem) {
        // Check if item exists in loaded items
        val existingItem =
            getState().groceryItems.firstOrNull {
                // A row whose guid matches no loaded grocery item, such as a new-item candidate,
                // ends the call here without a database write.
                it.guid == displayItem.guid
            } ?: return

        viewModelScope.launch {
            // The next order is the stored highest order plus one. It is read from the repository,
            // not from state. The call requires groceryList to be loaded.
            val currentHighestOrder = groceryListRepository.getHighestItemOrder(getState().groceryList!!.guid)
            val newUniqueId = UUID.randomUUID().toString()

            // Create a new GroceryListItem with updated details based on the provided displayItem
            val newGroceryListItem =
                GroceryListItem(
                    uniqueId = newUniqueId,
                    groceryListGuid = getState().groceryList!!.guid,
                    itemGuid = displayItem.guid,
                    amount = displayItem.amount,
                    portionId = displayItem.portionId,
                    portionName = displayItem.portionName.limitLength(200),
                    isCompleted = displayItem.isCompleted,
                    itemOrder = currentHighestOrder + 1,
                    timestampEdit = Timestamp.now(),
                    isDeleted = displayItem.isDeleted,
                    isDirty = false,
                )
            // Update the grocery list timestamp
            val updatedList =
                getState().groceryList!!.copy(
                    timestampEdit = Timestamp.now(),
                )
            // The list timestamp is persisted here, but the state keeps its earlier groceryList
            // object.
            groceryListDataMapper.update(updatedList)
            groceryListItemDataMapper.insert(newGroceryListItem)

            // The portion text is formatted for every row but used only for the row being added.
            // That row takes the new uniqueId so later edits find the inserted entry.
            val updatedDisplayItems =
                getState().groceryDisplayItems.map { existingDisplayItem ->
                    val updatedPortionText =
                        groceryInteractor.formatAmountWithPortion(
                            amount = existingDisplayItem.amount,
                            portionId = existingDisplayItem.portionId,
                            portionName = existingDisplayItem.portionName,
                        )

                    if (existingDisplayItem.uniqueId == displayItem.uniqueId) {
                        existingDisplayItem.copy(
                            isInGroceryList = true,
                            uniqueId = newUniqueId,
                            portionText = updatedPortionText,
                        )
                    } else {
                        existingDisplayItem
                    }
                }

            // Whatever item is selected receives the new uniqueId. This lets
            // updateSelectedItemData load the inserted list entry afterwards.
            val finalSelectedItem =
                getState().selectedItem?.copy(
                    uniqueId = newUniqueId,
                )
            // Update state with the final selected item and the updated display lists
            updateState(
                getState().copy(
                    selectedItem = finalSelectedItem,
                    groceryListItems = getState().groceryListItems + newGroceryListItem,
                    groceryDisplayItems = updatedDisplayItems,
                ),
            )
        }
    }

    /**
     * Adds a new item to the grocery list using the provided display item.
     * This function updates the necessary fields in the state and db objects.
     *
     * @param groceryDisplayItem The GroceryDisplayItem to be added to the grocery list.
     */
    fun addNewItemToGroceryList(groceryDisplayItem: GroceryDisplayItem) {
        // This creates a new grocery item and a list entry for it, then updates or inserts the
        // matching row. Both get fresh ids, and the entry goes after the current highest order.
        viewModelScope.launch {
            // Prepare missing fields
            val portionName = groceryDisplayItem.portionName.limitLength(200)
            val newGroceryItemGuid = UUID.randomUUID().toString()
            // The new item is marked dirty while its list entry is not. Its name is limited to 200
            // characters.
            val newGroceryItem =
                GroceryItem(
                    guid = newGroceryItemGuid,
                    imageId = groceryDisplayItem.imageId,
                    name = groceryDisplayItem.name?.limitLength(200),
                    timestampEdit = Timestamp.now(),
                    isDeleted = false,
                    isDirty = true,
                )

            // Get current highest order in list and create group list item for the db
            val currentHighestOrder = groceryListRepository.getHighestItemOrder(getState().groceryList!!.guid)
            val newUniqueId = UUID.randomUUID().toString()
            val newGroceryListItem =
                GroceryListItem(
                    uniqueId = newUniqueId,
                    groceryListGuid = getState().groceryList!!.guid,
                    itemGuid = newGroceryItemGuid,
                    amount = groceryDisplayItem.amount.toDisplayString().toDouble(),
                    portionId = groceryDisplayItem.portionId,
                    portionName = portionName,
                    isCompleted = false,
                    itemOrder = currentHighestOrder + 1,
                    timestampEdit = Timestamp.now(),
                    isDeleted = false,
                    isDirty = false,
                )
            // Update the list timestamp
            val updatedList = getState().groceryList!!.copy(timestampEdit = Timestamp.now())
            groceryListDataMapper.update(updatedList)
            // Insert the new item and list item into the database
            groceryItemDataMapper.insert(newGroceryItem)
            // The grocery item is inserted before the list entry that refers to it by itemGuid.
            groceryListItemDataMapper.insert(newGroceryListItem)

            // Update the display items list
            val currentDisplayItems = getState().groceryDisplayItems
            // The display item is looked up by its uniqueId. If it is not present, index is -1 and
            // the passed item is used as the base instead.
            val index = currentDisplayItems.indexOfFirst { it.uniqueId == groceryDisplayItem.uniqueId }
            // Every shown field is overwritten from the new item and list entry, so the base row
            // only supplies its remaining fields.
            val updatedDisplayItem =
                (currentDisplayItems.getOrNull(index) ?: groceryDisplayItem).copy(
                    uniqueId = newUniqueId,
                    guid = newGroceryItem.guid,
                    amount = groceryDisplayItem.amount,
                    imageId = newGroceryItem.imageId,
                    name = newGroceryItem.name,
                    portionText = groceryDisplayItem.portionText,
                    portionId = newGroceryListItem.portionId,
                    portionName = portionName,
                    isCompleted = newGroceryListItem.isCompleted,
                    itemOrder = newGroceryListItem.itemOrder,
                    timestampEdit = newGroceryListItem.timestampEdit,
                    isDeleted = newGroceryListItem.isDeleted,
                    isInGroceryList = true,
                )
            val updatedDisplayItems = getState().groceryDisplayItems.toMutableList()
            // The item is inserted at the front when it is no longer in the list.
            if (index != -1) {
                updatedDisplayItems[index] = updatedDisplayItem
            } else {
                // If the row was replaced while the coroutine ran, the new row goes to the top of
                // the list.
                updatedDisplayItems.add(0, updatedDisplayItem)
            }
            // As when adding an existing item, the selected item gets the new uniqueId so edits
            // reach the stored entry.
            val finalSelectedItem =
                getState().selectedItem?.copy(
                    uniqueId = newUniqueId,
                )
            // Update the state with the new grocery items and list
            updateState(
                getState().copy(
                    selectedItem = finalSelectedItem,
                    groceryList = updatedList,
                    groceryItems = getState().groceryItems + newGroceryItem,
                    groceryListItems = getState().groceryListItems + newGroceryListItem,
                    groceryDisplayItems = updatedDisplayItems,
                ),
            )
        }
    }

    /**
     * Deletes an item from the grocery list using the provided display item.
     * This function updates the necessary fields in the state and db objects.
     *
     * @param displayItem The GroceryDisplayItem to be deleted from the grocery list.
     */
    fun deleteItemFromGroceryList(displayItem: GroceryDisplayItem) {
        // Nothing happens unless a list entry with the row's uniqueId exists in state.
        viewModelScope.launch {
            // Retrieve item to delete
            val itemToDelete = getState().groceryListItems.firstOrNull { it.uniqueId == displayItem.uniqueId }
            // Delete the item from the db and update the display list state to remove the reference
            if (itemToDelete != null) {
                groceryListItemDataMapper.delete(itemToDelete)
                val updatedDisplayItems =
                    getState().groceryDisplayItems.map { item ->
                        if (item.uniqueId == displayItem.uniqueId) {
                            // The row keeps its uniqueId and returns to a not-in-list state. Its
                            // amount and unit come from the last parsed search, or from
                            // clearSearch's reset values.
                            item.copy(
                                uniqueId = item.uniqueId,
                                guid = item.guid,
                                amount = portionAmount?.toDisplayString()?.toDouble() ?: 0.0,
                                imageId = item.imageId,
                                name = item.name,
                                portionText = "",
                                portionName = portionUnit ?: "",
                                isCompleted = item.isCompleted,
                                isInGroceryList = false,
                            )
                        } else {
                            item
                        }
                    }
                // Update the list timestamp
                val updatedList = getState().groceryList?.copy(timestampEdit = Timestamp.now())
                // This requires groceryList to be loaded.
                groceryListDataMapper.update(updatedList!!)
                // State drops every list entry with this grocery item's guid, while the database
                // delete above removes only the one entry.
                val updatedGroceryList =
                    getState().groceryListItems.filter {
                        it.itemGuid != displayItem.guid
                    }

                // Finally update the state with the changes
                updateState(
                    getState().copy(
                        groceryList = updatedList,
                        groceryListItems = updatedGroceryList,
                        groceryDisplayItems = updatedDisplayItems,
                    ),
                )
            }
        }
    }

    /**
     * QUANTITY is the only bottom sheet other than NONE; showBottomSheet sets it together with the
     * visibility flag.
     */
    enum class BottomSheetState {
        NONE,
        QUANTITY,
    }

    /**
     * ERROR is the only dialog set by this class, and always with a string resource id as the
     * message.
     */
    enum class DialogState {
        NONE,
        ERROR,
    }
}
