/*
 * Returns a per-installation id from the preferences, creating and storing a random UUID on the
 * first call.
 */
package velrato.android.common.domain.prefs

import velrato.android.common.VelratoAppBase
import java.util.UUID

/**
 * The id of this installation of the app, made on first use and kept in the preferences.
 */
class InstallIdPrefsInteractor {

    /**
     * Later calls read the stored string back, so the id stays the same until that preference is
     * removed.
     */
    fun getInstallId(): String =
        VelratoAppBase.prefs.getString(PREFS_INSTALL_ID, null)
            ?: UUID.randomUUID().toString().also { VelratoAppBase.prefs.setString(PREFS_INSTALL_ID, it) }

    companion object {
        private const val PREFS_INSTALL_ID = "install_id"
    }
}
