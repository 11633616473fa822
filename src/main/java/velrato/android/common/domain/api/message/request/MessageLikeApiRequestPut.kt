/*
 * Builds the PUT request that likes or unlikes one message: buildUrl puts messageId into the
 * "message/%s/like" path and buildBody sends liked under the "like" key.
 */
package velrato.android.common.domain.api.message.request

import velrato.android.common.structure.data.api.request.ApiRequestPut
import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.logging.Logger
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * API request to like or unlike a message
 */
class MessageLikeApiRequestPut(private val messageId: Int, private val liked: Boolean) : ApiRequestPut() {

    override fun buildBody(): JSONObject {
        val body = JSONObject()
        try {
            body.put("like", ExtensionsUtils.toJsonValue(liked))
        } catch (e: JSONException) {
            // A failed put is only logged, so the request still goes out with an empty JSON body.
            Logger.logException(e)
        }
        return body
    }

    override fun buildUrl(): String {
        return String.format(
                Locale.ENGLISH,
                "message/%s/like", messageId)
    }

}
