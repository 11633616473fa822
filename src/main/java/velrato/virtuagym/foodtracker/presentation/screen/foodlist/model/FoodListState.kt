/*
 * Holds an immutable snapshot of the food list screen: item lists per page, the search query, the
 * selected and preselected page, the date, dialog state and display flags. Updates are made by
 * copying it, and default gives the starting values.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.unit.Timestamp

@StabilityInferred(parameters = 0)
data class FoodListState(
    val isLoading: Boolean,
    val foodListPages: List<FoodListViewModel.Page>,
    val foodItemsAll: List<FoodBrowserItem>,
    val foodItemsMine: List<FoodBrowserItem>,
    val foodItemsMeal: List<FoodBrowserItem>,
    val foodItemsFavorite: List<FoodBrowserItem>,
    val searchQuery: String,
    val hasLoadedAllRemoteItems: Boolean,
    val selectedPage: FoodListViewModel.Page,
    val selectedDate: Timestamp,
    val isContentScrolled: Boolean,
    val shouldShowAds: Boolean,
    val shouldShowInternetConnectionError: Boolean,
    val dialogState: FoodListViewModel.DialogState,
    val userContentLanguageCode: String,
    val shouldShowFirstSearchDialog: Boolean,
    val allowCreateNewFood: Boolean = true,
    /**
     * Page to preselect, kept apart from [selectedPage].
     */
    val preselectedPage: FoodListViewModel.Page,
    val isUserPro: Boolean,
) {

    companion object {
        /**
         * Lists every page from Page.values() in declaration order, with ALL both selected and
         * preselected and all lists empty. Because a companion val is created once, selectedDate
         * keeps the moment of first access, and every copy of default carries that same instant.
         * allowCreateNewFood keeps its declared default of true.
         */
        val default = FoodListState(
            isLoading = false,
            foodListPages = FoodListViewModel.Page.values().toList(),
            foodItemsAll = emptyList(),
            foodItemsMine = emptyList(),
            foodItemsMeal = emptyList(),
            foodItemsFavorite = emptyList(),
            searchQuery = "",
            hasLoadedAllRemoteItems = false,
            selectedPage = FoodListViewModel.Page.ALL,
            selectedDate = Timestamp.now(),
            isContentScrolled = false,
            shouldShowAds = false,
            shouldShowInternetConnectionError = false,
            dialogState = FoodListViewModel.DialogState.NONE,
            userContentLanguageCode = "",
            shouldShowFirstSearchDialog = false,
            preselectedPage = FoodListViewModel.Page.ALL,
            isUserPro = false,
        )
    }
}
