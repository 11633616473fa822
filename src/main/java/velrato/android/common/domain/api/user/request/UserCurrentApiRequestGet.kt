/*
 * Builds the relative path of the GET request for the current user. The path is "user/current"
 * with a sync_from query set to the last USER sync time in seconds. It also adds app_id and
 * app_version unless actAsUser() returns true.
 */
package velrato.android.common.domain.api.user.request

import android.net.Uri
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.AppPackage
import velrato.android.common.structure.data.api.request.ApiRequestGet
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker

/**
 * An API Request to return the current user details
 */
open class UserCurrentApiRequestGet(private val appPackage: AppPackage) : ApiRequestGet() {

    override fun getPath(): String {
        // Whole seconds since the last USER sync; for example, 120 gives
        // "user/current?sync_from=120".
        val timestamp = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.USER).seconds.toString()
        val uriBuilder = Uri.parse("user").buildUpon()
            .appendPath("current")
            .appendQueryParameter("sync_from", timestamp)

        if (!actAsUser()) {
            uriBuilder
                .appendQueryParameter("app_id", appPackage.appId)
                .appendQueryParameter("app_version", VelratoAppBase.instance.versionName)
        }
        return uriBuilder.build().toString()
    }
}
