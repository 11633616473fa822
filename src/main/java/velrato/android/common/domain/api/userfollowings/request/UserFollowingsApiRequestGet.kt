package velrato.android.common.domain.api.userfollowings.request

import android.net.Uri
import velrato.android.common.structure.data.api.request.ApiRequestGet
import java.util.Locale

/**
 * Request the users that are being followed by a user
 */
class UserFollowingsApiRequestGet(
    private val userId: Int,
    private val page: Int,
    private val maxResults: Int
) : ApiRequestGet() {

    override fun buildUrl(): String {
        // Locale.ENGLISH keeps the id formatted the same on every device, e.g.
        // "user/42/following".
        val endpoint = String.format(Locale.ENGLISH, "user/%s/following", userId)
        // Parse uri
        val uriBuilder = Uri.parse(endpoint).buildUpon()
        // Add query parameters
        uriBuilder.appendQueryParameter("max_results", maxResults.toString())
        // Both parameters are always appended, e.g. "?max_results=20&page=1".
        uriBuilder.appendQueryParameter("page", page.toString())
        return uriBuilder.build().toString()
    }

}
