package velrato.android.common.domain.api.userfollowings.request

import android.net.Uri
import velrato.android.common.structure.data.api.request.ApiRequestGet
import java.util.Locale

/**
 * Request the users that are being followed by a user
 */
class UserFollowingsApiRequestGet : ApiRequestGet() {

    private var userId: Int = 0
    private var page: Int = 0
    private var maxResults: Int = 0

    override fun buildUrl(): String {
        // Locale.ENGLISH keeps the id formatted the same on every device, e.g.
        // "user/42/following".
        val endpoint = String.format(Locale.ENGLISH, "user/%s/following", userId)
        // Parse uri
        val uriBuilder = Uri.parse(endpoint).buildUpon()
        // Add query parameters
        uriBuilder.appendQueryParameter("max_results", maxResults.toString())
        // Both parameters are always appended, even when they are still at their default of 0.
        uriBuilder.appendQueryParameter("page", page.toString())
        return uriBuilder.build().toString()
    }

}
