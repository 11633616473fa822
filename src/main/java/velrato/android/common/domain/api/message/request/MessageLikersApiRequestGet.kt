package velrato.android.common.domain.api.message.request

import android.net.Uri
import velrato.android.common.structure.data.api.request.ApiRequestGet
import java.util.Locale

/**
 * Request to the API to get the users that liked a message.
 */
class MessageLikersApiRequestGet : ApiRequestGet() {

    private var messageId: Int = 0
    private var page: Int = 0
    private var maxResults: Int = 0

    override fun buildUrl(): String {
        // The path stays relative. Query parameters are appended after it, e.g.
        // "message/42/likes?max_results=20&page=1".
        val endPoint = String.format(Locale.ENGLISH, "message/%s/likes", messageId)
        // Parse uri
        val uriBuilder = Uri.parse(endPoint).buildUpon()
        // Add query parameters
        uriBuilder.appendQueryParameter("max_results", maxResults.toString())
        // Both parameters are always sent, even when they are 0, because the fields start at 0.
        uriBuilder.appendQueryParameter("page", page.toString())
        return uriBuilder.build().toString()
    }

}
