/*
 * Builds the settings screen's state in one call from user details, app preferences, sync status,
 * notification permission and network status. Each call reads current values. The four injected
 * fields are lateinit, so they must be injected before buildSettingsState runs, or reading them
 * throws.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.model

import androidx.core.app.NotificationManagerCompat
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.domain.sync.worker.SyncType
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState
import java.util.Locale
import javax.inject.Inject

class FoodSettingsStateProvider @Inject constructor() {
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var foodPlanRepository: FoodPlanRepository
    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager
    @Inject
    lateinit var networkDetector: NetworkDetector

    /**
     * Inside with(userDetails), unqualified getters such as getEmail and getFirstName are called
     * on userDetails.
     */
    fun buildSettingsState(): SettingsState = with(userDetails) {
        // Falls back to the username when no email is stored.
        val email = getEmail() ?: getUsername()

        // Reads whether the system lets this app post notifications; the value is passed on its
        // own and also used as a preference default.
        val notificationManager = NotificationManagerCompat.from(userDetails.getContext())
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

        // The notification preference defaults to the system permission when never stored, and the
        // theme defaults to -1. The access flag is true when the paywall is off, and otherwise
        // follows hasFullAccess.
        SettingsState.create(
            email,
            Locale(getContentLanguage()).displayLanguage,
            getFirstName(),
            userDetails.getLastName(),
            userDetails.getBirthday().getDate(),
            userDetails.getGender(),
            userDetails.getHeight(),
            userDetails.getWeight(),
            userDetails.getPhysicalCondition(),
            userDetails.getDistanceUnit(),
            userDetails.getWeightUnit(),
            userDetails.isPro(),
            VelratoAppBase.prefs
                .getBool("prefs_reminder_settings_motivational", true),
            true,
            false,
            syncWorkerManager.getSyncStatus(SyncType.DEFAULT),
            VelratoAppBase.prefs.getString("latest_api_error", ""),
            CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.SYNC).getMillis(),
            VelratoAppBase.prefs
                .getBool("prefs_reminder_settings_notifications", areNotificationsEnabled),
            areNotificationsEnabled,
            VelratoAppBase.prefs.getInt("app_theme", -1),
            userDetails.isClubMember(),
            !userDetails.isPaywallEnabled() || userDetails.hasFullAccess(),
            networkDetector.isConnected(),
        )
    }
}
