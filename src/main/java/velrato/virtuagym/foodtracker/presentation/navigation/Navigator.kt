/*
 * Wraps every screen change of the food tracker in one injectable class bound to the current
 * Activity, which is both the Context of each Intent and the one that starts it. Most methods
 * build an explicit Intent, add the extras the target screen reads under the companion's keys, and
 * hand it to open(). Screens that return a result are started with startActivityForResult and one
 * of the companion's request codes, so the result reaches this activity under that code. Screens
 * known only by a class name go through intentFor, and the library navigator interfaces are served
 * by these same methods.
 */
package velrato.virtuagym.foodtracker.presentation.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import velrato.android.common.VelratoAppBase
import velrato.android.common.presentation.navigation.IAccessNavigator
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator
import velrato.android.common.presentation.navigation.IExternalDevicesNavigator
import velrato.android.common.presentation.navigation.IHomeNavigator
import velrato.android.common.presentation.navigation.IProNavigator
import velrato.android.common.presentation.navigation.IProgressNavigator
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetFragment
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity
import velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view.BarcodeScannerActivity
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view.DiaryDayStatsActivity
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.model.DiaryDayState
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import velrato.virtuagym.foodtracker.presentation.screen.performance.view.FoodPerformanceActivity
import velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity
import velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyMetricCompositionActivity
import velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity
import velrato.virtuagym.foodtracker.presentation.screen.progress.overview.view.ProgressOverviewActivity
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity
import velrato.virtuagym.foodtracker.dialog.DateSelectDialog
import velrato.virtuagym.foodtracker.structure.data.EatTime
import java.io.Serializable
import java.util.Calendar
import javax.inject.Inject

/**
 * Opens the app's screens from the screen of the given activity. It is the one navigator of the
 * app: the library navigator interfaces are bound to it.
 */
class Navigator @Inject constructor(private val activity: Activity) : IAccessNavigator,
    IHomeNavigator, IExternalDevicesNavigator, IExternalConnectionsNavigator, IProNavigator, IProgressNavigator {

    /**
     * Sign-in replaces the whole task, so back does not return to a signed-in screen.
     */
    override fun openAccessScreen() {
        // NEW_TASK with CLEAR_TASK finishes every activity of the task before the sign-in screen
        // starts, so it becomes the task's only screen.
        open(intentFor(ACCESS_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun openOnboarding() {
        // Same task reset as sign-in: onboarding becomes the only screen left in the task.
        open(Intent(activity, OnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun openHome() {
        // Starts a fresh diary as the task's root and finishes every screen that was open before.
        open(Intent(activity, FoodHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * The diary of the given day, on top of the screens that led to it.
     */
    fun openHome(date: Timestamp) {
        // With CLEAR_TOP and SINGLE_TOP, a FoodHomeActivity already in the task is kept, the
        // screens above it finish, and it gets the date through onNewIntent instead of being
        // recreated. Without one in the task, a new diary starts. The date travels as epoch
        // milliseconds.
        open(Intent(activity, FoodHomeActivity::class.java).putExtra(EXTRA_DATE, date.millis)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    /**
     * Back to the diary of the given day: the screens above it close when the earlier or the new
     * diary is to go, and the diary reloads its entries when asked.
     */
    fun openDiary(date: Timestamp, removePreviousDiary: Boolean, removeNewDiary: Boolean, reloadDiary: Boolean) {
        // Either removal flag gives CLEAR_TOP with SINGLE_TOP, so an existing diary is reused and
        // the screens above it close. With both false the flags are 0 and a new diary is pushed
        // over the current screens. For example, (true, false, true) reuses the diary and asks it
        // to reload.
        val flags = if (removePreviousDiary || removeNewDiary) Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP else 0
        // The reload flag is always sent, so the diary can read false as well as true.
        open(Intent(activity, FoodHomeActivity::class.java).putExtra(EXTRA_DATE, date.millis)
            .putExtra(EXTRA_RELOAD_DIARY, reloadDiary).addFlags(flags))
    }

    /**
     * A day picked in the date picker, opened in the diary (from the diary, the diary shown
     * before gives way to it).
     */
    fun openDatePicker(date: Timestamp, fromDiary: Boolean) {
        // The picker starts on the year, month and day of the given timestamp in the device's time
        // zone.
        val calendar = Calendar.getInstance().apply { timeInMillis = date.millis }
        DateSelectDialog(activity, { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
            // Calendar.set(year, month, day) changes only the date fields, so the picked day keeps
            // the current time of day. fromDiary becomes removePreviousDiary, and the diary is
            // always asked to reload.
            openDiary(Timestamp.fromMillis(picked.timeInMillis), fromDiary, false, true)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Opens the club's own app, on the given deeplink when there is one, once the user has agreed
     * to leave for it (onNotHandled asks first); without that app, its store page.
     */
    fun handleDeeplink(activity: Activity, deeplink: String?, onNotHandled: () -> Unit) {
        // Every start here goes through the activity parameter, which shadows the navigator's own
        // activity. The club app's package is read from preferences, with
        // DEFAULT_CLUB_APPLICATION_ID when none is stored.
        val prefs = VelratoAppBase.preferencesHelper()
        val appPackage = prefs.getString(PREFS_CLUB_APPLICATION_ID, DEFAULT_CLUB_APPLICATION_ID)
        // This is null when no app of that package with a launcher entry can be found.
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(appPackage)
        // The checks run in order. A missing app always leads to its store page, whatever the flag
        // or link. Then, until the preference is true, only onNotHandled runs and nothing starts.
        // After that comes the app's launcher, or the link when one is given. For example: app
        // installed, flag true, deeplink null opens the club app on its launcher screen.
        when {
            launchIntent == null -> try {
                // The market scheme is handled by a store app, and NEW_TASK puts the store in its
                // own task.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // Reached when no installed app handles the market scheme.
                Toast.makeText(activity, "Google Play Store not installed", Toast.LENGTH_LONG).show()
            }
            !prefs.getBool(PREFS_OPEN_VIRTUAGYM_DIALOG_SHOWN, false) -> onNotHandled()
            // launchIntent is non-null here, because the first branch took the null case.
            deeplink == null -> activity.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            else -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The system's page of this app, where a permission that was denied can be granted.
     */
    fun openAppSettings() {
        // The "package" Uri with this app's package name selects this app's own page in the system
        // settings.
        open(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    /**
     * The help article of the given resource (its path on the support site) in the browser.
     */
    fun openHelpArticle(helpArticleResourceId: Int) {
        // The article's resource string is appended to the support base string as is, so any
        // separator between them has to be part of one of the two strings.
        val url = activity.getString(velrato.virtuagym.foodtracker.R.string.support_url) + activity.getString(helpArticleResourceId)
        open(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openSearch() {
        // Opens the food list on the current moment, with none of the origin flags set.
        open(FoodListActivity.createIntent(activity, Timestamp.now().millis))
    }

    fun openFoodSearch(date: Long, isFromDiary: Boolean) {
        // date is in epoch milliseconds, as in the other food list calls, and no result comes
        // back.
        open(FoodListActivity.createIntent(activity, date, isFromDiary = isFromDiary))
    }

    /**
     * The food list for the meal editor: the product picked there comes back under
     * REQUEST_CODE_MEAL_PRODUCT.
     */
    fun openMealProductSearch(date: Long) {
        // Started for a result, unlike openFoodSearch, so the picked product returns to this
        // activity.
        activity.startActivityForResult(FoodListActivity.createIntent(activity, date, isFromMealEditor = true),
            REQUEST_CODE_MEAL_PRODUCT)
    }

    /**
     * The food list with a scanned barcode, to link it to a food there or to a food made anew.
     */
    fun openFoodSearchWithBarcode(date: Long, barcode: String, isFromDiary: Boolean, isFromFoodList: Boolean,
                                  isFromMealEditor: Boolean) {
        // The barcode and the three origin flags go through to the food list, which is started
        // without a result.
        open(FoodListActivity.createIntent(activity, date, barcode = barcode, isFromDiary = isFromDiary,
            isFromFoodList = isFromFoodList, isFromMealEditor = isFromMealEditor))
    }

    /**
     * The camera's barcode scanner; what it reads opens in the barcode results.
     */
    fun openBarcodeScanner(date: Long, isFromDiary: Boolean) {
        // The date and the diary origin travel with the scanner under the navigator's own keys.
        open(Intent(activity, BarcodeScannerActivity::class.java).putExtra(EXTRA_DATE, date)
            .putExtra(EXTRA_IS_FROM_DIARY, isFromDiary))
    }

    fun openFoodBrowser(date: Long, eatTime: EatTime?) {
        // Always marks the list as opened from the diary and prefills the given eat time, which
        // may be null.
        open(FoodListActivity.createIntent(activity, date, prefillEatTime = eatTime, isFromDiary = true))
    }

    /**
     * The food list opened on its meals.
     */
    fun openMealSearch(currentDate: Timestamp, isFromFoodList: Boolean, isFromMealEditor: Boolean, isFromDiary: Boolean) {
        // EXTRA_SEARCH_MEALS is added after createIntent, on top of the extras it sets.
        open(FoodListActivity.createIntent(activity, currentDate.millis, isFromDiary = isFromDiary,
            isFromFoodList = isFromFoodList, isFromMealEditor = isFromMealEditor).putExtra(EXTRA_SEARCH_MEALS, true))
    }

    /**
     * The day's stats of the macro picked on the diary, beside the day's other macros.
     */
    fun openMacroDetail(selectedMacro: MacroDayValues, macroValues: List<MacroDayValues>, isFutureDay: Boolean, dayState: DiaryDayState) {
        // The list is copied into an ArrayList because putExtra has no overload for a plain Kotlin
        // List, while ArrayList is Serializable.
        open(Intent(activity, DiaryDayStatsActivity::class.java)
            .putExtra(DiaryDayStatsActivity.EXTRA_SELECTED_MACRO, selectedMacro)
            .putExtra(DiaryDayStatsActivity.EXTRA_MACRO_VALUES, ArrayList(macroValues))
            .putExtra(DiaryDayStatsActivity.EXTRA_IS_FUTURE_DAY, isFutureDay)
            .putExtra(DiaryDayStatsActivity.EXTRA_DAY_STATE, dayState))
    }

    fun openFoodPlanDetail() {
        open(Intent(activity, FoodPlanDetailActivity::class.java))
    }

    fun openFoodPerformance() {
        open(Intent(activity, FoodPerformanceActivity::class.java))
    }

    /**
     * The plan wizard, which closes on Back when asked to instead of going to the main screen.
     */
    fun openFoodPlanSettings(exitWhenBack: Boolean) {
        // The wizard is reached by class name through intentFor, and the Back flag is sent even
        // when it is false.
        open(intentFor(NEW_PLAN_ACTIVITY).putExtra(EXTRA_EXIT_WHEN_BACK, exitWhenBack))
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
        // Forwards to the full overload, with listInstanceServerId passed as the local instance
        // id, isFromDiary fixed to true and no barcode. The screen is therefore also started for
        // REQUEST_CODE_FOOD_DETAIL.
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
        // Nullable values such as the instance id, amount or portion are still put under their
        // keys, as null entries when absent.
        val intent = intentFor(FOOD_DETAIL_ACTIVITY)
            .putExtra("local_food_id", foodDefinitionLocalId)
            .putExtra("local_food_instance_id", localFoodInstanceId)
            .putExtra("date", dateChecked)
            .putExtra("linking_new_barcode", isCurrentlyScanning)
            .putExtra("prefill_amount", defaultAmount)
            .putExtra("prefill_portion_remote_id", defaultPortionRemoteId)
            .putExtra("screen_mode", screenMode)
            .putExtra("prefill_eat_time", prefillEatTime)
            .putExtra("is_barcode_reported", isBarcodeReported)
            .putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
            .putExtra(EXTRA_IS_FROM_FOOD_LIST, isFromFoodList)
            .putExtra(EXTRA_IS_FROM_MEAL_EDITOR, isFromMealEditor)
        // A null or empty barcode leaves the "barcode" key out of the intent altogether, unlike
        // the other extras.
        if (!barcode.isNullOrEmpty()) {
            intent.putExtra("barcode", barcode)
        }
        // Both id-based overloads return under this one code. The URL overload below uses open()
        // and returns nothing.
        activity.startActivityForResult(intent, REQUEST_CODE_FOOD_DETAIL)
    }

    /**
     * A food's details by the id in its link, for today's diary.
     */
    fun openFoodDetail(foodUrlId: String) {
        // Started without a result, with the current moment as the date.
        open(FoodDetailActivity.createIntentFromUrlId(activity, foodUrlId, Timestamp.now().millis))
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
        screenMode: FoodEditActivity.Companion.ScreenMode
    ) {
        // Different codes for a new food (203) and an edited one (202) let the returning results
        // be told apart.
        activity.startActivityForResult(FoodEditActivity.createIntent(activity, dateChecked, barcode = barcode, name = name,
            isFromDiary = isFromDiary, isFromFoodList = isFromFoodList, isFromMealEditor = isFromMealEditor,
            screenMode = screenMode), REQUEST_CODE_NEW_FOOD)
    }

    /**
     * The food editor on a stored food (its result comes back under REQUEST_CODE_EDIT_FOOD).
     */
    fun navigateToFoodEdit(date: Long, foodDefinitionLocalId: Long, screenMode: FoodEditActivity.Companion.ScreenMode) {
        // The stored food is passed by its local id, and no barcode, name or origin flags are set.
        activity.startActivityForResult(FoodEditActivity.createIntent(activity, date, foodDefinitionLocalId,
            screenMode = screenMode), REQUEST_CODE_EDIT_FOOD)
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
        // A null id list becomes an empty one. createMeal and the eat time, which may be null, are
        // added on top of createIntent's extras.
        open(MealEditActivity.createIntent(activity, date, productInstanceLocalIds = foodInstanceIds.orEmpty(),
            isFromDiary = fromDiary).putExtra(EXTRA_CREATE_MEAL, createMeal).putExtra(EXTRA_EAT_TIME, eatTime))
    }

    fun openCreateMeal(dateToCheck: Long, name: String) {
        // Starts a new meal with the name prefilled and no products; EXTRA_CREATE_MEAL is always
        // true here.
        open(MealEditActivity.createIntent(activity, dateToCheck, name = name).putExtra(EXTRA_CREATE_MEAL, true))
    }

    /**
     * The meal editor on a stored meal and its products.
     */
    fun navigateToMealEditor(date: Long, foodDefinitionLocalId: Long, foodProducts: List<Int>, isFromDiary: Boolean) {
        // Editing a stored meal returns under REQUEST_CODE_MEAL_EDIT, whereas both openCreateMeal
        // overloads start without a result.
        activity.startActivityForResult(MealEditActivity.createIntent(activity, date, foodDefinitionLocalId,
            productInstanceLocalIds = foodProducts, isFromDiary = isFromDiary), REQUEST_CODE_MEAL_EDIT)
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
        // The two form flags are added after createIntent, and the result screen is started
        // without a result.
        open(BarcodeResultActivity.createIntent(activity, barcode, null, date, isFromDiary, isFromFavorites, isFromMeal)
            .putExtra(EXTRA_OPEN_EDIT_FORM, openEditForm).putExtra(EXTRA_EDIT_SCANNED_ITEM, editScannedItem))
    }

    fun openSettings(isStartedFromFoodDiary: Boolean) {
        // Opens the settings on createIntent's default screen, marked with whether they were
        // started from the diary.
        open(FoodSettingsActivity.createIntent(activity).putExtra(EXTRA_IS_FROM_DIARY, isStartedFromFoodDiary))
    }

    /**
     * The settings, opened on the given screen of theirs, or on their overview.
     */
    fun openSettings(preselectedScreen: FoodSettingsActivity.SettingScreen?) {
        // A null screen maps to OVERVIEW, so the settings always get a screen to open on.
        open(FoodSettingsActivity.createIntent(activity, preselectedScreen ?: FoodSettingsActivity.SettingScreen.OVERVIEW))
    }

    /**
     * Same path as openSettings with a screen.
     */
    fun openFoodSettings(preselectedScreen: FoodSettingsActivity.SettingScreen?) {
        openSettings(preselectedScreen)
    }

    /**
     * Both this and openFoodSettingsAlt open the overview through the null case.
     */
    fun openFoodSettingsMain() {
        openSettings(null)
    }

    fun openFoodSettingsAlt() {
        openSettings(null)
    }

    /**
     * Pro's offer, with the message that tells why it is shown.
     */
    override fun openBecomePro(messageResId: Int?) {
        val intent = Intent(activity, BecomeProActivity::class.java)
        // The message extra is added only when an id is given, so the offer screen can tell when
        // it is absent.
        messageResId?.let { intent.putExtra(EXTRA_MESSAGE_RES_ID, it) }
        open(intent)
    }

    override fun navigateToOverview() {
        open(ProgressOverviewActivity.createIntent(activity))
    }

    override fun openBodyMetric(bodyMetricType: String) {
        open(ProgressTrackerDetailActivity.createIntent(activity, bodyMetricType))
    }

    /**
     * Logging a value of the metric, on the given day or today.
     */
    override fun openEntry(bodyMetricType: String, prefilledDate: Timestamp?) {
        // openAddEntry and openLogBodyMetric lead here too, and a null date is handed to the
        // logging screen as is.
        open(FoodProgressLoggingActivity.createIntent(activity, bodyMetricType, prefilledDate))
    }

    override fun openAddEntry(bodyMetricType: String, prefilledDate: Timestamp?) {
        openEntry(bodyMetricType, prefilledDate)
    }

    override fun openLogBodyMetric(bodyMetricType: String, forDay: Timestamp?) {
        openEntry(bodyMetricType, forDay)
    }

    override fun openBodyComposition() {
        open(FoodBodyMetricCompositionActivity.createIntent(activity))
    }

    /**
     * The user's connected apps and devices, where a measurement is taken with the device.
     */
    fun toConnectedApp() {
        // Named by class name, like the access, food detail, plan wizard and pro features screens.
        open(intentFor(CONNECTION_OVERVIEW_ACTIVITY))
    }

    fun openProFeatures() {
        open(intentFor(PRO_FEATURES_ACTIVITY))
    }

    /**
     * An Onyx or Onyx SE scale is connected and measured from its settings screen, a heart-rate
     * device in the device connection sheet.
     */
    override fun openDeviceConnection(device: BluetoothDevice) {
        // Connecting and showing details take the same path.
        openDeviceDetails(device)
    }

    override fun openDeviceDetails(device: BluetoothDevice) {
        // For example, an ONYX_SE device opens the Onyx settings for that model, while a device of
        // any other model opens the connection sheet without being passed to it.
        when (val model = device.model) {
            BluetoothDevice.Model.ONYX, BluetoothDevice.Model.ONYX_SE -> open(NeoHealthOnyxSettingsActivity.newIntent(activity, model))
            else -> showDeviceConnection()
        }
    }

    /**
     * The sheet scans for the heart-rate devices and connects the one tapped; it closes when the
     * user is done or cancels.
     */
    private fun showDeviceConnection() {
        // A new sheet is made on each call, and its listener closes it both on connect and on
        // cancel.
        val sheet = DeviceConnectionBottomSheetFragment()
        sheet.listener = object : DeviceConnectionBottomSheetContent.Listener {
            override fun onDeviceConnected(device: BluetoothDevice) {
                sheet.dismiss()
            }

            override fun onCancel() {
                sheet.dismiss()
            }
        }
        // The navigator's activity must be a FragmentActivity, or the cast throws
        // ClassCastException. The tag names the sheet in the fragment manager.
        sheet.show((activity as FragmentActivity).supportFragmentManager, DEVICE_CONNECTION_TAG)
    }

    fun showProUpsell(messageResId: Int) {
        // The upsell is the Pro offer with a message id that is never null here.
        openBecomePro(messageResId)
    }

    fun showMessage(messageResId: Int?) {
        // A null id shows nothing.
        messageResId?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
    }

    private fun open(intent: Intent) {
        // Every plain start goes through the navigator's own activity, so the new screen joins
        // that activity's task unless its flags say otherwise.
        activity.startActivity(intent)
    }

    /**
     * A screen that is not in the app yet is named by its class name, and joins here as soon as
     * its activity is in the app.
     */
    private fun intentFor(activityClassName: String): Intent = Intent().setClassName(activity, activityClassName)

    companion object {
        // The request codes are distinct values from 200 up, so a returning result can be matched
        // to the screen that was started for it.
        const val REQUEST_CODE_FOOD_DETAIL = 200
        const val REQUEST_CODE_REPLACE_FOOD = 201
        const val REQUEST_CODE_EDIT_FOOD = 202
        const val REQUEST_CODE_NEW_FOOD = 203
        const val REQUEST_CODE_MEAL_EDIT = 204
        const val REQUEST_CODE_MEAL_PRODUCT = 206
        // Fragment tag under which the device connection sheet is shown.
        const val DEVICE_CONNECTION_TAG = "device_connection"

        // The extras that the opened screens read.
        const val EXTRA_DATE = "date"
        const val EXTRA_RELOAD_DIARY = "extra_reload_diary"
        const val EXTRA_IS_FROM_DIARY = "extra_is_from_diary"
        const val EXTRA_IS_FROM_FOOD_LIST = "extra_is_from_food_list"
        const val EXTRA_IS_FROM_MEAL_EDITOR = "extra_is_from_meal_editor"
        const val EXTRA_EAT_TIME = "extra_eat_time"
        const val EXTRA_SEARCH_MEALS = "extra_search_meals"
        const val EXTRA_CREATE_MEAL = "extra_create_meal"
        const val EXTRA_OPEN_EDIT_FORM = "extra_open_edit_form"
        const val EXTRA_EDIT_SCANNED_ITEM = "extra_edit_scanned_item"
        const val EXTRA_MESSAGE_RES_ID = "extra_message_res_id"
        const val EXTRA_EXIT_WHEN_BACK = "EXIT_WHEN_BACK"

        // Returns REQUEST_CODE_FOOD_DETAIL, the code used by both id-based openFoodDetail
        // overloads.
        fun getRequestCodeFoodDetail(): Int = REQUEST_CODE_FOOD_DETAIL

        // The club's own app, and whether the user has agreed to be sent to it.
        private const val PREFS_CLUB_APPLICATION_ID = "primary_club.android_application_id"
        // Package used when no club app id is stored in the preferences.
        private const val DEFAULT_CLUB_APPLICATION_ID = "velrato.virtuagym.client.android"
        // Read by handleDeeplink; while it is false, the club app is not opened and onNotHandled
        // runs instead.
        private const val PREFS_OPEN_VIRTUAGYM_DIALOG_SHOWN = "prefs_open_virtuagym_dialog_shown"

        // Prefix that the screen class names below are built on. Each name must match an activity
        // declared in the app, or starting it throws ActivityNotFoundException.
        private const val SCREEN = "velrato.virtuagym.foodtracker.presentation.screen"
        private const val ACCESS_ACTIVITY = "$SCREEN.access.view.AccessActivity"
        private const val FOOD_DETAIL_ACTIVITY = "$SCREEN.fooddefinition.food.view.FoodDetailActivity"
        private const val CONNECTION_OVERVIEW_ACTIVITY =
            "velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity"
        private const val NEW_PLAN_ACTIVITY = "$SCREEN.foodPlan.NewPlanActivity"
        private const val PRO_FEATURES_ACTIVITY = "velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity"
    }
}
