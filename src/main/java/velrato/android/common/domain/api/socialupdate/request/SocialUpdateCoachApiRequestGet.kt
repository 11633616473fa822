package velrato.android.common.domain.api.socialupdate.request

import android.net.Uri
import velrato.android.common.structure.data.api.request.ApiRequestGet
import java.util.Locale

/**
 * API request to get the social updates of a coach within a club
 */
class SocialUpdateCoachApiRequestGet : ApiRequestGet() {

    private var coachId: Long = 0
    private var clubId: Long = 0
    private var page: Int = 0
    private var maxResults: Int = 0

    override fun buildUrl(): String {
        // The club id comes before the coach id in the path, e.g. club 3 and coach 7 give
        // "club/3/coach/7/updates".
        val endpoint = String.format(Locale.ENGLISH, "club/%s/coach/%s/updates", clubId, coachId)
        // Parse uri
        val uriBuilder = Uri.parse(endpoint).buildUpon()
        // Add query parameters
        uriBuilder.appendQueryParameter("max_results", maxResults.toString())
        // Both parameters are always sent, even at their default of 0, e.g.
        // "?max_results=0&page=0".
        uriBuilder.appendQueryParameter("page", page.toString())
        return uriBuilder.build().toString()
    }

}
