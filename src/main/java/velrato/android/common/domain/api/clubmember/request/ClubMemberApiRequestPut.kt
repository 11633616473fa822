/*
 * Builds a PUT request for one member of one club. The URL path comes from the two ids, and the
 * body is the given request body serialized to JSON by Moshi and wrapped in a JSONObject.
 */
package velrato.android.common.domain.api.clubmember.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import velrato.android.common.structure.data.api.request.ApiRequest
import velrato.android.common.structure.data.api.request.ApiRequestPut
import velrato.android.common.domain.api.clubmember.requestbody.ClubMemberJsonRequestBody
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class ClubMemberApiRequestPut(
    private val clubId: Long,
    private val memberId: Long,
    private val body: ClubMemberJsonRequestBody,
    private val apiVersion: ApiRequest.Version
) : ApiRequestPut() {

    /**
     * The version the request was made with.
     */
    override fun getVersion(): ApiRequest.Version {
        return apiVersion
    }

    override fun buildUrl(): String {
        // With clubId 5 and memberId 12 this yields "club/5/member/12", with no leading slash.
        return String.format("club/%s/member/%s", clubId, memberId)
    }

    override fun buildBody(): JSONObject {
        // A new Moshi instance and adapter lookup are created every time the body is built.
        return JSONObject(Moshi.Builder().build().adapter(ClubMemberJsonRequestBody::class.java).toJson(body))
    }
}
