package velrato.android.common.domain.api.userprofile.request

import android.net.Uri
import velrato.android.common.structure.data.api.request.ApiRequestGet
import java.util.Locale

/**
 * Request the users that are being followed by a user
 */
class UserProfileFollowingsApiRequestGet(
    private val userId: Int,
    private val page: Int,
    private val maxResults: Int
) : ApiRequestGet() {

    override fun buildUrl(): String {
        // This builds the same path as UserFollowingsApiRequestGet, e.g.
        // "user/42/following?max_results=20&page=1".
        val endpoint = String.format(Locale.ENGLISH, "user/%s/following", userId)
        // Parse uri
        val uriBuilder = Uri.parse(endpoint).buildUpon()
        // Add query parameters
        uriBuilder.appendQueryParameter("max_results", maxResults.toString())
        // Both parameters are always appended.
        uriBuilder.appendQueryParameter("page", page.toString())
        return uriBuilder.build().toString()
    }

}
