/*
 * Drives a food browser screen with four pages (favourites, all, meals, mine), keeping everything
 * it shows in a FoodListState flow that is changed only through updateState. Typed queries go
 * through the interactor's searchQuery flow; observeSearchQuery debounces them into
 * getSearchResults, which reloads the selected page. Only the ALL page mixes local results with
 * remote results fetched in batches of 20, and loadMoreRemoteItems keeps paging with the shared
 * fields currentPage, lastFetchTime and isLoadingMore. The remaining methods edit the four lists
 * in place or pass the entry flags, barcode and selected date to the navigator.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import androidx.lifecycle.viewModelScope
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.analytics.AnalyticsEvent
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsParameterBuilder
import velrato.android.common.data.analytics.AnalyticsParameterEvent
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.extensions.forEachAsync
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.structure.data.EatTime
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

/**
 * The isFrom flags, barcode and prefillEatTime are fixed for the life of the view model and are
 * forwarded to every editor or detail screen it opens.
 */
class FoodListViewModel(
    initialState: FoodListState,
    private val foodBrowserInteractor: FoodBrowserInteractor,
    val navigator: Navigator,
    private val becomeProController: BecomeProController,
    private val userDetails: UserDetails,
    private val analyticsInteractor: AnalyticsInteractor,
    private val isFromMealEditor: Boolean,
    private val isFromDiary: Boolean,
    private val isFromFoodList: Boolean,
    private val prefillEatTime: EatTime?,
    private val barcode: String?,
    private val isBarcodeReported: Boolean,
) : BaseViewModel<FoodListState>(MutableStateFlow(initialState)) {

    companion object {
        /**
         * A remote batch shorter than this is taken to mean the server has no further results for
         * the query.
         */
        private const val REMOTE_FETCH_BATCH_SIZE = 20
    }

    enum class DialogState {
        NONE,
        FIRST_SEARCH_LANGUAGE_NOTIFY,
    }

    /**
     * itemResId is a drawable for FAVORITES, where usesIcon is true, and a string resource for the
     * other pages.
     */
    enum class Page(val itemResId: Int, val usesIcon: Boolean) {
        FAVORITES(R.drawable.ic_favorites, usesIcon = true),
        ALL(R.string.food_list_page_all, usesIcon = false),
        MEALS(R.string.foodone_meal_foods, usesIcon = false),
        MINE(R.string.food_list_page_mine, usesIcon = false),
    }

    /**
     * Guards loadMoreRemoteItems against overlapping fetches; it is reset on success, on a query
     * change and in markLoadFailed.
     */
    private var isLoadingMore = false
    /**
     * Next remote page to request; it is set by fetchAllFoodItems and advanced only after a
     * successful load-more fetch.
     */
    private var currentPage = 1
    /**
     * Time of the last successful remote fetch, used by shouldSearchRemote to space remote
     * searches at least 1250 ms apart.
     */
    private var lastFetchTime = 0L

    fun getSearchResults(query: String = foodBrowserInteractor.searchQuery.value) {
        viewModelScope.launch {
            // Nothing happens when the query equals the stored one or while a load is running, so
            // repeated emissions of the same text do not restart a search.
            if (query != state.searchQuery && !state.isLoading) {
                // A new query starts a new remote search.
                updateState {
                    copy(
                        isLoading = true,
                        searchQuery = query,
                        hasLoadedAllRemoteItems = false,
                    )
                }
                // Only the currently selected page is reloaded; the other pages keep their lists
                // until refreshPages or resetSearch.
                val pageIndex = state.selectedPage
                loadItemsForPage(pageIndex)
            }
        }
    }

    fun openMealSearch(isFromFoodList: Boolean = true) {
        navigator.openMealSearch(
            currentDate = state.selectedDate,
            isFromFoodList = isFromFoodList,
            isFromMealEditor = isFromMealEditor,
            isFromDiary = isFromDiary,
        )
    }

    private fun registerBecomeProListener() {
        becomeProController.showBecomePro(BecomeProController.BecomeProMessageType.FOOD_CREATE_MEAL, object : BecomeProController.Listener {
            override fun onBecomeProClicked(messageType: BecomeProController.BecomeProMessageType) {
                navigator.showMessage(messageType.translation)
            }
        })
    }

    fun goToCreateFood() {
        navigator.openFoodEditor(
            dateChecked = state.selectedDate.getMillis(),
            barcode = barcode,
            name = state.searchQuery,
            isFromDiary = isFromDiary,
            isFromFoodList = isFromFoodList,
            isFromMealEditor = isFromMealEditor,
            screenMode = FoodEditActivity.Companion.ScreenMode.CREATE_FOOD_ITEM,
        )
    }

    /**
     * Non-pro users who already have 5 or more food definitions get the become-pro dialog instead
     * of the meal editor; with 4 definitions the editor still opens.
     */
    suspend fun goToCreateMeal(searchQuery: String) {
        val allFoodDefinitions = foodBrowserInteractor.getFoodDefinitions()

        if (!userDetails.isProUser() && allFoodDefinitions.size >= 5) {
            registerBecomeProListener()
        } else {
            navigator.openCreateMeal(
                dateToCheck = state.selectedDate.getMillis(),
                name = searchQuery,
            )
        }
    }

    fun openFoodDetail(foodItem: FoodBrowserItem) {
        // The meal product mode is used only when the screen was opened from the meal editor and
        // the barcode was not reported; every other case gets NORMAL.
        val screenMode = if (isFromMealEditor && !isBarcodeReported) {
            FoodDetailActivity.Companion.ScreenMode.MEAL_ADD_PRODUCT
        } else {
            FoodDetailActivity.Companion.ScreenMode.NORMAL
        }

        navigator.openFoodDetail(
            foodDefinitionLocalId = foodItem.localFoodDefinitionId,
            dateChecked = state.selectedDate.getMillis(),
            barcode = barcode,
            isCurrentlyScanning = barcode != null,
            isBarcodeReported = isBarcodeReported,
            defaultAmount = foodItem.amount?.toFloat(),
            defaultPortionRemoteId = foodItem.portionRemoteId,
            prefillEatTime = prefillEatTime,
            isFromDiary = isFromDiary,
            isFromFoodList = isFromFoodList,
            isFromMealEditor = isFromMealEditor,
            screenMode = screenMode,
        )
    }

    /**
     * The isFromDiary parameter shadows the property of the same name, and it is the parameter
     * that reaches both the branch checks and the navigator.
     */
    fun openFoodDetailById(foodDefinitionLocalId: Long, isFromDiary: Boolean, requestCode: Int) {
        // Branches are tested in order, so isFromMealEditor wins over the diary flags, and the
        // food-list mode also needs requestCode to equal Navigator's food detail request code.
        val screenMode = when {
            isFromMealEditor -> FoodDetailActivity.Companion.ScreenMode.MEAL_ADD_PRODUCT
            state.allowCreateNewFood && isFromDiary -> FoodDetailActivity.Companion.ScreenMode.DETAILS_FROM_DIARY
            isFromDiary -> FoodDetailActivity.Companion.ScreenMode.DETAILS_FROM_DIARY
            isFromFoodList && requestCode == Navigator.getRequestCodeFoodDetail() -> FoodDetailActivity.Companion.ScreenMode.DETAILS_FROM_FOOD_LIST
            else -> FoodDetailActivity.Companion.ScreenMode.NORMAL
        }

        navigator.openFoodDetail(
            foodDefinitionLocalId = foodDefinitionLocalId,
            dateChecked = state.selectedDate.getMillis(),
            prefillEatTime = prefillEatTime,
            isFromDiary = isFromDiary,
            isFromFoodList = isFromFoodList,
            isFromMealEditor = isFromMealEditor,
            screenMode = screenMode,
        )
    }

    fun showMessageRes() {
        navigator.showMessage(R.string.cant_add_more_foods)
    }

    fun goToAccountSettings() {
        navigator.openSettings(FoodSettingsActivity.SettingScreen.ACCOUNT)
    }

    fun dismissDialog() {
        updateState {
            copy(dialogState = DialogState.NONE)
        }
    }

    /**
     * Each page fetcher clears isLoading itself when it finishes, so this method sets the flag but
     * does not reset it on success.
     */
    suspend fun loadItemsForPage(page: Page) {
        updateState { copy(isLoading = true) }
        try {
            when (page) {
                Page.FAVORITES -> fetchAllFavoriteItems()
                Page.ALL -> fetchAllFoodItems()
                Page.MEALS -> fetchAllMeals()
                Page.MINE -> fetchAllFoodItemsByMe()
            }
        } catch (e: Throwable) {
            // A cancelled coroutine must not flip shouldShowInternetConnectionError. Other errors clear isLoading
            // through markLoadFailed.
            if (e !is CancellationException) {
                // Cancellations are ignored; only real errors mark the load as failed.
                markLoadFailed()
            }
        }
    }

    /**
     * Runs on the IO dispatcher; forceLoad skips the canLoadMoreRemote checks but still goes
     * through the same fetch and merge.
     */
    suspend fun loadMoreRemoteItems(forceLoad: Boolean = false) = withContext(Dispatchers.IO) {
        if (!canLoadMoreRemote() && !forceLoad) {
            // Only fetch more remote items when the conditions are met, unless forced.
            return@withContext
        }
        // This is set before the fetch, so concurrent scroll triggers are rejected by
        // canLoadMoreRemote. It is cleared on success, when the query changed during the fetch (its
        // items are then dropped), or in markLoadFailed when fetchRemoteItems fails.
        isLoadingMore = true

        // The page number and query are captured before the network call so the result can be
        // checked against what was asked for.
        val pageNumber = currentPage
        val query = state.searchQuery

        // The time is taken before the request, so lastFetchTime marks when the fetch started
        // rather than when it returned.
        val fetchTime = Timestamp.now().getMillis()
        val remoteFoodItems = fetchRemoteItems(pageNumber)
        // If the user changed the query during the fetch, the batch belongs to the old search and
        // is dropped without touching currentPage.
        if (query != state.searchQuery) {
            isLoadingMore = false
            return@withContext
        }
        // A null result means fetchRemoteItems already logged the error and called markLoadFailed.
        if (remoteFoodItems != null) {
            val items = state.foodItemsAll.toMutableList()
            // For example, a batch of 12 items is below 20, so the list is marked complete and
            // canLoadMoreRemote stops further paging.
            val hasLoadedAllRemoteItems = remoteFoodItems.size < REMOTE_FETCH_BATCH_SIZE
            items.addAll(remoteFoodItems)

            lastFetchTime = fetchTime
            currentPage = pageNumber + 1
            isLoadingMore = false

            updateState {
                // Filter for duplicates, which can occur because local and remote items are merged.
                copy(
                    foodItemsAll = items.distinctBy { it.remoteFoodDefinitionId },
                    hasLoadedAllRemoteItems = hasLoadedAllRemoteItems,
                    shouldShowInternetConnectionError = false,
                )
            }
        }
    }

    fun observeSearchQuery() {
        // Emissions must hold for 1250 ms, and repeats are skipped; getSearchResults launches its
        // own coroutine, so mapLatest cancelling an old block does not cancel a search already
        // started.
        foodBrowserInteractor.searchQuery.debounce(1250L).distinctUntilChanged().mapLatest {
            getSearchResults(query = it)
        }.catch {
            // The flow error is wrapped in a new Throwable before it is logged.
            Logger.logException(Throwable(it))
        }.launchIn(viewModelScope)
    }

    fun selectPage(pageIndex: Int) {
        // The index refers to state.foodListPages, which may differ from the order of
        // Page.entries; an index outside that list throws.
        val selectedPage = state.foodListPages[pageIndex]
        updateState {
            copy(
                selectedPage = selectedPage,
            )
        }
        // The page name is saved in preferences under a profile key.
        VelratoAppBase.prefs.setString("profile.selected_food_list_tab", selectedPage.name)

        // Maps each page to the content-type string sent with the tab-switch analytics event.
        val contentType = when (selectedPage) {
            Page.FAVORITES -> "favourites"
            Page.ALL -> "all"
            Page.MEALS -> "meals"
            Page.MINE -> "created_by_me"
        }
        val parameters = AnalyticsParameterBuilder().putParameter(AnalyticsParameterEvent.CONTENT_TYPE, contentType)
        analyticsInteractor.trackEventWithParameters(AnalyticsEvent.ACTION_FOOD_LIBRARY_TAB_SWITCHED, parameters)
    }

    fun updateSearchQuery(newQuery: String) {
        // Parentheses are removed before the query is stored, so "apple (raw)" becomes "apple
        // raw".
        val safeQuery = newQuery.filterNot { it == '(' || it == ')' }
        foodBrowserInteractor.setSearchQuery(safeQuery)
    }

    suspend fun refreshPages() {
        withContext(Dispatchers.IO) {
            // Calls loadItemsForPage for every Page entry through forEachAsync, so all four lists
            // are refetched, not only the selected one.
            Page.entries.toTypedArray().forEachAsync { loadItemsForPage(it) }
        }
    }

    suspend fun reloadItem(foodDefinitionLocalId: Long) {
        // If the interactor no longer finds the definition, the lists are left unchanged.
        val updatedItem = foodBrowserInteractor.getItemByDefinitionLocalId(foodDefinitionLocalId) ?: return

        updateAllLists { list ->
            list.replaceItemInList(foodDefinitionLocalId, updatedItem)
        }
    }

    fun removeItem(foodDefinitionLocalId: Long) {
        updateAllLists { list ->
            list.removeItemById(foodDefinitionLocalId)
        }
    }

    /**
     * The search follows the query typed from the moment the screen opens.
     */
    fun onScreenOpened() {
        observeSearchQuery()
    }

    /**
     * On the user's first search, the dialog that tells in which language foods are searched.
     */
    fun onCreateNewFoodAllowed() {
        // The first-search flag is cleared before the dialog is shown, so the dialog appears at
        // most once for as long as the interactor keeps that flag.
        if (foodBrowserInteractor.firstSearch) {
            foodBrowserInteractor.setFirstSearch(false)
            showSearchLanguageDialog()
        }
    }

    fun showSearchLanguageDialog() {
        // The dialog is switched on and shouldShowFirstSearchDialog is switched off in a single
        // state update.
        updateState {
            copy(
                dialogState = DialogState.FIRST_SEARCH_LANGUAGE_NOTIFY,
                shouldShowFirstSearchDialog = false,
            )
        }
    }

    fun setScrolled(isScrolled: Boolean) {
        updateState { copy(isContentScrolled = isScrolled) }
    }

    fun resetSearch() {
        // The lists of unselected pages are emptied first; the empty query then goes through the
        // interactor's searchQuery flow, which observeSearchQuery picks up after its debounce.
        refreshPageLists()
        updateSearchQuery("")
    }

    fun getItemsForPage(page: Page): List<FoodBrowserItem> = when (page) {
        Page.FAVORITES -> state.foodItemsFavorite
        Page.ALL -> state.foodItemsAll
        Page.MEALS -> state.foodItemsMeal
        Page.MINE -> state.foodItemsMine
    }

    private fun markLoadFailed() {
        // Clearing isLoadingMore lets a later scroll retry the remote fetch after a failure.
        isLoadingMore = false
        updateState {
            copy(
                isLoading = false,
                shouldShowInternetConnectionError = true,
            )
        }
    }

    private fun updateAllLists(
        updateAction: (MutableList<FoodBrowserItem>) -> Unit,
    ) {
        // All 4 lists are updated, because any of them may contain the item that's being updated.
        val allItems = state.foodItemsAll.toMutableList()
        // Each list is copied, so updateAction works on mutable copies and the state is replaced
        // in one update with all four results.
        val mineItems = state.foodItemsMine.toMutableList()
        val mealItems = state.foodItemsMeal.toMutableList()
        val favoriteItems = state.foodItemsFavorite.toMutableList()

        listOf(allItems, mineItems, mealItems, favoriteItems).forEach(updateAction)

        updateState {
            copy(
                foodItemsAll = allItems,
                foodItemsMine = mineItems,
                foodItemsMeal = mealItems,
                foodItemsFavorite = favoriteItems,
            )
        }
    }

    private fun refreshPageLists() {
        // Only the selected page keeps its items; the others become empty lists until they are
        // reloaded.
        val favoriteItems = if (state.selectedPage == Page.FAVORITES) state.foodItemsFavorite else emptyList()
        val allItems = if (state.selectedPage == Page.ALL) state.foodItemsAll else emptyList()
        val mealItems = if (state.selectedPage == Page.MEALS) state.foodItemsMeal else emptyList()
        val mineItems = if (state.selectedPage == Page.MINE) state.foodItemsMine else emptyList()

        updateState {
            copy(
                foodItemsAll = allItems,
                foodItemsMine = mineItems,
                foodItemsMeal = mealItems,
                foodItemsFavorite = favoriteItems,
            )
        }
    }

    /**
     * The meal editor check comes first, so allowCreateNewFood is consulted only when the screen
     * was not opened from the meal editor.
     */
    private fun resolveResultType(): FoodBrowserItemRepository.ResultType = when {
        isFromMealEditor -> FoodBrowserItemRepository.ResultType.ALL_FOOD_FOR_MEALS
        state.allowCreateNewFood -> FoodBrowserItemRepository.ResultType.ALL_FOOD_EXCEPT_MEALS
        else -> FoodBrowserItemRepository.ResultType.ALL
    }

    private suspend fun fetchAllFavoriteItems() {
        // Non-pro users get an empty favourites list without querying the interactor.
        val favoriteItems = if (!userDetails.isProUser()) {
            emptyList()
        } else {
            foodBrowserInteractor.getAllLocalItemsForSearchQuery(FoodBrowserItemRepository.ResultType.ALL_FAVORITE_FOOD)
        }
        updateState {
            copy(
                foodItemsFavorite = favoriteItems,
                isLoading = false,
            )
        }
    }

    private suspend fun fetchAllFoodItems() {
        val localItems = foodBrowserInteractor.getAllLocalItemsForSearchQuery(resultType = resolveResultType()).toMutableList()
        // The local items not created by the user count as already fetched remote results; for
        // example, 45 of them give 45 / 20 = 2.25, truncated to 2, so the next page is 3.
        var nextPage = (localItems.filterNot { it.isCreatedByMe }.size.toFloat() / REMOTE_FETCH_BATCH_SIZE).toInt() + 1
        var hasLoadedAllRemoteItems = false

        // Local results are published first, so the list appears before any remote request
        // finishes.
        updateState {
            copy(
                foodItemsAll = localItems.distinctBy { it.remoteFoodDefinitionId },
                shouldShowInternetConnectionError = false,
            )
        }

        // The remote fetch happens only when fewer than 15 local items were found and
        // shouldSearchRemote allows it.
        if (localItems.size < 15 && shouldSearchRemote()) {
            fetchRemoteItems(page = nextPage)?.let { remoteFoodItems ->
                hasLoadedAllRemoteItems = remoteFoodItems.size < REMOTE_FETCH_BATCH_SIZE
                localItems.addAll(remoteFoodItems)
                nextPage += 1
                lastFetchTime = Timestamp.now().getMillis()
            }
        }

        // currentPage is set even when no remote fetch was made, so loadMoreRemoteItems starts
        // from the page computed above.
        currentPage = nextPage

        updateState {
            copy(
                isLoading = false,
                foodItemsAll = localItems.distinctBy { it.remoteFoodDefinitionId },
                hasLoadedAllRemoteItems = hasLoadedAllRemoteItems,
            )
        }
    }

    private suspend fun fetchAllFoodItemsByMe() {
        val mineItems = foodBrowserInteractor.getAllLocalItemsForSearchQuery(FoodBrowserItemRepository.ResultType.MY_FOOD)
        updateState {
            copy(
                foodItemsMine = mineItems,
                isLoading = false,
            )
        }
    }

    private suspend fun fetchAllMeals() {
        val mealItems = foodBrowserInteractor.getAllLocalItemsForSearchQuery(FoodBrowserItemRepository.ResultType.ALL_MEALS)
        updateState {
            copy(
                foodItemsMeal = mealItems,
                isLoading = false,
            )
        }
    }

    /**
     * Returns null on any error after logging it and calling markLoadFailed, which clears
     * isLoading and shows the connection error.
     */
    private suspend fun fetchRemoteItems(page: Int): List<FoodBrowserItem>? = try {
        foodBrowserInteractor.getRemoteItemsForSearchQuery(page = page)
    } catch (e: Throwable) {
        Logger.logException(e)
        markLoadFailed()
        null
    }

    private fun shouldSearchRemote(): Boolean {
        // Remote search needs the ALL page, an unfinished result set and a query of at least 3
        // characters; "ap" never triggers it.
        val isSearchEnabled = state.selectedPage == Page.ALL && !state.hasLoadedAllRemoteItems && state.searchQuery.length >= 3

        // The query also needs more than 1250 ms since lastFetchTime, which matches the debounce
        // in observeSearchQuery.
        return isSearchEnabled && Timestamp.now().getMillis() - lastFetchTime > 1250L
    }

    /**
     * Uses the same page, completeness and query-length rules as shouldSearchRemote, but replaces
     * the time check with the isLoadingMore guard.
     */
    private fun canLoadMoreRemote(): Boolean = state.selectedPage == Page.ALL && !state.hasLoadedAllRemoteItems && state.searchQuery.length >= 3 && !isLoadingMore

    private fun MutableList<FoodBrowserItem>.replaceItemInList(localId: Long, item: FoodBrowserItem) {
        // Every entry with the matching local id is replaced, not only the first one.
        forEachIndexed { index, listItem ->
            if (listItem hasLocalId localId) {
                set(index, item)
            }
        }
    }

    private fun MutableList<FoodBrowserItem>.removeItemById(localId: Long) {
        removeAll { listItem ->
            listItem hasLocalId localId
        }
    }

    /**
     * Items match on their local food definition id; remote ids are not compared.
     */
    private infix fun FoodBrowserItem.hasLocalId(localId: Long): Boolean = localFoodDefinitionId == localId
}
