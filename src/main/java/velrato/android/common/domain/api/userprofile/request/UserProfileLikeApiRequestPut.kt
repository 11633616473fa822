/*
 * Builds the PUT request that likes or unlikes a user: buildUrl puts userId into the
 * "user/%s/like" path and buildBody sends liked under the "like" key.
 */
package velrato.android.common.domain.api.userprofile.request

import velrato.android.common.structure.data.api.request.ApiRequestPut
import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.logging.Logger
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * API request to like or unlike a user
 */
class UserProfileLikeApiRequestPut : ApiRequestPut() {

    private var userId: Int = 0
    private var liked: Boolean = false

    override fun buildBody(): JSONObject {
        val body = JSONObject()
        try {
            body.put("like", ExtensionsUtils.toJsonValue(liked))
        } catch (e: JSONException) {
            // A JSONException is logged and swallowed, so the body stays an empty JSON object.
            Logger.logException(e)
        }
        return body
    }

    override fun buildUrl(): String {
        return String.format(
                Locale.ENGLISH,
                "user/%s/like", userId)
    }

}
