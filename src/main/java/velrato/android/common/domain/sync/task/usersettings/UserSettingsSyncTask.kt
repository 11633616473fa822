package velrato.android.common.domain.sync.task.usersettings

import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.extensions.awaitSingle
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester
import velrato.android.common.structure.domain.model.usersettings.UserSettings
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper
import javax.inject.Inject

/**
 * Syncs the user's settings as the older user settings task does: settings edited on the device are sent and
 * the edit mark is cleared once the server took them; the server's settings are stored only while no local
 * edit waits to be sent, so a failed send never loses the user's change.
 */
class UserSettingsSyncTask @Inject constructor() : SyncTask<UserSettings>() {

    @Inject
    lateinit var syncInteractor: UserSettingsSyncInteractor

    @Inject
    lateinit var requester: UserSettingsRequester

    @Inject
    lateinit var prefsDataMapper: UserSettingsPrefsDataMapper

    /**
     * Points the base class at the injected interactor; reading it before injection throws.
     */
    override val interactor: UserSettingsSyncInteractor get() = syncInteractor

    override fun usesBatchRequests(): Boolean = false

    /**
     * On a failed answer the mark stays, so findUpdated keeps returning the settings and
     * getRemoteChanges keeps skipping the download until a send succeeds.
     */
    override suspend fun sendRequestForUpdatedObject(syncable: UserSettings) {
        if (requester.put(syncable).awaitSingle().isSuccessful) {
            prefsDataMapper.resetLocalTimestampUserSettingsEdited()
        }
    }

    override suspend fun getRemoteChanges(page: Int) {
        // Returns before the time is taken, so the last request time stays where it was while an
        // edit is waiting.
        if (interactor.findUpdated().isNotEmpty()) return
        // Taken before the request, so server changes made while it runs fall after the saved
        // time.
        val requestTimestamp = Timestamp.now().millis
        // A null answer stops here and leaves both the stored settings and the last request time
        // untouched.
        val userSettings = requester.get()!!.awaitSingle() ?: return
        prefsDataMapper.insert(userSettings)
        updateLastRequestTimestamp(requestTimestamp)
    }
}
