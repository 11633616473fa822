package velrato.android.common.domain.api.userprofile.request

import android.net.Uri
import velrato.android.common.structure.data.api.request.ApiRequestGet
import java.util.Locale

/**
 * Request to the API to get the users that liked a user.
 */
class UserProfileLikersApiRequestGet : ApiRequestGet() {

    private var userId: Int = 0
    private var page: Int = 0
    private var maxResults: Int = 0

    override fun buildUrl(): String {
        // The relative path gets query parameters appended, e.g.
        // "user/42/likes?max_results=20&page=1".
        val endPoint = String.format(Locale.ENGLISH, "user/%s/likes", userId)
        // Parse uri
        val uriBuilder = Uri.parse(endPoint).buildUpon()
        // Add query parameters
        uriBuilder.appendQueryParameter("max_results", maxResults.toString())
        // Both parameters are always appended, even when they are still at their default of 0.
        uriBuilder.appendQueryParameter("page", page.toString())
        return uriBuilder.build().toString()
    }

}
