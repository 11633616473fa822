/*
 * Builds the PUT that posts a comment on a social update. The JSON body holds the key "comment"
 * and the path is made from the update id.
 */
package velrato.android.common.domain.api.comment.request

import velrato.android.common.structure.data.api.request.ApiRequestPut
import velrato.android.logging.Logger
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * API request to post a comment on a social update
 */
class SocialUpdateCommentsApiRequestPut(private val remoteSocialUpdateId: Int, private val comment: String) : ApiRequestPut() {

    override fun buildBody(): JSONObject {
        val body = JSONObject()
        // If the put throws, the exception is only logged, and an object without "comment" is
        // sent.
        try {
            body.put("comment", comment)
        } catch (e: JSONException) {
            Logger.logException(e)
        }
        return body
    }

    override fun buildUrl(): String {
        // The fixed English locale formats id 7 as "socialupdate/7/comments" whatever the device's
        // language.
        return String.format(Locale.ENGLISH, "socialupdate/%s/comments", remoteSocialUpdateId)
    }
}
