/*
 * Holds the status code and message returned after a verification email is sent.
 */
package velrato.android.common.domain.api.account.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendVerificationEmailPostResponse(
    var statuscode: Int,
    var statusmessage: String
)
