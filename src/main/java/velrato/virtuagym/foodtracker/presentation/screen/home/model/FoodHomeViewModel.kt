/*
 * Runs the food diary home screen by keeping a FoodHomeState in a state flow and replacing it with
 * copy and setState on every user action. Diary days are pager pages, with page 500 as today. Each
 * loaded page's DiaryDayState holds its food items, its per-eat-time macro breakdowns and its
 * daily tip, is cached in the days map, and is rebuilt from the repositories and interactors on
 * reload. Selection mode collects diary items and sends menu options to mark eaten, duplicate,
 * build a meal, add to groceries or delete; most of these end by clearing the selection and
 * reloading a day. App preferences record which tips, plan widgets and promotions were already
 * shown, and the plan checks compare the user's profile against the current food plan.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.structure.domain.conversion.WeightConverter
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodplan.Diet.DietType
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.extensions.mapAsync
import velrato.android.common.extensions.observeWorkInfo
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.compose.extensions.getColorResId
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.domain.model.bmr.BmrCalculator
import velrato.virtuagym.foodtracker.structure.data.EatTime
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor
import velrato.virtuagym.foodtracker.presentation.screen.home.Page
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayItem
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The initial state is wrapped in a MutableStateFlow and passed to the base class, which supplies
 * the currentState and setState used throughout. Three collaborators are internal rather than
 * private, so code in the same module that receives this view model, as FoodInstanceToBrowserItem
 * does in getFoodItemsForDay, can reach them.
 */
class FoodHomeViewModel(
    initialState: FoodHomeState,
    private val navigator: Navigator,
    private val userDetails: UserDetails,
    private val foodInstanceRepository: FoodInstanceRepository,
    internal val foodDefinitionRepository: FoodDefinitionRepository,
    internal val foodPortionRepository: FoodPortionRepository,
    internal val foodBrowserItemMapper: FoodBrowserItemMapper,
    private val externalActionHandler: ExternalActionHandler,
    private val foodDiaryDayInteractor: FoodDiaryDayInteractor,
    private val foodInstanceDataMapper: FoodInstanceDataMapper,
    private val foodBrowserInteractor: FoodBrowserInteractor,
    private val becomeProController: BecomeProController,
    private val dateFormatter: DateFormatter,
    private val foodImageInteractor: FoodImageInteractor,
    private val foodPerformanceDayInteractor: FoodPerformanceDayInteractor,
    private val syncWorkerManager: SyncWorkerManager,
    private val foodHomeStateProvider: FoodHomeStateProvider,
    private val networkDetector: NetworkDetector,
    private val resourceRetriever: ResourceRetriever,
    private val foodPlanRepository: FoodPlanRepository,
    private val foodPlanInteractor: FoodPlanInteractor,
    private val groceryInteractor: GroceryInteractor
) : BaseViewModel<FoodHomeState>(MutableStateFlow(initialState)) {
    companion object

    /**
     * Builds a meal from the current selection. A selection spread over several eat times gets a
     * dialog. A free user with five or more food definitions gets the upgrade prompt. Everyone
     * else is sent to meal creation with the selected date and the first item's eat time.
     */
    private suspend fun createMealWithSelectedItems() {
        val selectedItems = currentState.selectedFoodItems
        // distinctBy keeps one item per eat time, so a size above one means, for example, a
        // breakfast item and a lunch item are both selected. The early return skips the
        // clearSelection at the end, so the selection stays in place.
        val uniqueEatTimes = selectedItems.distinctBy { it.eatTime }
        if (uniqueEatTimes.size > 1) {
            showDialog(FoodHomeState.DialogState.MEAL_MULTIPLE_EAT_TIMES)
            return
        }
        // The definition count is fetched for every user, but only free users are blocked by it;
        // for example, four definitions still let a free user continue.
        val reachedLimit = foodBrowserInteractor.getFoodDefinitions().size >= 5
        val isFreeTier = !userDetails.isPro()
        if (isFreeTier && reachedLimit) {
            showCreateMealBecomePro()
        } else {
            // Only one entry per distinct food definition is kept, so two diary entries of the
            // same food pass one instance id. The !! throws if a kept item has no local instance
            // id.
            val selectedItemIds = selectedItems.distinctBy { it.localFoodDefinitionId }.map { it.localFoodInstanceId!!.toInt() }
            navigator.openCreateMeal(
                date = currentState.selectedDate.getMillis(),
                foodInstanceIds = selectedItemIds,
                createMeal = true,
                eatTime = selectedItems.first().eatTime,
                fromDiary = true
            )
        }
        // Reached after both the upgrade prompt and the navigation, so the selection is dropped
        // either way.
        clearSelection()
    }

    /**
     * Compares the string form of the diet type with a fixed text. checkRenewPlanWidgets uses it
     * to skip the goal-reached widget for plans that only maintain weight.
     */
    private fun isMaintainWeight(foodPlan: FoodPlan) =
        foodPlan.goal.dietType.toString() == "maintain_weight"

    /**
     * Treats a daily calorie goal below 85 percent of the user's basal metabolic rate as
     * unhealthy. The rate comes from BmrCalculator using profile values. With a rate of 1600 the
     * threshold is 1360, so a 1300 kcal goal is flagged and a 1400 kcal goal is not.
     */
    private fun isUnhealthyKcalGoal(dailyKcalGoal: Int): Boolean {
        val bmr = BmrCalculator.calculateBmr(
            userDetails.getGender(),
            userDetails.getAge(),
            userDetails.getWeight(),
            userDetails.getHeight(),
            userDetails.getActivityLevel()
        )
        return dailyKcalGoal < (bmr * 0.85)
    }

    /**
     * A plan counts as expired only once its end date is more than thirty days in the past, not on
     * the day it ends.
     */
    private fun isPlanExpired(foodPlan: FoodPlan) =
        foodPlan.endDate.isBefore(thirtyDaysAgo())

    /**
     * Picks a tip for a date from two string arrays indexed in parallel. A date gets a slot the
     * first time it is viewed as today, provided it is neither shown nor dismissed: its key is
     * appended to the shown list, and its position in that list, wrapped by the array size,
     * selects the tip. With three dates stored and two tips, the third date sits at index 2 and
     * gets tip 0.
     */
    private fun getDailyTip(date: Timestamp): FoodDailyTip? {
        val shown = getPrefList("days_tips_shown")
        val dismissed = getPrefList("days_tips_dismissed")
        val key = formatDateKey(date)
        val today = date.isToday()

        // Only today can register a key. Viewing a past or future page never adds one, so such
        // pages show a tip only if they were registered on their own day.
        if (today && key !in shown && key !in dismissed) {
            shown.add(key)
            saveDatePrefs("days_tips_shown", shown)
        }

        // Titles and descriptions share the same index, and the wrap uses the length of the
        // descriptions array.
        val titles = resourceRetriever.resources.getStringArray(2130903062)
        val descriptions = resourceRetriever.resources.getStringArray(2130903063)
        // A date that never had a tip shown gives index -1.
        val index = shown.indexOf(key) % descriptions.size

        return if (index == -1) null
        else FoodDailyTip(
            title = titles[index],
            description = descriptions[index]
        )
    }

    /**
     * Keys are year-month-day strings formatted in the root locale, so stored keys match
     * regardless of device language, and the time of day is dropped.
     */
    private fun formatDateKey(date: Timestamp): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date.toCalendar().time)

    /**
     * Reads a comma-joined list written by saveDatePrefs. Blank pieces are filtered out, so an
     * unset preference yields an empty mutable list rather than a list with one blank entry.
     */
    private fun getPrefList(key: String): MutableList<String> =
        VelratoAppBase.prefs
            .getString(key, "")
            .split(",")
            .filter { it.isNotBlank() }
            .toMutableList()

    // Page 500 is today; lower pages are earlier days.
    private fun dateFromPage(page: Int): Timestamp =
        Timestamp.Factory.fromDaysOffset(page - 500).startOfDay()

    /**
     * Produces one entry per eat time that has at least one item on that day, in EatTime entry
     * order, for a single macro nutrient. If anything at that eat time is eaten, only the eaten
     * items are summed and the nutrient's own color is used. Otherwise all planned items are
     * summed and a fixed color is used instead. The percentage relates that sum to the day's goal
     * for the nutrient.
     */
    private fun buildEatTimeValues(
        foodItemsForDay: List<FoodBrowserItem>,
        diaryDayItem: FoodDiaryDayItem,
        nutrient: MacroNutrient
    ): List<EatTimeNutrientValues> {
        val values = mutableListOf<EatTimeNutrientValues>()
        for (eatTime in EatTime.entries) {
            val itemsForEatTime = foodItemsForDay.filter { it.eatTime == eatTime }
            if (itemsForEatTime.isEmpty()) continue
            // The goal depends only on the nutrient, so it is the same on every pass of the loop.
            val dailyGoal = when (nutrient) {
                MacroNutrient.KCAL -> diaryDayItem.kcal
                MacroNutrient.CARBS -> diaryDayItem.carbs
                MacroNutrient.FATS -> diaryDayItem.fats
                MacroNutrient.PROTEIN -> diaryDayItem.protein
            }
            // An eat time with one eaten item of 200 kcal and one uneaten item of 300 kcal reports
            // 200, because uneaten items count only when nothing at that eat time is eaten.
            val eaten = itemsForEatTime.filter { it.isEaten }
            val (totalValue, colorResId) = if (eaten.isNotEmpty()) {
                eaten.sumOf { nutrientValue(nutrient, it) } to
                        nutrient.getColorResId()
            } else {
                itemsForEatTime.sumOf { nutrientValue(nutrient, it) } to
                        2131099820
            }
            // A total of zero or below gives 0 without dividing. For example, 450 kcal against an
            // 1800 kcal goal gives 100 / 1800 × 450 = 25 percent.
            val percentage = if (totalValue > 0.0) {
                (100.0F / dailyGoal * totalValue).roundToInt()
            } else {
                0
            }
            values += EatTimeNutrientValues(
                eatTime.technicalValue,
                totalValue,
                percentage,
                colorResId
            )
        }
        return values
    }

    /**
     * Builds a complete page state from scratch, including the tip. Because getDailyTip may record
     * the date in preferences, building today's page can change the stored shown list.
     */
    private suspend fun retrieveDayStateForPage(page: Int): DiaryDayState {
        val date = dateFromPage(page)
        val foodItemsForDay = getFoodItemsForDay(date)
        val diaryDayItem = foodDiaryDayInteractor.getDiaryDayItem(date)
        return DiaryDayState(
            selectedDate = date,
            foodItems = foodItemsForDay,
            dailyTip = getDailyTip(date),
            eatTimeKcalValues = buildEatTimeValues(foodItemsForDay, diaryDayItem, MacroNutrient.KCAL),
            eatTimeProteinValues = buildEatTimeValues(foodItemsForDay, diaryDayItem, MacroNutrient.PROTEIN),
            eatTimeFatValues = buildEatTimeValues(foodItemsForDay, diaryDayItem, MacroNutrient.FATS),
            eatTimeCarbValues = buildEatTimeValues(foodItemsForDay, diaryDayItem, MacroNutrient.CARBS),
            foodDiaryDayItem = diaryDayItem
        )
    }

    /**
     * Converts each food instance of the day into a browser item with a converter that receives
     * this view model, run through mapAsync. Instances the converter turns into null are dropped.
     */
    private suspend fun getFoodItemsForDay(day: Timestamp) =
        foodInstanceRepository.getFoodInstancesForDay(day)
            .mapAsync { FoodInstanceToBrowserItem(this)(it) }
            .filterNotNull()

    /**
     * Inverse of dateFromPage. A date for which daysUntil returns 3 maps to page 500 − 3 = 497.
     */
    private fun pageForTimestamp(timestamp: Timestamp): Int =
        500 - timestamp.daysUntil(Timestamp.Factory.now())

    /**
     * Rebuilds the selection menu. The eaten toggle appears only when the selected date is not in
     * the future: if any selected item is uneaten it offers EATEN, otherwise UNEATEN. MEAL is
     * always listed but is active only with two or more items and none of food type 1. Enum
     * constants are single instances, so the isActive set here applies wherever MEAL is used.
     */
    private fun buildSelectionOptions(selectedFoodItems: List<FoodBrowserItem>): MutableList<SelectionMenuOption> = mutableListOf<SelectionMenuOption>().apply {
        if (!currentState.selectedDate.isInFuture()) {
            if (selectedFoodItems.any { !it.isEaten }) {
                add(SelectionMenuOption.EATEN)
            } else {
                add(SelectionMenuOption.UNEATEN)
            }
        }
        add(SelectionMenuOption.DUPLICATE)

        add(SelectionMenuOption.MEAL.apply {
            isActive = selectedFoodItems.size > 1 && selectedFoodItems.none { it.foodType == 1 }
        })

        add(SelectionMenuOption.TO_LIST)
        add(SelectionMenuOption.DELETE)
    }

    /**
     * 2592000000 ms is 30 × 24 × 60 × 60 × 1000, that is, thirty days before the current moment.
     */
    private fun thirtyDaysAgo(): Timestamp {
        return Timestamp.Factory.fromMillis(Timestamp.Factory.now().getMillis() - 2592000000)
    }

    /**
     * Shows the sheet and then clears its preference, so refreshPromotions offers this promotion
     * only once.
     */
    private fun showFoodProgressPromotion() {
        showBottomSheet(FoodHomeViewModel.BottomSheetType.FOOD_PROGRESS_PROMOTION)
        VelratoAppBase.prefs.setBool("profile.should_show_food_progress_promotion", false)
    }

    /**
     * Same pattern as the progress promotion; after this runs, refreshPromotions falls through to
     * the progress promotion instead.
     */
    private fun showGroceriesPromotion() {
        showBottomSheet(FoodHomeViewModel.BottomSheetType.GROCERIES_PROMOTION)
        VelratoAppBase.prefs.setBool("profile.should_show_groceries_promotion", false)
    }

    /**
     * Maps a macro to the matching field of a browser item. The when has no else branch, so a new
     * MacroNutrient constant has to be handled here and in buildEatTimeValues.
     */
    private fun nutrientValue(nutrient: MacroNutrient, item: FoodBrowserItem) = when (nutrient) {
        MacroNutrient.KCAL -> item.kcal
        MacroNutrient.CARBS -> item.carb
        MacroNutrient.FATS -> item.fat
        MacroNutrient.PROTEIN -> item.protein
    }

    /**
     * Compares the latest weight, labelled as kilograms, with the plan's target from
     * WeightConverter, using the raw values. Gain diets count as reached at or above the target,
     * LOSE at or below it, and every other diet type never. For example, a target of 70 and a
     * latest weight of 69.5 gives true under LOSE.
     */
    private fun isWeightGoalReached(foodPlan: FoodPlan): Boolean {
        val targetWeight = WeightConverter.toWeight(foodPlan.targetWeight)
        val currentWeightKg = Weight(userDetails.getLatestWeight().value, WeightUnit.KG)
        return when (foodPlan.goal.dietType) {
            DietType.GAIN_MUSLE,
            DietType.GAIN_WEIGHT -> {
                currentWeightKg.value >= targetWeight.value
            }
            DietType.LOSE -> {
                currentWeightKg.value <= targetWeight.value
            }
            else -> {
                false
            }
        }
    }

    /**
     * The listener sends the upgrade click to the navigator with the translation of the message
     * type.
     */
    private fun showCreateMealBecomePro() {
        becomeProController.showBecomePro(
            BecomeProController.BecomeProMessageType.FOOD_CREATE_MEAL,
            object : BecomeProController.Listener {
                override fun onBecomeProClicked(messageType: BecomeProController.BecomeProMessageType) {
                    getNavigator().openBecomePro(messageType.translation)
                }
            }
        )
    }

    /**
     * Items without a local instance id are skipped without logging. Ids with no stored instance
     * are logged and skipped. Each delete mapping is awaited with toBlocking before the next item,
     * and the day is reloaded before the selection is cleared.
     */
    private suspend fun markSelectedAsDeleted() {
        val selectedFoodItems = currentState.selectedFoodItems
        selectedFoodItems.forEach { foodItem ->
            foodItem.localFoodInstanceId?.let { foodInstanceId ->
                val foodInstance = foodInstanceRepository.getFoodInstanceById(foodInstanceId)
                if (foodInstance != null) {
                    foodInstanceDataMapper.markAsDeleted(foodInstance).toBlocking().value()
                } else {
                    Logger.logException(Exception("Food diary delete failed for ID: $foodInstanceId"))
                }
            }
        }
        reloadDay()
        clearSelection()
    }

    private suspend fun markSelectedAsEaten() {
        markSelectedAsEatenState(true)
    }

    private suspend fun markSelectedAsUneaten() {
        markSelectedAsEatenState(false)
    }

    /**
     * Shared by the eaten and uneaten options. The result of the update call is not awaited here,
     * and the selection is cleared before the day reloads, the reverse of the order used for
     * delete.
     */
    private suspend fun markSelectedAsEatenState(eaten: Boolean) {
        val selectedFoodItems = currentState.selectedFoodItems
        selectedFoodItems.forEach { foodItem ->
            foodItem.localFoodInstanceId?.let { foodInstanceId ->
                val foodInstance = foodInstanceRepository.getFoodInstanceById(foodInstanceId)
                if (foodInstance != null) {
                    foodInstance.isEaten = eaten
                    foodInstanceDataMapper.update(foodInstance)
                } else {
                    val action = if (eaten) "eaten" else "uneaten"
                    Logger.logException(Exception("Food diary mark as $action failed for ID: $foodInstanceId"))
                }
            }
        }
        clearSelection()
        reloadDay()
    }

    /**
     * Writes a list as one comma-joined string. The keys are dashed dates without commas, so
     * getPrefList splits them back into the same entries.
     */
    private fun saveDatePrefs(key: String, dateList: MutableList<String>) {
        VelratoAppBase.prefs.setString(key, dateList.joinToString(","))
    }

    private fun showDuplicateDatePicker() {
        showBottomSheet(BottomSheetType.DUPLICATE_FOOD_DATE_PICKER)
    }

    /**
     * Free users are sent to the upgrade screen and keep their selection. For pro users the diary
     * spinner runs until the grocery interactor reports success or error; both callbacks stop
     * loading and post a confirmation text.
     */
    private fun addItemsToList() {
        if (!userDetails.isPro()) {
            navigator.openBecomePro(2131952744)
            return
        }
        viewModelScope.launch {
            // Captured first because clearSelection on the next line empties selectedFoodItems.
            val selectedFoodItems = currentState.selectedFoodItems
            clearSelection()
            setState(currentState.copy(isLoadingDiary = true))
            groceryInteractor.addToGroceriesByBrowserItems(
                foodBrowserItems = selectedFoodItems,
                onSuccess = {
                    setState(currentState.copy(isLoadingDiary = false))
                    setConfirmationMessage(resourceRetriever.resources.getString(2131951754))
                },
                onError = {
                    setState(currentState.copy(isLoadingDiary = false))
                    setConfirmationMessage(resourceRetriever.resources.getString(2131952750))
                })
        }
    }

    /**
     * Marks the data as not loaded. resetLoadingFlags sets it back, as reloadData does at its end.
     */
    fun resetState() {
        val state = currentState.copy(
            isDataLoaded = false
        )
        setState(state)
    }

    /**
     * The lambda is handed to the navigator along with the deeplink, and when run it shows the
     * open-app dialog.
     */
    fun openDiary(activity: FoodHomeActivity, deeplink: String?) {
        navigator.handleDeeplink(activity, deeplink) {
            showDialog(FoodHomeState.DialogState.OPEN_VIRTUAGYM)
        }
    }

    /**
     * Records the page's date as dismissed and removes it from the shown list, so getDailyTip
     * returns null for that date from then on, and drops the tip from the cached page. The !!
     * requires the page to be in days. Removing a key moves every later key down one place, so the
     * tip index of those later dates shifts.
     */
    fun dismissDayTip(page: Int) {
        val shown = getPrefList("days_tips_shown")
        val dismissed = getPrefList("days_tips_dismissed")
        val dateStr = formatDateKey(currentState.days[page]!!.selectedDate)

        if (dateStr !in dismissed) {
            dismissed.add(dateStr)
            saveDatePrefs("days_tips_dismissed", dismissed)
        }

        if (dateStr in shown) {
            shown.remove(dateStr)
            saveDatePrefs("days_tips_shown", shown)
        }

        val updatedDays = currentState.days.toMutableMap()
        updatedDays[page] = updatedDays[page]!!.copy(dailyTip = null)
        setState(currentState.copy(days = updatedDays))
    }

    /**
     * Saves a seen flag for the widget currently displayed, so checkRenewPlanWidgets skips that
     * type afterwards, and then hides it. NONE writes nothing.
     */
    fun dismissPlanWidget() {
        when (currentState.renewPlanMessageType) {
            RenewPlanWidgetType.PLAN_REACHED ->
                VelratoAppBase.prefs.setBool("prefs_timestamp_plan_reached_widget_shown", true)
            RenewPlanWidgetType.PLAN_EXPIRED ->
                VelratoAppBase.prefs.setBool("prefs_timestamp_plan_expired_widget_shown", true)
            RenewPlanWidgetType.PLAN_UNHEALTHY ->
                VelratoAppBase.prefs.setBool("prefs_timestamp_plan_unhealthy_widget_shown", true)
            else -> Unit
        }
        setState(currentState.copy(renewPlanMessageType = RenewPlanWidgetType.NONE))
    }

    /**
     * Copies each selected instance to the target date as a new record. Its ids are reset so that
     * insert adds a row instead of overwriting the source, and each insert is awaited. The copy
     * counts as eaten when the target day is today or earlier, so copies to yesterday are eaten
     * and copies to tomorrow are not.
     */
    suspend fun duplicateSelectedItemsToDate(date: Timestamp) {
        val selectedFoodItems = currentState.selectedFoodItems
        selectedFoodItems.forEach { foodItem ->
            foodItem.localFoodInstanceId?.let { foodInstanceId ->
                val foodInstance = foodInstanceRepository.getFoodInstanceById(foodInstanceId)
                if (foodInstance != null) {
                    // Comparing start-of-day seconds ignores the time of day on both sides.
                    foodInstance.isEaten = date.startOfDay().getSeconds() <= Timestamp.Factory.now().startOfDay().getSeconds()
                    foodInstance.date = date
                    foodInstance.resetIds()
                    foodInstanceDataMapper.insert(foodInstance).toBlocking().value()
                } else {
                    Logger.logException(Exception("Food diary duplicate failed for ID: $foodInstanceId"))
                }
            }
        }
        // The number in the message is the size of the whole selection.
        val message = resourceRetriever.resources.getString(
            2131954188,
            currentState.selectedFoodItems.size,
            getDiaryStringForDate(date)
        )
        setConfirmationMessage(message)

        // Reloads the target date's page rather than the visible one, so the copies are present
        // when the user navigates there.
        reloadDay(date = date)
        clearSelection()
    }

    /**
     * Only leaves selection mode and empties the list; isAllSelected and selectionOptions keep
     * their values.
     */
    fun clearSelection() {
        setState(
            currentState.copy(
                isInSelectionMode = false,
                selectedFoodItems = emptyList()
            )
        )
    }

    /**
     * Replaces the whole days cache with the selected page and its neighbours inside the pager
     * range 0 to 999, dropping every other cached page. With today selected it loads pages 499,
     * 500 and 501; page 0 loads only 0 and 1.
     */
    suspend fun preloadAdjacentPages() {
        val currentPage = pageForTimestamp(currentState.selectedDate)
        val pagesToLoad = buildMap {
            put(currentPage, retrieveDayStateForPage(currentPage))
            if (currentPage > 0) put(currentPage - 1, retrieveDayStateForPage(currentPage - 1))
            if (currentPage < 999) put(currentPage + 1, retrieveDayStateForPage(currentPage + 1))
        }
        setState(currentState.copy(days = pagesToLoad))
    }

    /**
     * Returns the primary club's stored logo only when a club app id is saved and differs from the
     * fixed id; in every other case it returns an empty string.
     */
    fun getSharedClubLogo(): String {
        val sharedClubId = VelratoAppBase.prefs.getString("primary_club.android_application_id", "")
        return if (sharedClubId.isNotBlank() && sharedClubId != "velrato.virtuagym.client.android") {
            VelratoAppBase.prefs.getString("primary_club.logo", "")
        } else ""
    }

    /**
     * Copies a fresh snapshot from the state provider, clears both loading spinners and asks the
     * views to refresh. It then reloads the selected day and this week's performance, and marks
     * the data as loaded only at the end.
     */
    suspend fun reloadData() {
        val newState = foodHomeStateProvider.retrieveState()
        setState(
            currentState.copy(
                isProUser = newState.isProUser,
                foodPlan = newState.foodPlan,
                userWeight = newState.userWeight,
                imageId = newState.imageId,
                isLoadingDiary = false,
                isLoadingProfile = false,
                shouldCallOnResumeOnXmlViews = true
            )
        )
        reloadDay()
        loadCurrentWeekPerformance()
        resetLoadingFlags()
    }

    /**
     * Refreshes a cached page's items and macro lists while keeping its date and tip; a page that
     * is not cached is built in full. The final + lays the copied map over the current one, so
     * pages added to days while this call was suspended are kept.
     */
    suspend fun reloadDay(date: Timestamp? = null) {
        val dateToLoad = date ?: currentState.selectedDate
        val page = pageForTimestamp(dateToLoad)
        val listItems = getFoodItemsForDay(dateToLoad)
        val diaryDayItem = foodDiaryDayInteractor.getDiaryDayItem(dateToLoad)

        val updatedDays = currentState.days.toMutableMap()
        updatedDays[page] = updatedDays[page]?.copy(
            foodItems = listItems,
            eatTimeKcalValues = buildEatTimeValues(listItems, diaryDayItem, MacroNutrient.KCAL),
            eatTimeProteinValues = buildEatTimeValues(listItems, diaryDayItem, MacroNutrient.PROTEIN),
            eatTimeFatValues = buildEatTimeValues(listItems, diaryDayItem, MacroNutrient.FATS),
            eatTimeCarbValues = buildEatTimeValues(listItems, diaryDayItem, MacroNutrient.CARBS),
            foodDiaryDayItem = diaryDayItem
        ) ?: retrieveDayStateForPage(page)

        setState(currentState.copy(days = currentState.days + updatedDays))
    }

    /**
     * Sets isDataLoaded, the counterpart of resetState.
     */
    fun resetLoadingFlags() {
        setState(currentState.copy(isDataLoaded = true))
    }

    fun clearGoToPage() {
        setState(currentState.copy(goToPage = null))
    }

    fun clearScrollToTop() {
        setState(currentState.copy(shouldScrollToTop = false))
    }

    /**
     * Uses the relative words for yesterday, today and tomorrow, and a formatted weekday and date
     * for any other day.
     */
    fun getDiaryStringForDate(timestamp: Timestamp): String {
        return when {
            timestamp.isYesterday() -> resourceRetriever.resources.getString(2131954585)
            timestamp.isToday() -> resourceRetriever.resources.getString(2131954357)
            timestamp.isTomorrow() -> resourceRetriever.resources.getString(2131954358)
            else -> dateFormatter.format(DateFormatter.DateFormat._THURSDAY_COMMA_1_JAN, timestamp, true)
        }
    }

    fun setConfirmationMessage(confirmationMessage: String?) {
        val state = currentState.copy(
            confirmationMessage = confirmationMessage
        )
        setState(state)
    }

    fun getNavigator(): Navigator {
        return navigator
    }

    /**
     * Picks at most one plan widget, in the order expired, goal reached, unhealthy calorie goal,
     * each only while its seen flag is unset. A match sets the widget type, points
     * notificationExistsForPage at the ME page, and returns true, which setSelectedPage uses to
     * highlight ME. Users with a coach get false at once, and that return leaves
     * notificationExistsForPage as it was.
     */
    fun checkRenewPlanWidgets(): Boolean {
        if (userDetails.hasCoach()) {
            return false
        }
        val foodPlan = currentState.foodPlan
        if (foodPlan != null) {
            val isExpiredWidgetShown = VelratoAppBase.prefs.getBool("prefs_timestamp_plan_expired_widget_shown", false)
            val isReachedWidgetShown = VelratoAppBase.prefs.getBool("prefs_timestamp_plan_reached_widget_shown", false)
            val isUnhealthyWidgetShown = VelratoAppBase.prefs.getBool("prefs_timestamp_plan_unhealthy_widget_shown", false)
            if (!isExpiredWidgetShown && isPlanExpired(foodPlan)) {
                setState(
                    currentState.copy(
                        renewPlanMessageType = RenewPlanWidgetType.PLAN_EXPIRED,
                        notificationExistsForPage = Page.ME,
                    )
                )
                return true
            } else if (!isReachedWidgetShown && !isMaintainWeight(foodPlan) && isWeightGoalReached(foodPlan)) {
                setState(
                    currentState.copy(
                        renewPlanMessageType = RenewPlanWidgetType.PLAN_REACHED,
                        notificationExistsForPage = Page.ME,
                    )
                )
                return true
            } else if (!userDetails.hasCoach() && !isUnhealthyWidgetShown && isUnhealthyKcalGoal(foodPlan.dailyKcal)) {
                setState(
                    currentState.copy(
                        renewPlanMessageType = RenewPlanWidgetType.PLAN_UNHEALTHY,
                        notificationExistsForPage = Page.ME,
                    )
                )
                return true
            }
        }
        // When no widget applies, notificationExistsForPage is cleared so that a previous ME redirect is not
        // repeated.
        setState(
            currentState.copy(
                notificationExistsForPage = null
            )
        )
        return false
    }

    fun showBottomSheet(bottomSheetType: BottomSheetType) {
        val state = currentState.copy(
            bottomSheetType = bottomSheetType,
            isBottomSheetVisible = true
        )
        setState(state)
    }

    /**
     * Also stops the diary spinner, which is how importDiary ends loading when it finds nothing to
     * import.
     */
    fun showDialog(dialogState: FoodHomeState.DialogState, message: Int? = null) {
        val newState = currentState.copy(
            dialogState = dialogState,
            errorMessage = message,
            isLoadingDiary = false
        )
        setState(newState)
    }

    /**
     * Returns the cached page for the selected date, not for the calendar day, or null when that
     * page is not loaded.
     */
    fun getDiaryStateForToday(): DiaryDayState? {
        val today = pageForTimestamp(currentState.selectedDate)
        return currentState.days[today]
    }

    /**
     * The BMI of the height and weight the user has now, not of the last loaded state.
     */
    fun currentBmi(): Float = foodHomeStateProvider.calculateBmi()

    fun getUserDetails(): UserDetails {
        return userDetails
    }

    /**
     * The groceries promotion comes first, and at most one sheet is shown per call. Since each
     * show clears its own preference, successive calls show groceries, then food progress, then
     * nothing.
     */
    fun refreshPromotions() {
        val shouldShowFoodProgressPromotion = VelratoAppBase.prefs.getBool(
            "profile.should_show_food_progress_promotion", true)
        val shouldShowGroceriesPromotion = VelratoAppBase.prefs.getBool(
            "profile.should_show_groceries_promotion", true
        )
        if (shouldShowGroceriesPromotion) {
            showGroceriesPromotion()
        } else if (shouldShowFoodProgressPromotion) {
            showFoodProgressPromotion()
        }
    }

    fun finishFoodHome() {
        externalActionHandler.openExternalApp()
    }

    /**
     * Marks data as unloaded and enqueues a full sync, keeping any sync already queued under that
     * work type. The first two callbacks both end in onResponse, and the second logs the failed
     * state first. The third callback sets the spinner of the page that asked, true only while the
     * work is RUNNING.
     */
    fun onSyncRequested(onResponse: () -> Unit, loadingForPage: Page) {
        resetState()
        syncWorkerManager.enqueueSyncWork(FoodSyncWorkerType.FULL_SYNC.type, ExistingWorkPolicy.KEEP).observeWorkInfo(
            { onResponse() },
            { failure ->
                Logger.logException(Exception("Food sync failed : ${failure.state}"))
                onResponse()
            },
            { workInfo ->
                val isSyncing = workInfo.state == WorkInfo.State.RUNNING
                if (loadingForPage == Page.DIARY) {
                    setState(currentState.copy(isLoadingDiary = isSyncing))
                } else if (loadingForPage == Page.ME) {
                    setState(currentState.copy(isLoadingProfile = isSyncing))
                }
            },
        )
    }

    fun openDatePicker() {
        navigator.openDatePicker(currentState.selectedDate, fromDiary = true)
    }

    /**
     * Opens the upgrade screen with no message id.
     */
    fun openAddFood() {
        navigator.openBecomePro(null)
    }

    fun openSettings() {
        navigator.openSettings(isStartedFromFoodDiary = true)
    }

    /**
     * Does not change selectedDate. It only asks the pager to scroll through goToPage, and
     * clearGoToPage resets the request.
     */
    fun setSelectedDate(date: Timestamp) {
        val position = pageForTimestamp(date)
        setState(currentState.copy(goToPage = position))
    }

    /**
     * Items are matched by local instance id, so a new object for the same diary entry still
     * deselects it. isAllSelected compares counts with the selected page's items. Selection mode
     * ends when the list becomes empty, and the menu options are rebuilt on each toggle.
     */
    fun toggleFoodItemSelection(foodItem: FoodBrowserItem) {
        val selectedItems = currentState.selectedFoodItems.toMutableList()
        val foodItemsForDay = getDiaryStateForToday()?.foodItems
        val existingItem = selectedItems.firstOrNull { it.localFoodInstanceId == foodItem.localFoodInstanceId }
        if (existingItem != null) {
            selectedItems.remove(existingItem)
        } else {
            selectedItems.add(foodItem)
        }
        val isAllSelected = foodItemsForDay != null && selectedItems.size == foodItemsForDay.size
        setState(
            currentState.copy(
                isInSelectionMode = selectedItems.isNotEmpty(),
                isAllSelected = isAllSelected,
                selectedFoodItems = selectedItems.toList(),
                selectionOptions = buildSelectionOptions(selectedItems)
            )
        )
    }

    fun openSearch() {
        navigator.openSearch()
    }

    fun openBarcodeScanner() {
        navigator.openBarcodeScanner(currentState.selectedDate.millis, isFromDiary = true)
    }

    /**
     * The expanded flag is also saved to preferences, so the header keeps its state beyond this
     * view model.
     */
    fun toggleNutritionHeader() {
        val shouldBeVisible = !currentState.isNutritionHeaderExpanded
        VelratoAppBase.prefs.setBool("is_nutrition_header_expanded", shouldBeVisible)
        setState(currentState.copy(isNutritionHeaderExpanded = shouldBeVisible))
    }

    /**
     * The !! requires the page for the selected date to be cached.
     */
    fun openMacroDetail(
        selectedMacro: MacroDayValues,
        macroValues: List<MacroDayValues>
    ) {
        navigator.openMacroDetail(
            selectedMacro,
            macroValues,
            currentState.selectedDate.isInFuture(),
            getDiaryStateForToday()!!
        )
    }

    /**
     * Selecting all copies the cached page's item list and does nothing if that page or its list
     * is missing. Deselecting empties the list, and clearSelection then also leaves selection
     * mode.
     */
    fun toggleSelectAllItems() {
        viewModelScope.launch {
            if (!currentState.isAllSelected) {
                val todayState = getDiaryStateForToday() ?: return@launch
                val updatedList = todayState.foodItems ?: return@launch
                setState(
                    currentState.copy(
                        selectedFoodItems = updatedList,
                        isAllSelected = true
                    )
                )
            } else {
                setState(
                    currentState.copy(
                        selectedFoodItems = emptyList(),
                        isAllSelected = false
                    )
                )
                clearSelection()
            }
        }
    }

    /**
     * The instance id is passed as listInstanceServerId, and the amount, when present, as a float
     * quantity.
     */
    fun openFoodDetail(foodItem: FoodBrowserItem) {
        val quantity = foodItem.amount?.toFloat()
        navigator.openFoodDetail(
            foodDefinitionId = foodItem.localFoodDefinitionId,
            date = currentState.selectedDate.getMillis(),
            listInstanceServerId = foodItem.localFoodInstanceId,
            quantity = quantity,
            portionId = foodItem.portionRemoteId,
            fromFoodList = true,
            mode = FoodDetailActivity.Companion.ScreenMode.DETAILS_FROM_DIARY
        )
    }

    /**
     * Tapping the page that is already shown raises shouldScrollToTop; clearScrollToTop lowers it
     * again.
     */
    fun setPage(page: Page) {
        setState(
            currentState.copy(
                currentPage = page,
                shouldScrollToTop = currentState.currentPage == page
            )
        )
    }

    fun openEatTime(eatTime: EatTime? = null) {
        navigator.openFoodBrowser(
            date = currentState.selectedDate.getMillis(),
            eatTime = eatTime
        )
    }

    /**
     * Loads the plan in effect now for this user and derives the starting weight from it through
     * the plan interactor.
     */
    suspend fun updateWeightData() {
        val userId = userDetails.getUserId()
        val foodPlan = foodPlanRepository.getFoodPlan(Timestamp.Factory.now(), userId)
        val startingWeight = foodPlanInteractor.getStartingWeight(foodPlan)
        val newState = currentState.copy(
            foodPlan = foodPlan,
            userWeight = userDetails.getDisplayWeight(),
            startingWeight = startingWeight
        )
        setState(newState)
    }

    /**
     * Starts the image spinner. Success only stores the new image id and leaves isLoadingImage set
     * until stopImageLoading clears it. Failure ends loading and gives the caller a message id
     * that depends on whether the device is connected.
     */
    suspend fun updateUserImage(bitmap: Bitmap, onError: (Int) -> Unit) {
        setState(currentState.copy(isLoadingImage = true))
        foodImageInteractor.uploadProfileImageAndSync(
            bitmap,
            { imageId ->
                setState(currentState.copy(imageId = imageId))
            },
            {
                val errorMessage = if (!networkDetector.isConnected()) 2131952525 else 2131952313
                setState(currentState.copy(isLoadingImage = false))
                onError(errorMessage)
            }
        )
    }

    fun openFoodSettings(preselectedScreen: FoodSettingsActivity.SettingScreen? = null) {
        navigator.openFoodSettings(preselectedScreen)
    }

    fun openFoodSettingsMain() {
        navigator.openFoodSettingsMain()
    }

    fun openAppSettings() {
        navigator.openAppSettings()
    }

    fun openFoodSettingsAlt() {
        navigator.openFoodSettingsAlt()
    }

    fun hideBottomSheet() {
        setState(currentState.copy(bottomSheetType = BottomSheetType.NONE, isBottomSheetVisible = false))
    }

    fun hideDialog() {
        setState(
            currentState.copy(
                dialogState = FoodHomeState.DialogState.NONE,
                errorMessage = null,
                isLoadingDiary = false
            )
        )
    }

    fun stopImageLoading() {
        setState(currentState.copy(isLoadingImage = false))
    }

    /**
     * Pro only. Sorts the diary entries in the range by their food definition into type 0 foods,
     * type 1 meals the user owns, and type 1 meals owned by others; entries with no definition or
     * another type are dropped. Other owners' meals are first saved locally when online, with
     * failures only logged, and then all three groups go to the grocery interactor.
     */
    suspend fun importDiary(from: Timestamp, until: Timestamp) {
        if (!currentState.isProUser) {
            navigator.openBecomePro(2131952744)
            return
        }
        setState(currentState.copy(isLoadingDiary = true))
        val foodInstances = foodInstanceRepository.getFoodInstancesBetween(from, until)
        // An empty range ends here; showDialog also clears isLoadingDiary.
        if (foodInstances.isEmpty()) {
            showDialog(FoodHomeState.DialogState.NO_DATA_TO_IMPORT, 2131953454)
            return
        }
        val foodDefinitions = mutableListOf<FoodInstance>()
        val userMeals = mutableListOf<FoodInstance>()
        val mealDefinitionsToSave = mutableListOf<FoodInstance>()
        foodInstances.forEach { foodInstance ->
            val foodDefinition = foodDefinitionRepository.getFoodDefinition(foodInstance)
            if (foodDefinition != null && foodDefinition.type == 0) {
                // An entry in grams gets the gram portion, which the stored portions lack; an entry
                // of a portion the food no longer has keeps its own. Definitions of other types, or
                // missing ones, are left out of the import.
                val portion = foodDefinition.portions.firstOrNull { it.id == foodInstance.portionId }
                    ?: FoodPortion.createDefault().takeIf { foodInstance.portionId == FoodPortion.GRAMS_ID }
                portion?.let { foodInstance.portion = it }
                foodDefinitions.add(foodInstance)
            } else if (foodDefinition != null && foodDefinition.type == 1 && foodDefinition.userIdOwner == userDetails.getUserId()) {
                userMeals.add(foodInstance)
            } else if (foodDefinition != null && foodDefinition.type == 1 && foodDefinition.userIdOwner != userDetails.getUserId()) {
                mealDefinitionsToSave.add(foodInstance)
            }
        }

        try {
            if (mealDefinitionsToSave.isNotEmpty() && networkDetector.isConnected()) {
                groceryInteractor.saveMissingMealProductsToLocalDB(mealDefinitionsToSave)
            }
        } catch (e: Exception) {
            Logger.logMessage("Failed to save missing meal products: ${e.message}", "FoodHomeViewModel")
        }

        // The combined list is ordered foods, then own meals, then others' meals, not in diary
        // order.
        val allFoodDefinitions = foodDefinitions + userMeals + mealDefinitionsToSave

        groceryInteractor.addToGroceriesByInstances(
            foodInstances = allFoodDefinitions,
            onSuccess = {
                setState(currentState.copy(isLoadingDiary = false))
                setConfirmationMessage(resourceRetriever.resources.getString(2131951754))
            },
        )
    }

    /**
     * Fetches seven days starting at the start of this week, advancing with nextDay after each
     * fetch, so the list follows weekday order from that start.
     */
    suspend fun loadCurrentWeekPerformance() {
        val startOfWeek = Timestamp.Factory.now().getStartOfWeek()
        val weekPerformanceData = mutableListOf<FoodPerformanceDayItem>()
        var day = startOfWeek
        for (i in 0..6) {
            val dayPerformance = foodPerformanceDayInteractor.getPerformanceDayItem(day)
            day = day.nextDay()
            weekPerformanceData.add(dayPerformance)
        }
        setState(currentState.copy(weekPerformanceData = weekPerformanceData))
    }

    /**
     * Runs the widget check for its effect on state, then marks the ME entry as highlighted
     * exactly when a widget applies.
     */
    fun setSelectedPage(pages: Array<Page>) {
        val hasRenewPlanWidget = checkRenewPlanWidgets()
        pages.firstOrNull { it == Page.ME }?.isHighlighted = hasRenewPlanWidget
    }

    fun hideDialogsAndRefresh() {
        setState(currentState.copy(shouldCallOnResumeOnXmlViews = true))
    }

    /**
     * Builds a page only once. A cached page is reused until preloadAdjacentPages, clearDiaryDays
     * or reloadDay replaces it.
     */
    suspend fun onPageLoaded(page: Int) {
        if (currentState.days.containsKey(page)) return
        val dayState = retrieveDayStateForPage(page)
        setState(currentState.copy(days = currentState.days + (page to dayState)))
    }

    fun openDateRangePicker() {
        val canOpen = userDetails.isPro()
        if (canOpen) {
            showBottomSheet(BottomSheetType.DATE_RANGE_PICKER)
        } else {
            navigator.openBecomePro(2131952744)
        }
    }

    fun resetFlags() {
        setState(currentState.copy(shouldCallOnResumeOnXmlViews = false))
    }

    /**
     * Moves selectedDate to the page's date without loading the page.
     */
    fun setPageToLoad(page: Int) {
        setState(currentState.copy(selectedDate = dateFromPage(page)))
    }

    /**
     * Reads profile flags straight from userDetails; reloadData then overwrites isProUser and
     * userWeight with the state provider's values.
     */
    suspend fun loadProfileAndReload() {
        setState(
            currentState.copy(
                isAddBurnedCaloriesToFoodGoalEnabled = userDetails.isAddBurnedCaloriesToFoodGoalEnabled(),
                isProUser = userDetails.isPro(),
                userWeight = userDetails.getDisplayWeight(),
                isClubUser = userDetails.isClubUser(),
                shouldCallOnResumeOnXmlViews = true
            )
        )
        reloadData()
    }

    fun clearDiaryDays() {
        setState(currentState.copy(days = emptyMap()))
    }

    /**
     * DUPLICATE only opens the date picker sheet; the copying itself is done by
     * duplicateSelectedItemsToDate.
     */
    suspend fun handleOption(option: SelectionMenuOption) {
        when (option) {
            SelectionMenuOption.EATEN -> markSelectedAsEaten()
            SelectionMenuOption.UNEATEN -> markSelectedAsUneaten()
            SelectionMenuOption.MEAL -> createMealWithSelectedItems()
            SelectionMenuOption.TO_LIST -> addItemsToList()
            SelectionMenuOption.DUPLICATE -> showDuplicateDatePicker()
            SelectionMenuOption.DELETE -> markSelectedAsDeleted()
        }
    }

    /**
     * Each option carries a title string and an icon drawable. isActive is mutable on the shared
     * constants and is changed only for MEAL, in buildSelectionOptions.
     */
    enum class SelectionMenuOption(
        @StringRes val titleResId: Int,
        @DrawableRes val iconResId: Int,
        var isActive: Boolean = true
    ) {
        EATEN(2131952472, 2131231033),
        UNEATEN(2131953486, 2131231038),
        DUPLICATE(2131953252, 2131231054),
        MEAL(2131953234, 2131231098),
        TO_LIST(2131954356, 2131231007),
        DELETE(2131952370, 2131231049);
    }

    /**
     * NONE is paired with isBottomSheetVisible set to false in hideBottomSheet.
     */
    enum class BottomSheetType {
        NONE,
        DIARY_DATE_PICKER,
        DATE_RANGE_PICKER,
        DUPLICATE_FOOD_DATE_PICKER,
        BURNED_CALORIE_INFO,
        UPDATE_PROFILE_PICTURE,
        FOOD_PROGRESS_PROMOTION,
        GROCERIES_PROMOTION
    }

    /**
     * Each type pairs a string key with a message string; NONE is the state after
     * dismissPlanWidget.
     */
    enum class RenewPlanWidgetType(val type: String, @StringRes val messageResId: Int) {
        NONE("none", 2131953484),
        PLAN_REACHED("plan_reached", 2131953881),
        PLAN_EXPIRED("plan_expired", 2131953880),
        PLAN_UNHEALTHY("plan_unhealthy", 2131953882)
    }

}
