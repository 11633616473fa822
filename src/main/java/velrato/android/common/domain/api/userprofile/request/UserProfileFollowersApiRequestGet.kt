/*
 * Builds the GET URL for one page of a user's followers. For example, userId 7, page 1 and
 * maxResults 20 give "user/7/followers?max_results=20&page=1".
 */
package velrato.android.common.domain.api.userprofile.request

import android.net.Uri
import velrato.android.common.structure.data.api.request.ApiRequestGet
import java.util.Locale

/**
 * Request the users that are following a user
 */

class UserProfileFollowersApiRequestGet : ApiRequestGet() {

    private var userId: Int = 0
    private var page: Int = 0
    private var maxResults: Int = 0

    override fun buildUrl(): String {
        val endpoint = String.format( Locale.ENGLISH,"user/%s/followers", userId)
        // Parse uri
        val uriBuilder = Uri.parse(endpoint).buildUpon()
        // Add query parameters
        uriBuilder.appendQueryParameter("max_results", maxResults.toString())
        // Query order follows append order, so max_results always comes before page.
        uriBuilder.appendQueryParameter("page", page.toString())
        return uriBuilder.build().toString()
    }

}
