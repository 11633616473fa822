/*
 * Turns a raw privacy-settings API response into a UserPrivacyJsonModel. parseJso reads the
 * "result" string from the body, LoganSquare parses it into UserPrivacyApiResponse, and
 * toJsonModel converts that.
 */
package velrato.android.common.domain.api.userprivacy.requester

import com.bluelinelabs.logansquare.LoganSquare
import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.structure.data.api.response.ApiResponse
import velrato.android.common.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel
import velrato.android.common.domain.api.userprivacy.response.UserPrivacyApiResponse
import velrato.android.logging.Logger
import org.json.JSONObject
import javax.inject.Inject

/**
 * API requester for the user privacy settings.
 */
class UserPrivacyRequester @Inject constructor() : ApiRequester() {

    private fun parseJso(response: ApiResponse): UserPrivacyJsonModel? {
        var jso: UserPrivacyJsonModel? = null
        // Unsuccessful responses skip parsing and yield null.
        if (response.isSuccessful()) {
            try {
                val responseObject = JSONObject(response.getResponseBody())
                // getString needs "result" to be present. A missing key throws and, like any other
                // parse failure, is logged and leaves null.
                val responseJson = responseObject.getString("result")
                jso = LoganSquare.parse(responseJson, UserPrivacyApiResponse::class.java).toJsonModel()
            } catch (e: Exception) {
                Logger.logException(e)
            }

        }
        return jso
    }

}
