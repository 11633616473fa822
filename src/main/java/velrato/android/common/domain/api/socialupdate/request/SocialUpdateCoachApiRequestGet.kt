package velrato.android.common.domain.api.socialupdate.request

import android.net.Uri
import velrato.android.common.structure.data.api.request.ApiRequestGet
import java.util.Locale

/**
 * API request to get the social updates of a coach within a club
 */
class SocialUpdateCoachApiRequestGet(
    private val coachId: Long,
    private val clubId: Long,
    private val page: Int,
    private val maxResults: Int
) : ApiRequestGet() {

    override fun buildUrl(): String {
        // The club id comes before the coach id in the path, e.g. club 3 and coach 7 give
        // "club/3/coach/7/updates".
        val endpoint = String.format(Locale.ENGLISH, "club/%s/coach/%s/updates", clubId, coachId)
        // Parse uri
        val uriBuilder = Uri.parse(endpoint).buildUpon()
        // Add query parameters
        uriBuilder.appendQueryParameter("max_results", maxResults.toString())
        // Both parameters are always sent, e.g. "?max_results=20&page=1".
        uriBuilder.appendQueryParameter("page", page.toString())
        return uriBuilder.build().toString()
    }

}
