package velrato.android.common.domain.api.clubmember.request

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.api.request.ApiRequest
import velrato.android.common.structure.data.api.request.ApiRequestPost
import velrato.android.common.domain.api.clubmember.requestbody.ClubMemberJsonRequestBody
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class ClubMemberApiRequestPut : ApiRequestPost() {
    private var clubId: Long = 0
    private var memberId: Long = 0
    private lateinit var body: ClubMemberJsonRequestBody
    private lateinit var apiVersion: ApiRequest.Version

    /**
     * Reading this before apiVersion is assigned throws UninitializedPropertyAccessException.
     */
    override val version: ApiRequest.Version
        get() = apiVersion

    /**
     * Ids are formatted in decimal, e.g. club 12 and member 7 give "club/12/member/7".
     */
    override fun getEndpoint(): String {
        return String.format("club/%s/member/%s", clubId, memberId)
    }

    override fun getJsonBody(): JSONObject {
        return body
    }
}
