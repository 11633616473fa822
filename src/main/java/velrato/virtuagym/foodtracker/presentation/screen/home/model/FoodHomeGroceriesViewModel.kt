/*
 * Holds the state of the grocery list screen in a state flow and loads it at start from the
 * grocery repositories, creating a new list when none is stored. It keeps two views of the list in
 * step by uniqueId: groceryListItems are the stored rows, and groceryDisplayItems are the rows
 * joined with their grocery item, with unchecked rows first and then ordered by itemOrder. User
 * actions such as checking, swiping, deleting, undoing, editing an amount or importing from the
 * diary change state in stages, with 500 ms pauses between them so the UI can animate. Changes are
 * saved through the data mappers, and most actions end in updateGroceryList, which stamps the
 * list's edit time. Checkbox taps are batched in pendingChanges and replayed by a single debounced
 * job.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import androidx.lifecycle.viewModelScope
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.extensions.toFormattedString
import velrato.android.common.extensions.truncate
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * initialState seeds the MutableStateFlow handed to BaseViewModel; every method below reads the
 * current value through state and replaces it through setState with a copy.
 */
class FoodHomeGroceriesViewModel(
    initialState: FoodHomeGroceriesState,
    private val userDetails: UserDetails,
    private val groceryListRepository: GroceryListRepository,
    private val groceryListDataMapper: GroceryListDataMapper,
    private val groceryListItemDataMapper: GroceryListItemDataMapper,
    private val groceryItemDataMapper: GroceryItemDataMapper,
    private val foodInstanceRepository: FoodInstanceRepository,
    private val foodDefinitionRepository: FoodDefinitionRepository,
    private val foodPortionRepository: FoodPortionRepository,
    private val foodDefinitionRequester: FoodDefinitionRequester,
    private val foodDefinitionDataMapper: FoodDefinitionDataMapper,
    private val foodInstanceMapper: FoodInstanceMapper,
    private val networkDetector: NetworkDetector,
    private val groceryInteractor: GroceryInteractor,
    private val navigator: Navigator
) : BaseViewModel<FoodHomeGroceriesState>(MutableStateFlow(initialState)) {

    // Checkbox changes collected until the debounced reorder runs
    private val pendingChanges = mutableListOf<GroceryDisplayItem>()
    /**
     * Debounce coroutine started by checkboxChangeItemCompleted; each new tap cancels and replaces
     * it, so only the last tap's timer runs the reorder.
     */
    private var job: Job? = null



    init {
        // Loads as soon as the view model exists; when the user is not logged in, loadGroceryList
        // returns at once and the state stays at initialState.
        viewModelScope.launch { loadGroceryList() }
    }

    private fun isNetworkAvailable(): Boolean = networkDetector.isConnected()

    /**
     * A null or empty result leaves groceryListItemUniqueIdsToAnimate unchanged, but the list
     * timestamp is still touched.
     */
    private fun onProductsResolved(products: List<String>?) {
        val updatedDisplayItems = products

        // The comparison with true folds a null list and an empty list into the same "do nothing"
        // branch.
        if (updatedDisplayItems?.isNotEmpty() == true) {
            setState(
                state.copy(groceryListItemUniqueIdsToAnimate = updatedDisplayItems)
            )
        }

        // Runs whether or not any ids came back, so the list's edit time moves forward even for an
        // import that resolved nothing.
        updateGroceryList()
    }

    private suspend fun loadGroceryList() {
        if (!userDetails.isLoggedIn()) {
            return
        }

        // Falls back to a newly created list, so the code below always has a list and its guid to
        // work with.
        var groceryList = groceryListRepository.loadGroceryList()
        if (groceryList == null) {
            groceryList = groceryInteractor.createNewGroceryList()
        }

        val groceryDisplayItems = mutableListOf<GroceryDisplayItem>()
        val groceryItems = mutableListOf<GroceryItem>()

        val groceryListItems = groceryListRepository.loadGroceryListItems(groceryList.guid)
        // The raw rows are published before the display rows are built, so other methods can find
        // a row by uniqueId even when its grocery item is missing.
        setState(state.copy(groceryListItems = groceryListItems))
        
        // Rows whose grocery item cannot be loaded are left out of the display list but stay in
        // groceryListItems; with three rows and one missing item, state ends with three list items
        // and two display items.
        groceryListItems.forEach { groceryListItem ->
            val formattedAmount = groceryInteractor.formatAmountWithPortion(
                groceryListItem.amount,
                groceryListItem.portionId,
                groceryListItem.portionName
            )

            val groceryItem = groceryListRepository.loadGroceryItem(groceryListItem.itemGuid)

            if (groceryItem != null) {
                groceryItems.add(groceryItem)
                groceryDisplayItems.add(
                    GroceryDisplayItem(
                        uniqueId = groceryListItem.uniqueId,
                        guid = groceryListItem.itemGuid,
                        amount = groceryListItem.amount,
                        imageId = groceryItem.imageId,
                        name = groceryItem.name,
                        portionText = formattedAmount,
                        portionId = groceryListItem.portionId,
                        portionName = groceryListItem.portionName.orEmpty(),
                        isCompleted = groceryListItem.isCompleted,
                        itemOrder = groceryListItem.itemOrder,
                        timestampEdit = groceryListItem.timestampEdit,
                        isDeleted = groceryListItem.isDeleted
                    )
                )
            }
        }

        // compareBy puts false before true, so unchecked rows come first and ties are broken by
        // itemOrder: (done, 1), (open, 5), (open, 2) becomes (open, 2), (open, 5), (done, 1).
        // Resetting isImportEnabled here is what turns import back on after importDiary reloads.
        setState(
            state.copy(
                isLoading = false,
                groceryDisplayItems = groceryDisplayItems.sortedWith(
                    compareBy(
                        GroceryDisplayItem::isCompleted,
                        GroceryDisplayItem::itemOrder
                    )
                ).toList(),
                groceryListLastUpdate = groceryList.timestampEdit,
                groceryList = groceryList,
                groceryItems = groceryItems,
                isImportEnabled = true
            )
        )
    }

    /**
     * Replays the batched checkbox changes: each display row's visibility is worked out again, the
     * list is sorted again, and the two orders are compared to decide how much animation to run
     * before the rows are saved.
     */
    suspend fun reorderCheckboxAnimationItems(itemsToReorder: List<GroceryDisplayItem>) {
        val oldOrder = state.groceryDisplayItems.map { it.uniqueId }
        // Visibility is taken from the completed flag of the entry already in state;
        // checkboxChangeItemCompleted has flipped that flag before this runs.
        val newDisplayItems = state.groceryDisplayItems.map { item ->
            itemsToReorder.find { it.uniqueId == item.uniqueId }?.copy(isVisible = state.shouldShowPurchasedItems || !item.isCompleted) ?: item.copy(
                isVisible = state.shouldShowPurchasedItems || !item.isCompleted
            )
        }.sortedWith(
            compareBy(
                GroceryDisplayItem::isCompleted,
                GroceryDisplayItem::itemOrder
            )
        )

        val newOrder = newDisplayItems.map { it.uniqueId }

        // Animation runs when rows change place, or when purchased rows are hidden, because a
        // newly checked row then has to disappear even if the order holds.
        if (oldOrder != newOrder || !state.shouldShowPurchasedItems) {
            setState(state.copy(itemsToAnimateCheckInteraction = itemsToReorder))
            delay(500L)
        }

        // Commits the sorted rows and empties the animation list in the same state so the UI does
        // not replay it.
        setState(state.copy(groceryDisplayItems = newDisplayItems, itemsToAnimateCheckInteraction = listOf()))

        // The second pause only follows a real reorder, leaving time for the move animation before
        // the save.
        if (oldOrder != newOrder) {
            delay(500L)
        }

        // Update completed status in groceryListItems
        val changedListItems = itemsToReorder.mapNotNull { displayItem ->
            state.groceryListItems?.firstOrNull { it.uniqueId == displayItem.uniqueId }
                ?.copy(isCompleted = displayItem.isCompleted)
        }

        if (changedListItems.isNotEmpty()) {
            // All changed rows are written in one batch call instead of one call per tap.
            groceryListItemDataMapper.batchUpdate(changedListItems)
        }

        // Swaps the saved copies into the full row list by uniqueId and leaves every other row as
        // it was.
        val updatedListItems = state.groceryListItems?.map { item ->
            changedListItems.firstOrNull { it.uniqueId == item.uniqueId } ?: item
        }

        setState(state.copy(groceryListItems = updatedListItems))
        updateGroceryList()
    }

    /**
     * Changes the existing list object in place through its var timestampEdit, saves it, then sets
     * groceryListLastUpdate from a second Timestamp.now() call. The !! throws inside the launched
     * coroutine if no list has been loaded, for example while the user is logged out.
     */
    private fun updateGroceryList() {
        viewModelScope.launch {
            val updatedGroceryList = state.groceryList!!
            updatedGroceryList.timestampEdit = Timestamp.now()

            groceryListDataMapper.update(state.groceryList!!)

            setState(state.copy(groceryListLastUpdate = Timestamp.now()))
        }
    }


    /**
     * Filters on isCompleted, not on isVisible, so the result does not depend on animation flags:
     * with purchased rows hidden, three rows of which one is checked give two.
     */
    fun getVisibleItems(): List<GroceryDisplayItem> {
        return state.groceryDisplayItems
            .let { items ->
                if (!state.shouldShowPurchasedItems) {
                    items.filter { !it.isCompleted }
                } else {
                    items
                }
            }
            .toList()
    }

    fun getGroceryInteractor(): GroceryInteractor {
        return groceryInteractor
    }

    /**
     * Builds plain text of the visible rows for sharing; an empty list shows the generic error
     * dialog and returns an empty string, which callers have to handle.
     */
    fun buildShareText(): String {
        val items = getVisibleItems()

        if (items.isEmpty()) {
            showDialog(
                dialogState = DialogState.ERROR,
                errorMessageResId = R.string.generic_error_with_details)
            return ""
        }

        val sb = StringBuilder()
        sb.append("My groceries" + "\n\n")

        for (item in items) {
            // For example, name Milk with amount 2 and portion name litre becomes "Milk: 2 litre",
            // with the amount formatted by toFormattedString.
            val itemText = "${item.name}: ${item.amount.toFormattedString()} ${item.portionName}"

            // Checked rows are still shared, but each character is struck through so the text
            // keeps its meaning outside the app.
            if (item.isCompleted) {
                sb.append("• " + strikeThrough(itemText) + "\n")
            } else {
                sb.append("• $itemText\n")
            }
        }

        return sb.toString()
    }

    private fun strikeThrough(text: String): String {
        // Puts the combining long stroke overlay after every character, so "Milk" turns into eight
        // chars that render as four struck letters.
        val result = text.map { it + "\u0336" }
        return result.joinToString(separator = "")
    }

    fun getGroceryListDataMapper(): GroceryListDataMapper {
        return groceryListDataMapper
    }

    fun getUserDetails(): UserDetails {
        return userDetails
    }

    fun openHelpScreen() {
        navigator.openHelpArticle(helpArticleResourceId = R.string.help_article_grocery_list)
    }

    /**
     * Closes the sheet and resets its kind to NONE so that reopening has to name a new kind.
     */
    fun hideBottomSheet() {
        setState(
            state.copy(
                isBottomSheetVisible = false,
                bottomSheetState = FoodHomeGroceriesViewModel.BottomSheetState.NONE
            )
        )
    }

    /**
     * Also turns import back on, which makes this the way out of importDiary's no-data dialog,
     * since showDialog only clears isLoading.
     */
    fun dismissDialog() {
        setState(
            state.copy(
                isLoading = false,
                dialogState = FoodHomeGroceriesViewModel.DialogState.NONE,
                errorMessage = null,
                isImportEnabled = true
            )
        )
    }

    /**
     * Imports the foods logged between from and until into the grocery list and then reloads it;
     * the import animation is enabled only when the list held no rows beforehand.
     */
    suspend fun importDiary(from: Timestamp, until: Timestamp) {
        setState(
            state.copy(
                isLoading = true,
                isImportEnabled = false,
                shouldEnableImportAnimation = state.groceryListItems.isNullOrEmpty()
            )
        )

        val allRelevantMealProducts = foodInstanceRepository.getFoodInstancesBetween(from, until)

        // Nothing logged in the range: shows the no-data dialog and stops; isImportEnabled stays
        // false until dismissDialog or a later load.
        if (allRelevantMealProducts.isEmpty()) {
            showDialog(
                dialogState = DialogState.NO_DATA_TO_IMPORT,
                errorMessageResId = R.string.no_items_to_import
            )
            return
        }

        val predefinedFoodInstances = mutableListOf<FoodInstance>()
        val relevantCustomFoodInstances = mutableListOf<FoodInstance>()
        val irrelevantCustomFoodInstances = mutableListOf<FoodInstance>()

        // Sorts each logged food by its definition: type 0 is predefined, and type 1 is custom,
        // split by its dirty flag. A food with no definition or with any other type matches no
        // branch and is dropped from the import.
        allRelevantMealProducts.forEach { mp ->
            val foodDefinition = foodDefinitionRepository.findByFoodInstance(mp)
            // Type 0 instances get their matching portion attached by remote id or local id, an
            // entry in grams the gram portion (the stored portions lack it); an entry of a portion
            // the food no longer has keeps its own and is still imported.
            if (foodDefinition?.type == 0) {
                val relevantPortion = foodDefinition.portions.firstOrNull { portion ->
                    portion.id == mp.portionId || portion.localPortionId == mp.portionLocalId
                } ?: FoodPortion.createDefault().takeIf { mp.portionId == FoodPortion.GRAMS_ID }

                relevantPortion?.let { mp.portion = it }
                predefinedFoodInstances += mp
                return@forEach
            }
            if (foodDefinition?.type == 1 && !foodDefinition.dirty) {
                relevantCustomFoodInstances += mp
                return@forEach
            }
            if (foodDefinition?.type == 1 && foodDefinition.dirty) {
                irrelevantCustomFoodInstances += mp
                return@forEach
            }
        }

        try {
            // Dirty custom foods are saved locally only while online; a failure is logged and the
            // import goes on with the same instances.
            if (irrelevantCustomFoodInstances.isNotEmpty() && isNetworkAvailable()) {
                groceryInteractor.saveMissingMealProductsToLocalDB(irrelevantCustomFoodInstances)
            }
        } catch (e: Exception) {
            Logger.logMessage("FoodHomeGroceriesViewModel", "Failed to save missing meal products: ${e.message}")
        }

        // Dirty custom foods are passed on as well, whether or not the save above ran, in the
        // order predefined, clean custom, dirty custom.
        val relevantInstancesToAdd =
            predefinedFoodInstances + relevantCustomFoodInstances + irrelevantCustomFoodInstances

        groceryInteractor.addToGroceriesByInstances(
            foodInstances = relevantInstancesToAdd,
            onSuccess = { products ->
                onProductsResolved(products)
            }
        )
        // Reloads right after the add call returns. Products resolved later through onSuccess
        // update groceryListItemUniqueIdsToAnimate separately.
        loadGroceryList()
    }

    /**
     * Flips the completed flag of one swiped row: it marks the row for the check animation, waits,
     * commits the re-sorted rows, then saves the stored row. The checkbox stays off while this
     * runs.
     */
    suspend fun onItemSwipedToChange(groceryDisplayItem: GroceryDisplayItem) {
        // A swipe on a row that is no longer in state, for example one just deleted, is ignored.
        val groceryDisplayItemFromState = state.groceryDisplayItems.firstOrNull { it.uniqueId == groceryDisplayItem.uniqueId } ?: return
        val updatedCompletedValue = !groceryDisplayItemFromState.isCompleted

        val updatedDisplayItem = groceryDisplayItemFromState.copy(
            isCompleted = updatedCompletedValue,
            isVisible = state.shouldShowPurchasedItems || groceryDisplayItemFromState.isCompleted
        )

        // Appends to any animation already in progress instead of replacing it, so two quick
        // swipes can both animate.
        setState(
            state.copy(
                itemsToAnimateCheckInteraction = (state.itemsToAnimateCheckInteraction ?: emptyList()) + groceryDisplayItem,
                isCheckboxEnabled = false
            )
        )

        delay(500L)

        val newDisplayItems = state.groceryDisplayItems.map {
            if (it.uniqueId == groceryDisplayItem.uniqueId) {
                updatedDisplayItem
            } else {
                it
            }
        }

        // Re-sorts so the flipped row moves into the checked or unchecked group, and takes only
        // this row out of the animation list.
        setState(
            state.copy(
                groceryDisplayItems = newDisplayItems.sortedWith(
                        compareBy(GroceryDisplayItem::isCompleted, GroceryDisplayItem::itemOrder)
                    ),
                itemsToAnimateCheckInteraction = state.itemsToAnimateCheckInteraction
                    ?.filter { it.uniqueId != groceryDisplayItem.uniqueId }
            )
        )

        // Without a stored row for this id, the display change stays but nothing is saved and the
        // list time is not stamped.
        val stateGroceryListItem = state.groceryListItems?.firstOrNull {
            it.uniqueId == groceryDisplayItem.uniqueId
        } ?: return

        val stateGroceryListItemUpdated = stateGroceryListItem.copy(isCompleted = updatedCompletedValue)
        groceryListItemDataMapper.update(stateGroceryListItemUpdated)

        val updatedListItems = state.groceryListItems?.map {
            if (it.uniqueId == stateGroceryListItemUpdated.uniqueId) stateGroceryListItemUpdated else it
        }

        // Clears both animation lists and turns the checkbox back on only once the database write
        // has returned.
        setState(
            state.copy(
                groceryListItems = updatedListItems,
                itemsToAnimateCheckInteraction = emptyList(),
                itemsToAnimateDeleteInteraction = emptyList(),
                isCheckboxEnabled = true
            )
        )

        updateGroceryList()
    }

    /**
     * Deletes several rows: they are first marked for the delete animation, and after the pause
     * they are removed from both lists and from the database.
     */
    suspend fun removeGroceryItems(groceryDisplayItems: List<GroceryDisplayItem>) {
        val groceryListItems = state.groceryListItems
        // With no stored rows there is nothing to delete, so no animation starts either.
        if (groceryListItems.isNullOrEmpty()) return

        // A set makes each membership test cheap and folds repeated ids into one.
        val uniqueIdsToRemove = groceryDisplayItems.map { it.uniqueId }.toSet()

        setState(
            state.copy(
                itemsToAnimateDeleteInteraction = groceryDisplayItems,
                isCheckboxEnabled = false
            )
        )

        // Keeps the rows on screen for 500 ms so the removal animation can play against
        // itemsToAnimateDeleteInteraction.
        delay(500L)

        val updatedDisplayItems = state.groceryDisplayItems.filterNot {
            it.uniqueId in uniqueIdsToRemove
        }

        val updatedListItems = state.groceryListItems?.filterNot {
            it.uniqueId in uniqueIdsToRemove
        }

        // Only ids that have a stored row are deleted in the database; display-only rows with no
        // stored row just leave the screen.
        val stateGroceryListItemToDelete = state.groceryListItems!!.filter { stateGroceryListItem ->
            uniqueIdsToRemove.contains(stateGroceryListItem.uniqueId)
        }

        groceryListItemDataMapper.batchDelete(stateGroceryListItemToDelete)

        val sortedDisplayItems = updatedDisplayItems.sortedWith(
                compareBy(GroceryDisplayItem::isCompleted, GroceryDisplayItem::itemOrder)
            )

        setState(
            state.copy(
                groceryDisplayItems = sortedDisplayItems,
                groceryListItems = updatedListItems,
                itemsToAnimateCheckInteraction = emptyList(),
                itemsToAnimateDeleteInteraction = emptyList(),
                isCheckboxEnabled = true
            )
        )

        updateGroceryList()
    }

    /**
     * Deletes every checked row at once, with no animation pause, then keeps only the display rows
     * that still have a stored row.
     */
    fun removePurchasedItems() {
        viewModelScope.launch {
            val listItems = state.groceryListItems?.toMutableList() ?: return@launch
            val purchasedItems = listItems.filter { it.isCompleted }

            if (purchasedItems.isEmpty()) return@launch

            groceryListItemDataMapper.batchDelete(purchasedItems)
            // Removes the very objects returned by the filter above, so the local copy matches
            // what was deleted.
            listItems.removeAll(purchasedItems)

            // Display rows without a stored row also drop out here, since membership is judged
            // against the remaining stored rows.
            val updatedDisplayItems = state.groceryDisplayItems.filter { displayItem ->
                listItems.any { it.uniqueId == displayItem.uniqueId }
            }

            setState(
                state.copy(
                    groceryListItems = listItems,
                    groceryDisplayItems = updatedDisplayItems
                )
            )
            updateGroceryList()
        }
    }


    fun onListRefresh() {
        // Reloads everything from the repositories, rebuilding both lists and the sort order from
        // what is stored.
        viewModelScope.launch { loadGroceryList() }
    }

    fun resetSelection() {
        setState(state.copy(shouldEnableImportAnimation = false))
    }

    /**
     * An empty trigger key together with a null triple tells the UI that no undo is pending.
     */
    fun clearUndoToken() {
        setState(
            state.copy(
                isShowSnackbar = false,
                lastDeletedItemAndIndex = null,
                snackbarTriggerKey = ""
            )
        )
    }

    /**
     * Marks every stored row as completed with a fresh edit time and touches the matching grocery
     * items. Display rows are matched by item guid, not by uniqueId, so every row for the same
     * item changes; their visibility follows the purchased-items setting.
     */
    fun setAllCompleted() {
        viewModelScope.launch {
            val groceryListItems = state.groceryListItems ?: return@launch

            val updatedListItems = groceryListItems.map { it.copy(isCompleted = true, timestampEdit = Timestamp.now()) }
            val itemGuids = groceryListItems.map { it.itemGuid }
            // onEach changes the grocery item objects in place and returns the same filtered list,
            // which is saved and then put into state as groceryItems.
            val itemTimestampEdit = (state.groceryItems ?: emptyList()).filter { it.guid in itemGuids }.onEach { it.timestampEdit = Timestamp.now() }
            val displayItems = state.groceryDisplayItems.map { item ->
                if (item.guid in itemGuids) item.copy(isCompleted = true, isVisible = state.shouldShowPurchasedItems) else item
            }

            if (updatedListItems.isNotEmpty()) {
                groceryListItemDataMapper.batchUpdate(updatedListItems)
            }

            if (itemTimestampEdit.isNotEmpty()) {
                groceryItemDataMapper.batchUpdate(itemTimestampEdit)
            }

            // Launched before the state update below, so the list stamp and the new rows can reach
            // the UI in either order.
            updateGroceryList()

            setState(
                state.copy(
                    groceryDisplayItems = displayItems,
                    groceryListItems = updatedListItems,
                    groceryItems = itemTimestampEdit,
                )
            )
        }
    }

    fun selectItem(item: GroceryDisplayItem?) {
        setState(state.copy(selectedItem = item))
    }

    fun showBottomSheet(bottomSheetState: FoodHomeGroceriesViewModel.BottomSheetState) {
        setState(
            state.copy(
                isBottomSheetVisible = true,
                bottomSheetState = bottomSheetState
            )
        )
    }

    /**
     * Always clears isLoading, so a dialog also ends any loading indicator started by importDiary.
     */
    fun showDialog(dialogState: FoodHomeGroceriesViewModel.DialogState, errorMessageResId: Int?) {
        setState(
            state.copy(
                isLoading = false,
                dialogState = dialogState,
                errorMessage = errorMessageResId
            )
        )
    }

    /**
     * Has to be called while the stored row is still in groceryListItems, because the undo data is
     * read from there; if the row is gone, any pending undo is cleared instead.
     */
    fun showDeletedItemUndo(groceryDisplayItem: GroceryDisplayItem, index: Int) {
        val groceryListItem = state.groceryListItems?.firstOrNull {
            it.uniqueId == groceryDisplayItem.uniqueId
        } ?: run {
            clearUndoToken()
            return
        }

        // The display copy takes its completed flag from the stored row, and a fresh UUID key each
        // time lets the UI show the snackbar again even for the same item.
        setState(
            state.copy(
                isShowSnackbar = true,
                lastDeletedItemAndIndex = Triple(
                    first = groceryDisplayItem.copy(isCompleted = groceryListItem.isCompleted),
                    second = groceryListItem,
                    third = index
                ),
                snackbarTriggerKey = UUID.randomUUID().toString()
            )
        )
    }

    /**
     * Saves the choice in preferences, then animates only the rows that will change: when showing,
     * the rows now hidden; when hiding, the checked rows. Visibility is recomputed for every row
     * after the pause.
     */
    fun toggleShowPurchasedItems(shouldShowPurchasedItems: Boolean) {
        VelratoAppBase.prefs.setBool(
            "groceryshow_purchased_items",
            shouldShowPurchasedItems
        )

        viewModelScope.launch {
            val groceryDisplayItemsToToggle: List<GroceryDisplayItem> = state.groceryDisplayItems.filter {
                (shouldShowPurchasedItems && !it.isVisible) || (!shouldShowPurchasedItems && it.isCompleted)
            }

            setState(
                state.copy(
                    shouldShowPurchasedItems = shouldShowPurchasedItems,
                    itemsToAnimateFilterInteraction = groceryDisplayItemsToToggle
                )
            )

            delay(500L)

            val groceryDisplayItems = state.groceryDisplayItems.map { item ->
                if (shouldShowPurchasedItems) {
                    item.copy(isVisible = true)
                } else {
                    item.copy(isVisible = !item.isCompleted)
                }
            }

            setState(
                state.copy(
                    groceryDisplayItems = groceryDisplayItems,
                    itemsToAnimateFilterInteraction = emptyList()
                )
            )
        }
    }

    /**
     * Restores the last deleted row: inserts it back into the database and into both lists at its
     * old index, clamped to the list size, so index 5 with three rows appends at position 3.
     */
    suspend fun undoDeleteGroceryItem() {
        val (groceryDisplayItem, groceryListItem, index) = state.lastDeletedItemAndIndex ?: return
        groceryListItemDataMapper.insert(groceryListItem)

        val updatedDisplayItems = state.groceryDisplayItems.toMutableList()
        updatedDisplayItems.add(index.coerceAtMost(updatedDisplayItems.size), groceryDisplayItem)

        val updatedListItems = state.groceryListItems?.toMutableList()
        updatedListItems?.add(index.coerceAtMost(updatedListItems.size), groceryListItem)

        // The display list is sorted again, so its final position comes from isCompleted and
        // itemOrder; only the stored row list keeps the inserted index.
        setState(
            state.copy(
                groceryDisplayItems = updatedDisplayItems.toList().sortedWith(
                        compareBy(
                            GroceryDisplayItem::isCompleted,
                            GroceryDisplayItem::itemOrder
                        )
                    ),
                groceryListItems = updatedListItems?.toList(),
                lastDeletedItemAndIndex = null
            )
        )

        updateGroceryList()
    }

    /**
     * Replaces the selected row's amount and free-text portion, storing portion id 0 and at most
     * 200 characters of the portion name, then saves the row and stamps the list directly.
     */
    fun updateSelectedItemData(newAmount: Double, portion: String) {
        if (state.selectedItem == null) {
            showDialog(
                dialogState = DialogState.ERROR,
                errorMessageResId = R.string.generic_error
            )
            return
        }

        // Runs on Dispatchers.IO, so the database writes and the state updates below happen off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            var groceryListItem = state.groceryListItems?.firstOrNull {
                it.uniqueId == state.selectedItem!!.uniqueId
            }

            if (groceryListItem == null) {
                showDialog(
                    dialogState = DialogState.ERROR,
                    errorMessageResId = R.string.generic_error
                )
                return@launch
            }

            val formattedAmount = getGroceryInteractor().formatAmountWithPortion(newAmount, 0, portion)
            groceryListItem = groceryListItem.copy(
                amount = newAmount,
                portionId = 0,
                portionName = portion.truncate(200),
            )

            val updatedRows = groceryListItemDataMapper.update(groceryListItem)
            // The update must report exactly one changed row; any other count shows the error
            // dialog and leaves state untouched.
            if (updatedRows != 1) {
                showDialog(
                    dialogState = DialogState.ERROR,
                    errorMessageResId = R.string.generic_error
                )
                return@launch
            }

            val displayItemIndex = state.groceryDisplayItems.indexOfFirst {
                it.uniqueId == state.selectedItem!!.uniqueId
            }

            // The row is already saved at this point, so a missing display row only skips the
            // state update.
            if (displayItemIndex == -1) return@launch

            val newDisplayItem = state.groceryDisplayItems[displayItemIndex].copy(
                amount = newAmount,
                portionText = formattedAmount,
                portionName = portion
            )

            val updatedDisplayItems = state.groceryDisplayItems.toMutableList()
            updatedDisplayItems[displayItemIndex] = newDisplayItem

            val updatedListItems = state.groceryListItems?.map {
                if (it.uniqueId == groceryListItem.uniqueId) groceryListItem else it
            }

            // Stamped and saved here directly instead of through updateGroceryList; the !! throws
            // if no list has been loaded.
            val groceryList = state.groceryList?.copy(
                timestampEdit = Timestamp.now()
            )

            getGroceryListDataMapper().update(groceryList!!)

            setState(
                state.copy(
                    groceryDisplayItems = updatedDisplayItems,
                    groceryListLastUpdate = Timestamp.now(),
                    groceryListItems = updatedListItems,
                    groceryList = groceryList
                )
            )
        }
    }

    /**
     * Flips one row at once on screen and batches the change for a reorder after 750 ms without
     * taps. The new visibility is showPurchased or the old completed flag: checking an open row
     * with purchased rows hidden gives visible = false.
     */
    fun checkboxChangeItemCompleted(groceryDisplayItem: GroceryDisplayItem) {
        val displayItem = state.groceryDisplayItems.firstOrNull {
            it.uniqueId == groceryDisplayItem.uniqueId
        } ?: return

        val updatedValue = !displayItem.isCompleted

        val displayItemUpdated = displayItem.copy(
            isCompleted = updatedValue,
            isVisible = state.shouldShowPurchasedItems || displayItem.isCompleted
        )

        // A list of one row has nothing to reorder, so it skips the debounce and saves straight
        // away.
        if (state.groceryDisplayItems.size == 1) {
            updateSingleCheckboxItem(displayItemUpdated)
            return
        }

        val newItems = state.groceryDisplayItems.map { item ->
            if (item.uniqueId == groceryDisplayItem.uniqueId) {
                displayItemUpdated
            } else {
                item.copy(
                    isVisible = state.shouldShowPurchasedItems || !item.isCompleted
                )
            }
        }

        setState(state.copy(groceryDisplayItems = newItems))

        // Holds at most one entry per uniqueId: tapping A, B, then A again within the window
        // leaves B and A's second flip, which brings A back to its first value.
        synchronized(pendingChanges) {
            pendingChanges.removeAll { it.uniqueId == groceryDisplayItem.uniqueId }
            pendingChanges.add(displayItemUpdated)
        }

        job?.cancel()
        job = viewModelScope.launch {
            // Each new tap restarts this 750 ms wait, so a burst of taps ends in one reorder.
            delay(750L)
            
            val itemsToReorder = pendingChanges.toList()
            reorderCheckboxAnimationItems(itemsToReorder)
            // Cleared only after the reorder has returned, which includes its own pauses of up to
            // one second.
            pendingChanges.clear()
        }
    }

    /**
     * Saves the single row at once and animates only when its visibility changes; for example,
     * checking it while purchased rows are hidden plays the animation and then hides it.
     */
    private fun updateSingleCheckboxItem(groceryDisplayItem: GroceryDisplayItem) {
        viewModelScope.launch {
            val groceryListItem = state.groceryListItems?.find {
                it.uniqueId == groceryDisplayItem.uniqueId
            } ?: run {
                // Without a stored row, only the list time is stamped and the display row keeps
                // the flipped flag set by the caller.
                updateGroceryList()
                return@launch
            }

            val updateListItem = groceryListItem.copy(isCompleted = groceryDisplayItem.isCompleted)
            groceryListItemDataMapper.update(updateListItem)

            val updatedListItems = state.groceryListItems?.map {
                if (it.uniqueId == groceryDisplayItem.uniqueId) updateListItem else it
            }

            val isVisible = state.shouldShowPurchasedItems || !groceryDisplayItem.isCompleted

            if (groceryDisplayItem.isVisible != isVisible) {
                setState(state.copy(itemsToAnimateCheckInteraction = listOf(groceryDisplayItem)))
                delay(500L)
            }

            val updatedDisplayItems = state.groceryDisplayItems.map {
                if (it.uniqueId == groceryDisplayItem.uniqueId) {
                    groceryDisplayItem.copy(isVisible = isVisible)
                } else {
                    it
                }
            }.sortedWith(
                compareBy(
                    GroceryDisplayItem::isCompleted,
                    GroceryDisplayItem::itemOrder
                )
            )

            setState(
                state.copy(
                    groceryDisplayItems = updatedDisplayItems,
                    groceryListItems = updatedListItems,
                    itemsToAnimateCheckInteraction = emptyList()
                )
            )

            updateGroceryList()
        }
    }

    fun clearDialogs() {
        // Clears the ids set by onProductsResolved so that an import animation does not run again.
        setState(state.copy(groceryListItemUniqueIdsToAnimate = null))
    }

    /**
     * Deletes all stored rows through the mapper, stamps the list and empties every local list;
     * the list object itself stays, so updateGroceryList keeps working.
     */
    fun emptyGroceryList() {
        viewModelScope.launch {
            groceryListItemDataMapper.deleteAll()
            updateGroceryList()
            setState(
                state.copy(
                    groceryDisplayItems = emptyList(),
                    groceryListItems = emptyList(),
                    groceryItems = emptyList()
                )
            )
        }
    }

    /**
     * Chooses which sheet content is shown while isBottomSheetVisible is true; NONE goes with a
     * hidden sheet.
     */
    enum class BottomSheetState {
        NONE,
        CALENDAR,
        ACTIONS_MENU,
        QUANTITY
    }

    /**
     * Chooses which dialog is shown; NONE means no dialog, and errorMessage carries the string
     * resource for the others.
     */
    enum class DialogState {
        NONE,
        NETWORK_REQUIRED,
        NO_DATA_TO_IMPORT,
        ERROR
    }
}
