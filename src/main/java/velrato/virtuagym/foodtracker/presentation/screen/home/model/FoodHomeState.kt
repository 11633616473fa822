/*
 * Holds the whole immutable UI state of the food home screen in one data class, so a new state
 * comes from the generated copy rather than from changing fields. It groups the diary days by Int
 * key, selection mode data, bottom sheet and dialog choice, weight and BMI figures, and a separate
 * loading flag for the diary, profile, groceries and image. The nested DialogState enum picks the
 * one dialog to show, and the companion hands out a single shared starting instance.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import velrato.virtuagym.foodtracker.presentation.screen.home.Page
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayItem

/**
 * Only errorMessage, isBottomSheetVisible and isDataLoaded have defaults (null, false, false), so
 * any other construction must pass every remaining field. getDefault supplies all of them.
 */
data class FoodHomeState(
    val userFirstName: String,
    val selectedDate: Timestamp,
    val dialogState: DialogState,
    val errorMessage: Int? = null,
    val isClubUser: Boolean,
    val isProUser: Boolean,
    val days: Map<Int, DiaryDayState>,
    val goToPage: Int?,
    val bottomSheetType: FoodHomeViewModel.BottomSheetType,
    val isBottomSheetVisible: Boolean = false,
    val foodPlan: FoodPlan?,
    val renewPlanMessageType: FoodHomeViewModel.RenewPlanWidgetType,
    val userWeight: Weight,
    val startingWeight: Weight,
    val isNutritionHeaderExpanded: Boolean,
    val isAddBurnedCaloriesToFoodGoalEnabled: Boolean,
    val notificationExistsForPage: Page?,
    val isInSelectionMode: Boolean,
    val isAllSelected: Boolean,
    val currentPage: Page,
    val selectedFoodItems: List<FoodBrowserItem>,
    val selectionOptions: List<FoodHomeViewModel.SelectionMenuOption>,
    val confirmationMessage: String?,
    val imageId: String?,
    val weekPerformanceData: List<FoodPerformanceDayItem>,
    val shouldShowAds: Boolean,
    val isLoadingDiary: Boolean,
    val isLoadingProfile: Boolean,
    val isLoadingGroceries: Boolean,
    val shouldLoadProgressWidgetData: Boolean,
    val bmiValue: Float,
    val isLoadingImage: Boolean,
    val shouldScrollToTop: Boolean,
    val shouldShowDevicesConnectionsWidget: Boolean,
    val shouldShowBodyCompositionWidget: Boolean,
    val shouldCallOnResumeOnXmlViews: Boolean,
    val isDataLoaded: Boolean = false
) {
    /**
     * Only one dialog can be active at a time, because the state holds a single value. NONE is the
     * starting value in the default state.
     */
    enum class DialogState {
        NONE,
        OPEN_VIRTUAGYM,
        MEAL_MULTIPLE_EAT_TIMES,
        CAMERA_PERMISSION_DENIED,
        NETWORK_REQUIRED,
        NO_DATA_TO_IMPORT,
        ERROR
    }

    /**
     * DEFAULT starts with the nutrition header expanded and with shouldLoadProgressWidgetData and
     * shouldCallOnResumeOnXmlViews set to true, while every loading flag is false. Both weights
     * start as 80 kg, with a BMI of 21.
     */
    companion object {
        // Created once, so every caller gets the same default instance
        private val DEFAULT = FoodHomeState(
            selectedDate = Timestamp.createLocalTimeNowCalendar(),
            dialogState = DialogState.NONE,
            isClubUser = false,
            isProUser = false,
            days = emptyMap(),
            goToPage = null,
            userFirstName = "",
            foodPlan = null,
            userWeight = Weight(80f, WeightUnit.KG),
            startingWeight = Weight(80f, WeightUnit.KG),
            isNutritionHeaderExpanded = true,
            isAddBurnedCaloriesToFoodGoalEnabled = false,
            notificationExistsForPage = null,
            isInSelectionMode = false,
            isAllSelected = false,
            currentPage = Page.DIARY,
            selectedFoodItems = emptyList(),
            selectionOptions = emptyList(),
            confirmationMessage = null,
            imageId = null,
            weekPerformanceData = emptyList(),
            shouldShowAds = false,
            isLoadingDiary = false,
            isLoadingProfile = false,
            isLoadingGroceries = false,
            shouldLoadProgressWidgetData = true,
            bmiValue = 21f,
            isLoadingImage = false,
            shouldScrollToTop = false,
            shouldShowDevicesConnectionsWidget = false,
            shouldShowBodyCompositionWidget = false,
            shouldCallOnResumeOnXmlViews = true,
            renewPlanMessageType = FoodHomeViewModel.RenewPlanWidgetType.NONE,
            bottomSheetType = FoodHomeViewModel.BottomSheetType.NONE
        )

        /**
         * Always returns the same object, so selectedDate holds the local time from when the
         * companion was first initialised, not from this call. For example, the first access at
         * 23:59 gives that timestamp to every later caller.
         */
        fun getDefault() = DEFAULT
    }
}
