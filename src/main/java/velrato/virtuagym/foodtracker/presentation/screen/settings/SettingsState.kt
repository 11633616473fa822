/*
 * Holds the settings screen's state as an immutable data class and builds instances from one
 * shared base value. The companion's create takes the profile, unit, sync, notification and access
 * values and applies them with copy onto the base returned by default. Every field that create
 * does not take keeps its base value. These are the dialog, bottom sheet, reminder, access-grant,
 * error and saving fields, and callers must change them with copy afterwards.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.data.Gender
import velrato.android.common.domain.model.physicalcondition.PhysicalCondition
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import java.util.Date

/**
 * Every property is a val, so a change means building a new instance with copy. Only
 * showBottomSheet has a constructor default, so a direct constructor call must supply the other
 * thirty-two values.
 */
data class SettingsState(
    val userAccount: String,
    val databaseLanguage: String,
    val firstName: String,
    val lastName: String,
    val birthday: Date,
    val gender: Gender,
    val height: Height,
    val weight: Weight,
    val physicalCondition: PhysicalCondition,
    val distanceUnit: DistanceUnit,
    val weightUnit: WeightUnit,
    val isBurnedCaloriesEnabled: Boolean,
    val isMotivationReminderEnabled: Boolean,
    val reminders: List<Reminder>,
    val selectedReminder: Reminder,
    val isAccessGranted: Boolean,
    val accessGrantedUntil: Timestamp,
    val supportAccessCallSucceeded: Boolean,
    val isLoading: Boolean,
    val isSyncInProgress: Boolean,
    val syncErrorMessage: String,
    val lastSync: Long,
    val bottomSheetState: SettingsViewModel.BottomSheetState,
    val showBottomSheet: Boolean = false,
    val dialogState: SettingsViewModel.DialogState,
    val errorMessage: String,
    val isNotificationToggleEnabled: Boolean,
    val isNotificationPermissionEnabled: Boolean,
    val appTheme: Int,
    val isAdminUser: Boolean,
    val accessSettingsVisible: Boolean,
    val isNetworkConnected: Boolean,
    val isSaving: Boolean
) {
    /**
     * The suppression covers the numeric literals in the base state below, such as the height,
     * weight and theme values.
     */
    @Suppress("MagicNumber")
    companion object {
        /**
         * Takes twenty-four values. The nine properties it leaves out keep their base values:
         * reminders, selectedReminder, isAccessGranted, accessGrantedUntil, bottomSheetState,
         * showBottomSheet, dialogState, errorMessage and isSaving. For example, a call with
         * showLoader = true yields isLoading = true, dialogState NONE, an empty reminder list and
         * isSaving = false.
         */
        fun create(
            userAccount: String,
            databaseLanguage: String,
            firstName: String,
            lastName: String,
            birthday: Date,
            gender: Gender,
            height: Height,
            weight: Weight,
            physicalCondition: PhysicalCondition,
            distanceUnit: DistanceUnit,
            weightUnit: WeightUnit,
            isBurnedCaloriesEnabled: Boolean,
            isMotivationReminderEnabled: Boolean,
            supportAccessCallSucceeded: Boolean,
            showLoader: Boolean,
            isSyncInProgress: Boolean,
            syncErrorMessage: String,
            lastSync: Long,
            isNotificationToggleEnabled: Boolean,
            isNotificationPermissionEnabled: Boolean,
            appTheme: Int,
            isAdminUser: Boolean,
            accessSettingsVisible: Boolean,
            isNetworkConnected: Boolean
        ): SettingsState {
            // Because this copies from the base instead of calling the constructor, a property
            // added to the class only needs a value in DEFAULT, and this call still compiles. Note
            // that the showLoader parameter is stored as isLoading, not under its own name.
            return default().copy(
                userAccount = userAccount,
                databaseLanguage = databaseLanguage,
                firstName = firstName,
                lastName = lastName,
                birthday = birthday,
                gender = gender,
                height = height,
                weight = weight,
                physicalCondition = physicalCondition,
                distanceUnit = distanceUnit,
                weightUnit = weightUnit,
                isBurnedCaloriesEnabled = isBurnedCaloriesEnabled,
                isMotivationReminderEnabled = isMotivationReminderEnabled,
                supportAccessCallSucceeded = supportAccessCallSucceeded,
                isLoading = showLoader,
                isSyncInProgress = isSyncInProgress,
                syncErrorMessage = syncErrorMessage,
                lastSync = lastSync,
                isNotificationToggleEnabled = isNotificationToggleEnabled,
                isNotificationPermissionEnabled = isNotificationPermissionEnabled,
                appTheme = appTheme,
                isAdminUser = isAdminUser,
                accessSettingsVisible = accessSettingsVisible,
                isNetworkConnected = isNetworkConnected
            )
        }

        /**
         * Returns the same DEFAULT instance on every call. Its accessGrantedUntil is therefore the
         * Timestamp.now() value read once, when the companion object was initialized, not the time
         * of the call.
         */
        fun default() = DEFAULT

        // Shared placeholder state used as the base for every created state
        private val DEFAULT = SettingsState(
            userAccount = "alex.sample@demo.example",
            databaseLanguage = "English",
            firstName = "Alex",
            lastName = "Sample",
            birthday = Date(652449353000L),
            gender = Gender.MALE,
            height = Height(180f, HeightUnit.CM),
            weight = Weight(95.1f, WeightUnit.KG),
            physicalCondition = PhysicalCondition.NORMAL,
            distanceUnit = DistanceUnit.KM,
            weightUnit = WeightUnit.KG,
            isBurnedCaloriesEnabled = false,
            isMotivationReminderEnabled = false,
            reminders = ArrayList(),
            selectedReminder = Reminder(0, 0, false),
            isAccessGranted = false,
            accessGrantedUntil = Timestamp.now(),
            supportAccessCallSucceeded = true,
            isLoading = false,
            isSyncInProgress = false,
            syncErrorMessage = "",
            lastSync = 0,
            bottomSheetState = SettingsViewModel.BottomSheetState.NONE,
            showBottomSheet = false,
            dialogState = SettingsViewModel.DialogState.NONE,
            errorMessage = "",
            isNotificationToggleEnabled = false,
            isNotificationPermissionEnabled = false,
            appTheme = -1,
            isAdminUser = false,
            accessSettingsVisible = true,
            isNetworkConnected = true,
            isSaving = false
        )
    }
}
