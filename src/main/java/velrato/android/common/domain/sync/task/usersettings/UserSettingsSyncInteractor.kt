package velrato.android.common.domain.sync.task.usersettings

import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.model.usersettings.UserSettings
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject

/**
 * The user's settings are kept in the preferences: they are to be sent while a local edit is marked there
 * ("usersettings.lastmodified", set by UserSettingsPrefsDataMapper), and their last download time is the user
 * settings time of CommonSyncTimestampTracker.
 */
class UserSettingsSyncInteractor @Inject constructor() : SyncableObjectInteractor<UserSettings>() {

    /**
     * Reads the current settings out of the preferences for findUpdated.
     */
    @Inject
    lateinit var userSettingsMapper: UserSettingsMapper

    /**
     * Only a mark above 0 counts: an absent key reads as 0L, so untouched settings give an empty
     * list and nothing is sent. Otherwise the one-item list holds the settings as they are stored
     * now, not as they were when marked.
     */
    override suspend fun findUpdated(): List<UserSettings> =
        if (VelratoAppBase.prefs.getLong("usersettings.lastmodified", 0L) > 0L) {
            listOf(userSettingsMapper.fromPreferences())
        } else {
            listOf()
        }

    /**
     * The member id is not used, so all callers share the one user settings time.
     */
    override fun getLastSyncedTimestamp(forCoachAppMemberId: Long?): Long =
        CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.USER_SETTINGS).millis

    override fun setLastSyncedTimestamp(newValue: Long, forCoachAppMemberId: Long?) {
        CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.USER_SETTINGS, Timestamp.fromMillis(newValue))
    }
}
