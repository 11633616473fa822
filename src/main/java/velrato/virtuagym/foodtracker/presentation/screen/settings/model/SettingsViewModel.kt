/*
 * Keeps the settings screens' state in a SettingsState flow and changes it only through
 * updateState copies. Most setters first write the change to UserDetails or the app preferences
 * and then copy it into the state, so the screen and later readers agree. Dialogs and bottom
 * sheets each have one slot in the state, so showing one replaces the last and dismissing it sets
 * NONE. Server work takes three paths. The full name goes out as an Rx Single that the caller
 * subscribes to. Support-access calls run in viewModelScope with isSaving set around them.
 * Reminder saves are suspend functions that wait for the Rx database update on the IO dispatcher
 * and then reschedule notifications.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.model

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.domain.model.physicalcondition.PhysicalCondition
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.screen.grantaccess.model.SupportAccessInteractor
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.data.api.response.ApiResponse
import velrato.android.common.structure.data.session.SessionHandler
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.api.user.requester.IUserRequester
import velrato.android.common.structure.domain.model.user.UserMapper
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The settings screens' state and what they change: the user's profile and units, the food
 * database language, the theme, the reminders, a sync, and signing out.
 */
class SettingsViewModel(
    initialState: SettingsState,
    private val userDetails: UserDetails,
    private val navigator: Navigator,
    private val externalActionHandler: ExternalActionHandler,
    private val resourceRetriever: ResourceRetriever,
    private val networkDetector: NetworkDetector,
    private val sessionHandler: SessionHandler,
    private val syncWorkerManager: SyncWorkerManager,
    private val fullSyncType: SyncWorkerManager.SyncWorkerType,
    private val reminderDataMapper: ReminderDataMapper,
    private val context: Context,
    private val supportAccessInteractor: SupportAccessInteractor,
    private val userRequester: IUserRequester,
    private val userMapper: UserMapper,
) : BaseViewModel<SettingsState>(MutableStateFlow(initialState)) {

    /**
     * Only one dialog is open at a time, and NONE means none is. dismissDialog and updateHeight
     * both return to NONE.
     */
    enum class DialogState {
        NONE, SYNC_IN_PROGRESS, CONFIRM_LOG_OUT, HEIGHT, FULL_NAME, FULL_NAME_ERROR, BIRTH_DATE,
        FOOD_DATABASE_LANGUAGE_SYNC_IN_PROGRESS, NO_NETWORK, GRANT_ACCESS, REVOKE_ACCESS, REMINDER_TIME
    }

    /**
     * The sheet held in the state. showBottomSheet, closeBottomSheet and changeFoodLanguage set it
     * together with the showBottomSheet flag, so the two match.
     */
    enum class BottomSheetState {
        NONE, LANGUAGE, SEX, WEIGHT_UNIT, DISTANCE_UNIT
    }

    /**
     * Every Gender constant in declaration order, built once for each view model.
     */
    val genders: List<Gender> = Gender.values().toList()

    val weightUnits: List<WeightUnit> = WeightUnit.values().toList()

    val heightUnits: List<HeightUnit> = HeightUnit.values().toList()

    /**
     * Built anew from UserDetails on each read, so nothing is cached here.
     */
    val currentLanguage: Locale
        get() = Locale(userDetails.getContentLanguage())

    /**
     * The detector is asked again on every read.
     */
    val isNetworkAvailable: Boolean
        get() = networkDetector.isConnected()

    fun getSettingsState(): SettingsState = currentState

    fun showDialog(dialogState: DialogState) = updateState { copy(dialogState = dialogState) }

    fun dismissDialog() = updateState { copy(dialogState = DialogState.NONE) }

    fun showBottomSheet(bottomSheetState: BottomSheetState) =
        updateState { copy(bottomSheetState = bottomSheetState, showBottomSheet = true) }

    fun closeBottomSheet() = updateState { copy(bottomSheetState = BottomSheetState.NONE, showBottomSheet = false) }

    fun showLoader() = updateState { copy(isLoading = true) }

    fun hideLoader() = updateState { copy(isLoading = false) }

    fun setErrorMessage(message: String) = updateState { copy(errorMessage = message) }

    fun setGender(gender: Gender) {
        userDetails.setGender(gender)
        updateState { copy(gender = gender) }
    }

    /**
     * The weight is read back from UserDetails after the unit is stored, so the state holds what
     * UserDetails now answers under the new unit.
     */
    fun changeWeightUnit(weightUnit: WeightUnit) {
        userDetails.setWeightUnit(weightUnit)
        updateState { copy(weightUnit = weightUnit, weight = userDetails.getWeight()) }
    }

    /**
     * Centimetres go with kilometres, inches with miles.
     */
    fun changeHeightUnit(heightUnit: HeightUnit) {
        // Only CM maps to KM, and every other HeightUnit maps to MILES. Only the distance unit is
        // stored, and the height in the state is then read back from UserDetails.
        val distanceUnit = if (heightUnit == HeightUnit.CM) DistanceUnit.KM else DistanceUnit.MILES
        userDetails.setDistanceUnit(distanceUnit)
        updateState { copy(distanceUnit = distanceUnit, height = userDetails.getHeight()) }
    }

    /**
     * Only the state changes here, and nothing is written to UserDetails.
     */
    fun setWeight(weight: Weight) = updateState { copy(weight = weight) }

    fun updateHeight(height: Height) {
        userDetails.setHeight(height)
        // Read back rather than copied from the argument, so the state holds the height as
        // UserDetails stores it. The same update also closes the HEIGHT dialog.
        updateState { copy(height = userDetails.getHeight(), dialogState = DialogState.NONE) }
    }

    fun updateBirthDate(birthDate: Date) {
        // UserDetails takes a Calendar, so the Date is wrapped in one for the default time zone.
        userDetails.setUserBirthDay(Calendar.getInstance().apply { time = birthDate })
        updateState { copy(birthday = birthDate) }
    }

    /**
     * Sends the user's profile with the new names to the server, as the user sync sends a changed
     * user; the request starts when the answer is subscribed to, which comes on the main thread.
     */
    fun updateFullName(firstName: String, lastName: String): Single<ApiResponse> {
        // Built from the stored preferences, so the request carries the whole current profile with
        // only the two names changed.
        val user = userMapper.fromPreferences()
        user.changeFullName(firstName, lastName)
        // The requester's interface leaves the answer raw; UserRequester answers the ApiResponse.
        @Suppress("UNCHECKED_CAST")
        val answer = userRequester.putCurrent(user) as Single<ApiResponse>
        // The request runs on the IO scheduler and its callbacks arrive on the main thread, where
        // the caller can touch views.
        return answer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The names come back from UserDetails, not from arguments, and the loader shown for the
     * request is cleared in the same update.
     */
    fun onFullNameUpdated() =
        updateState { copy(firstName = userDetails.getFirstName(), lastName = userDetails.getLastName(), isLoading = false) }

    fun togglePhysicalCondition() {
        // A toggle between two values: WHEELCHAIR becomes NORMAL, and any other condition becomes
        // WHEELCHAIR.
        val condition = if (currentState.physicalCondition == PhysicalCondition.WHEELCHAIR) {
            PhysicalCondition.NORMAL
        } else {
            PhysicalCondition.WHEELCHAIR
        }
        userDetails.setPhysicalCondition(condition)
        updateState { copy(physicalCondition = condition) }
    }

    /**
     * A new food database language marks the base foods as not synced, so the next sync brings
     * them in that language.
     */
    fun changeFoodLanguage(name: String, value: String) {
        VelratoAppBase.prefs.setString("profile.content_lang", value)
        // Stamps the profile's last-modified time with the current milliseconds, alongside the new
        // language.
        VelratoAppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis())
        VelratoAppBase.prefs.setBool("base_foods_synced", false)
        // The shown language name changes and the sheet closes in one update.
        updateState { copy(databaseLanguage = name, bottomSheetState = BottomSheetState.NONE, showBottomSheet = false) }
    }

    /**
     * -1 follows the system, 1 is light, 2 is dark.
     */
    fun changeAppTheme(theme: Int, onChanged: () -> Unit) {
        // The preference, the state and the night mode are set in that order, and only then does
        // onChanged run. For example, a theme of 0 or 3 falls to MODE_NIGHT_FOLLOW_SYSTEM.
        VelratoAppBase.prefs.setInt("app_theme", theme)
        updateState { copy(appTheme = theme) }
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        onChanged()
    }

    fun setReminders(reminders: List<Reminder>) = updateState { copy(reminders = reminders) }

    /**
     * Selecting a reminder opens the REMINDER_TIME dialog for it in the same update.
     */
    fun selectReminder(reminder: Reminder) =
        updateState { copy(selectedReminder = reminder, dialogState = DialogState.REMINDER_TIME) }

    /**
     * The reminder keeps its eat time and on/off state; its daily alarm moves to the new time.
     */
    suspend fun updateReminderTime(reminder: Reminder, timeInSeconds: Int) =
        saveReminder(Reminder(reminder.typeIndex, timeInSeconds, reminder.isEnabled))

    /**
     * The reminder keeps its eat time and time; its daily alarm is set or cancelled.
     */
    suspend fun setReminderEnabled(reminder: Reminder, enabled: Boolean) =
        saveReminder(Reminder(reminder.typeIndex, reminder.timeInSeconds, enabled))

    private suspend fun saveReminder(updated: Reminder) {
        // Waits on an IO thread until the database update completes, so the notifications are
        // rescheduled only after the save.
        withContext(Dispatchers.IO) { reminderDataMapper.update(updated).toBlocking().value() }
        NotificationUtils.scheduleNotifications(context)
        updateState {
            // Matched by typeIndex, so a reminder missing from the list is not added, yet it still
            // becomes the selected one.
            copy(reminders = reminders.map { if (it.typeIndex == updated.typeIndex) updated else it }, selectedReminder = updated)
        }
    }

    fun syncFoodDatabase() {
        // Offline, no sync starts and the NO_NETWORK dialog shows instead.
        if (!networkDetector.isConnected()) {
            showDialog(DialogState.NO_NETWORK)
            return
        }
        // Any earlier sync error is cleared before the new sync starts.
        updateState { copy(isSyncInProgress = true, syncErrorMessage = "") }
        syncWorkerManager.startSync(fullSyncType)
    }

    /**
     * Reads from the server whether the support team may access the account, and until when.
     */
    fun loadGrantAccess() {
        val isConnected = networkDetector.isConnected()
        // The loader shows only when a call will run. Offline, the state gets isNetworkConnected
        // false, no loader and no call.
        updateState { copy(isNetworkConnected = isConnected, isLoading = isConnected) }
        if (isConnected) changeAccess { supportAccessInteractor.getAccessUntil() }
    }

    fun grantAccess() = changeAccess { supportAccessInteractor.grantAccess() }

    fun revokeAccess() = changeAccess {
        supportAccessInteractor.revokeAccess()
        // The revoke call returns no time, so the current time is handed on as the end of access.
        Timestamp.now()
    }

    private fun changeAccess(call: suspend () -> Timestamp) {
        // Set at once, before the coroutine starts, so the screen can show that it is saving
        // straight away.
        updateState { copy(isSaving = true) }
        viewModelScope.launch {
            try {
                val accessUntil = call()
                updateState {
                    // Whether access is granted follows from the returned end time. An end
                    // tomorrow gives true, and an end already past gives false.
                    copy(isAccessGranted = accessUntil.isInFuture(), accessGrantedUntil = accessUntil, supportAccessCallSucceeded = true)
                }
            } catch (exception: Exception) {
                // A failure is logged and reported through supportAccessCallSucceeded, and the
                // earlier access values stay as they were.
                Logger.logException(exception)
                updateState { copy(supportAccessCallSucceeded = false) }
            }
            // Runs after both the success and the caught failure, so the saving and loading flags
            // are cleared either way.
            updateState { copy(isSaving = false, isLoading = false) }
        }
    }

    fun openLanguageSettings() = navigator.openAppSettings()

    fun openExternalLink() = externalActionHandler.openUrl(resourceRetriever.getString(R.string.support_url))

    fun openAccountSettings() = navigator.openSettings(FoodSettingsActivity.SettingScreen.ACCOUNT)

    fun openWeightEntry() = navigator.openEntry("weight", null)

    /**
     * The access screen opens once the app has cleared its session.
     */
    fun logOutUser() {
        dismissDialog()
        // The access screen opens only when logout succeeds, and an error is only logged.
        sessionHandler.logout().subscribe({ navigator.openAccessScreen() }, { Logger.logException(it as Throwable) })
    }
}
