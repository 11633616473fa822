package velrato.virtuagym.foodtracker.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import velrato.android.common.presentation.navigation.IAccessNavigator
import velrato.android.common.presentation.navigation.IExternalDevicesNavigator
import velrato.android.common.presentation.navigation.IHomeNavigator
import velrato.android.common.presentation.navigation.IProNavigator
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view.DiaryDayStatsActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.model.DiaryDayState
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import velrato.virtuagym.foodtracker.structure.data.EatTime
import java.io.Serializable
import javax.inject.Inject

/**
 * Opens the app's screens from the screen of the given activity. It is the one navigator of the
 * app: the library navigator interfaces are bound to it.
 */
class Navigator @Inject constructor(private val activity: Activity) : IAccessNavigator,
    IHomeNavigator, IExternalDevicesNavigator, IProNavigator {

    /**
     * Sign-in replaces the whole task, so back does not return to a signed-in screen.
     */
    override fun openAccessScreen() {
        open(ACCESS_ACTIVITY, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    fun openOnboarding() {
        open(ONBOARDING_ACTIVITY, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    fun openHome() {
        open(FOOD_HOME_ACTIVITY, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * The diary of the given day, on top of the screens that led to it.
     */
    fun openHome(date: Timestamp) {
        open(FOOD_HOME_ACTIVITY, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) {
            putExtra(EXTRA_DATE, date.millis)
        }
    }

    /**
     * Back to the diary of the given day: the screens above it close when the earlier or the new
     * diary is to go, and the diary reloads its entries when asked.
     */
    fun openDiary(date: Timestamp, removePreviousDiary: Boolean, removeNewDiary: Boolean, reloadDiary: Boolean) {
        val flags = if (removePreviousDiary || removeNewDiary) Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP else 0
        open(FOOD_HOME_ACTIVITY, flags) {
            putExtra(EXTRA_DATE, date.millis)
            putExtra(EXTRA_RELOAD_DIARY, reloadDiary)
        }
    }

    fun openSearch() {
        open(FOOD_LIST_ACTIVITY)
    }

    fun openFoodSearch(date: Long, isFromDiary: Boolean) {
        open(FOOD_LIST_ACTIVITY) {
            putExtra(EXTRA_DATE, date)
            putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
        }
    }

    fun openFoodBrowser(date: Long, eatTime: EatTime?) {
        open(FOOD_LIST_ACTIVITY) {
            putExtra(EXTRA_DATE, date)
            putExtra(EXTRA_EAT_TIME, eatTime)
            putExtra(EXTRA_IS_FROM_DIARY, true)
        }
    }

    /**
     * The food list opened on its meals.
     */
    fun openMealSearch(currentDate: Timestamp, isFromFoodList: Boolean, isFromMealEditor: Boolean, isFromDiary: Boolean) {
        open(FOOD_LIST_ACTIVITY) {
            putExtra(EXTRA_DATE, currentDate.millis)
            putExtra(EXTRA_SEARCH_MEALS, true)
            putOrigin(isFromDiary, isFromFoodList, isFromMealEditor)
        }
    }

    /**
     * The day's stats of the macro picked on the diary, beside the day's other macros.
     */
    fun openMacroDetail(selectedMacro: MacroDayValues, macroValues: List<MacroDayValues>, isFutureDay: Boolean, dayState: DiaryDayState) {
        activity.startActivity(Intent(activity, DiaryDayStatsActivity::class.java)
            .putExtra(DiaryDayStatsActivity.EXTRA_SELECTED_MACRO, selectedMacro)
            .putExtra(DiaryDayStatsActivity.EXTRA_MACRO_VALUES, ArrayList(macroValues))
            .putExtra(DiaryDayStatsActivity.EXTRA_IS_FUTURE_DAY, isFutureDay)
            .putExtra(DiaryDayStatsActivity.EXTRA_DAY_STATE, dayState))
    }

    fun openFoodPlanDetail() {
        open(FOOD_PLAN_DETAIL_ACTIVITY)
    }

    /**
     * A food's details, as the diary opens an entry of it.
     */
    fun openFoodDetail(
        foodDefinitionId: Long,
        date: Long,
        listInstanceServerId: Long?,
        quantity: Float?,
        portionId: Int?,
        fromFoodList: Boolean,
        mode: Serializable
    ) {
        openFoodDetail(
            foodDefinitionLocalId = foodDefinitionId,
            dateChecked = date,
            localFoodInstanceId = listInstanceServerId,
            defaultAmount = quantity,
            defaultPortionRemoteId = portionId,
            isFromDiary = true,
            isFromFoodList = fromFoodList,
            screenMode = mode
        )
    }

    /**
     * A food's details with the extras that the detail screen reads; its result comes back under
     * getRequestCodeFoodDetail().
     */
    fun openFoodDetail(
        foodDefinitionLocalId: Long,
        dateChecked: Long,
        localFoodInstanceId: Long? = null,
        barcode: String? = null,
        isCurrentlyScanning: Boolean = false,
        isBarcodeReported: Boolean = false,
        defaultAmount: Float? = null,
        defaultPortionRemoteId: Int? = null,
        prefillEatTime: EatTime? = null,
        isFromDiary: Boolean = false,
        isFromFoodList: Boolean = false,
        isFromMealEditor: Boolean = false,
        screenMode: Serializable
    ) {
        openForResult(FOOD_DETAIL_ACTIVITY, REQUEST_CODE_FOOD_DETAIL) {
            putExtra("local_food_id", foodDefinitionLocalId)
            putExtra("local_food_instance_id", localFoodInstanceId)
            putExtra("date", dateChecked)
            putExtra("linking_new_barcode", isCurrentlyScanning)
            putExtra("prefill_amount", defaultAmount)
            putExtra("prefill_portion_remote_id", defaultPortionRemoteId)
            putExtra("screen_mode", screenMode)
            putExtra("prefill_eat_time", prefillEatTime)
            putExtra("is_barcode_reported", isBarcodeReported)
            putOrigin(isFromDiary, isFromFoodList, isFromMealEditor)
            if (!barcode.isNullOrEmpty()) {
                putExtra("barcode", barcode)
            }
        }
    }

    /**
     * The food editor, to create a food (its result comes back under REQUEST_CODE_NEW_FOOD).
     */
    fun openFoodEditor(
        dateChecked: Long,
        barcode: String?,
        name: String?,
        isFromDiary: Boolean,
        isFromFoodList: Boolean,
        isFromMealEditor: Boolean,
        screenMode: Serializable
    ) {
        openForResult(FOOD_EDIT_ACTIVITY, REQUEST_CODE_NEW_FOOD) {
            putExtra(EXTRA_DATE, dateChecked)
            putExtra(EXTRA_BARCODE, barcode)
            putExtra(EXTRA_NAME, name)
            putExtra(EXTRA_SCREEN_MODE, screenMode)
            putOrigin(isFromDiary, isFromFoodList, isFromMealEditor)
        }
    }

    /**
     * The food editor on a stored food (its result comes back under REQUEST_CODE_EDIT_FOOD).
     */
    fun navigateToFoodEdit(date: Long, foodDefinitionLocalId: Long, screenMode: Serializable) {
        openForResult(FOOD_EDIT_ACTIVITY, REQUEST_CODE_EDIT_FOOD) {
            putExtra(EXTRA_DATE, date)
            putExtra(EXTRA_FOOD_DEFINITION_LOCAL_ID, foodDefinitionLocalId)
            putExtra(EXTRA_SCREEN_MODE, screenMode)
        }
    }

    /**
     * The meal editor, to make a meal of the given diary entries, or of nothing yet.
     */
    fun openCreateMeal(
        date: Long,
        foodInstanceIds: List<Int>? = null,
        createMeal: Boolean = true,
        eatTime: EatTime? = null,
        fromDiary: Boolean = false
    ) {
        open(MEAL_EDIT_ACTIVITY) {
            putExtra(EXTRA_DATE, date)
            foodInstanceIds?.let { putExtra(EXTRA_FOOD_INSTANCE_IDS, it.toIntArray()) }
            putExtra(EXTRA_CREATE_MEAL, createMeal)
            putExtra(EXTRA_EAT_TIME, eatTime)
            putExtra(EXTRA_IS_FROM_DIARY, fromDiary)
        }
    }

    fun openCreateMeal(dateToCheck: Long, name: String) {
        open(MEAL_EDIT_ACTIVITY) {
            putExtra(EXTRA_DATE, dateToCheck)
            putExtra(EXTRA_CREATE_MEAL, true)
            putExtra(EXTRA_NAME, name)
        }
    }

    /**
     * The meal editor on a stored meal and its products.
     */
    fun navigateToMealEditor(date: Long, foodDefinitionLocalId: Long, foodProducts: List<Int>, isFromDiary: Boolean) {
        openForResult(MEAL_EDIT_ACTIVITY, REQUEST_CODE_MEAL_EDIT) {
            putExtra(EXTRA_DATE, date)
            putExtra(EXTRA_FOOD_DEFINITION_LOCAL_ID, foodDefinitionLocalId)
            putExtra(EXTRA_MEAL_PRODUCTS, foodProducts.toIntArray())
            putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
        }
    }

    /**
     * The result of a scanned barcode, with its form open to edit what was scanned.
     */
    fun navigateToScannedBarcode(
        barcode: String,
        date: Long,
        openEditForm: Boolean,
        editScannedItem: Boolean,
        isFromDiary: Boolean,
        isFromFavorites: Boolean,
        isFromMeal: Boolean
    ) {
        open(BARCODE_RESULT_ACTIVITY) {
            putExtra(EXTRA_BARCODE, barcode)
            putExtra(EXTRA_DATE, date)
            putExtra(EXTRA_OPEN_EDIT_FORM, openEditForm)
            putExtra(EXTRA_EDIT_SCANNED_ITEM, editScannedItem)
            putOrigin(isFromDiary, isFromFavorites, isFromMeal)
        }
    }

    fun openSettings(isStartedFromFoodDiary: Boolean) {
        open(FOOD_SETTINGS_ACTIVITY) {
            putExtra(EXTRA_IS_FROM_DIARY, isStartedFromFoodDiary)
        }
    }

    /**
     * The settings, opened on the given screen of theirs when one is given.
     */
    fun openSettings(preselectedScreen: Serializable?) {
        open(FOOD_SETTINGS_ACTIVITY) {
            putExtra(EXTRA_SETTING_SCREEN, preselectedScreen)
        }
    }

    fun openFoodSettings(preselectedScreen: Serializable?) {
        openSettings(preselectedScreen)
    }

    fun openFoodSettingsMain() {
        openSettings(null)
    }

    /**
     * Pro's offer, with the message that tells why it is shown.
     */
    override fun openBecomePro(messageResId: Int?) {
        open(BECOME_PRO_ACTIVITY) {
            messageResId?.let { putExtra(EXTRA_MESSAGE_RES_ID, it) }
        }
    }

    fun showProUpsell(messageResId: Int) {
        openBecomePro(messageResId)
    }

    fun showMessage(messageResId: Int?) {
        messageResId?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
    }

    private fun Intent.putOrigin(isFromDiary: Boolean, isFromFoodList: Boolean, isFromMealEditor: Boolean) {
        putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
        putExtra(EXTRA_IS_FROM_FOOD_LIST, isFromFoodList)
        putExtra(EXTRA_IS_FROM_MEAL_EDITOR, isFromMealEditor)
    }

    /**
     * The activities are named by class name, so a screen joins here as soon as its activity is
     * in the app.
     */
    private fun open(activityClassName: String, flags: Int = 0, extras: Intent.() -> Unit = {}) {
        activity.startActivity(intentFor(activityClassName, flags, extras))
    }

    private fun openForResult(activityClassName: String, requestCode: Int, extras: Intent.() -> Unit) {
        activity.startActivityForResult(intentFor(activityClassName, 0, extras), requestCode)
    }

    private fun intentFor(activityClassName: String, flags: Int, extras: Intent.() -> Unit): Intent =
        Intent().setClassName(activity, activityClassName).addFlags(flags).apply(extras)

    companion object {
        const val REQUEST_CODE_FOOD_DETAIL = 200
        const val REQUEST_CODE_REPLACE_FOOD = 201
        const val REQUEST_CODE_EDIT_FOOD = 202
        const val REQUEST_CODE_NEW_FOOD = 203
        const val REQUEST_CODE_MEAL_EDIT = 204

        // The extras that the opened screens read.
        const val EXTRA_DATE = "date"
        const val EXTRA_RELOAD_DIARY = "extra_reload_diary"
        const val EXTRA_IS_FROM_DIARY = "extra_is_from_diary"
        const val EXTRA_IS_FROM_FOOD_LIST = "extra_is_from_food_list"
        const val EXTRA_IS_FROM_MEAL_EDITOR = "extra_is_from_meal_editor"
        const val EXTRA_EAT_TIME = "extra_eat_time"
        const val EXTRA_SEARCH_MEALS = "extra_search_meals"
        const val EXTRA_BARCODE = "barcode"
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_SCREEN_MODE = "screen_mode"
        const val EXTRA_FOOD_DEFINITION_LOCAL_ID = "extra_food_definition_local_id"
        const val EXTRA_FOOD_INSTANCE_IDS = "extra_food_instance_ids"
        const val EXTRA_CREATE_MEAL = "extra_create_meal"
        const val EXTRA_MEAL_PRODUCTS = "extra_meal_product"
        const val EXTRA_OPEN_EDIT_FORM = "extra_open_edit_form"
        const val EXTRA_EDIT_SCANNED_ITEM = "extra_edit_scanned_item"
        const val EXTRA_SETTING_SCREEN = "extra_setting_screen"
        const val EXTRA_MESSAGE_RES_ID = "extra_message_res_id"

        fun getRequestCodeFoodDetail(): Int = REQUEST_CODE_FOOD_DETAIL

        private const val SCREEN = "velrato.virtuagym.foodtracker.presentation.screen"
        private const val ACCESS_ACTIVITY = "$SCREEN.access.view.AccessActivity"
        private const val ONBOARDING_ACTIVITY = "$SCREEN.onboarding.OnboardingActivity"
        private const val FOOD_HOME_ACTIVITY = "$SCREEN.home.view.FoodHomeActivity"
        private const val FOOD_LIST_ACTIVITY = "$SCREEN.foodlist.FoodListActivity"
        private const val FOOD_PLAN_DETAIL_ACTIVITY = "$SCREEN.foodplan.view.FoodPlanDetailActivity"
        private const val FOOD_DETAIL_ACTIVITY = "$SCREEN.fooddefinition.food.view.FoodDetailActivity"
        private const val FOOD_EDIT_ACTIVITY = "$SCREEN.foodedit.FoodEditActivity"
        private const val MEAL_EDIT_ACTIVITY = "$SCREEN.mealedit.view.MealEditActivity"
        private const val BARCODE_RESULT_ACTIVITY = "$SCREEN.barcode.result.view.BarcodeResultActivity"
        private const val FOOD_SETTINGS_ACTIVITY = "$SCREEN.settings.FoodSettingsActivity"
        private const val BECOME_PRO_ACTIVITY = "$SCREEN.pro.BecomeProActivity"
    }
}
