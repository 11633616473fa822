/*
 * Wraps a SupportAccessJsonModel under the required JSON key result of a get response.
 */
package velrato.android.common.domain.api.supportaccess.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.supportaccess.jsonmodel.SupportAccessJsonModel

@JsonClass(generateAdapter = true)
data class SupportAccessGetResponse(
    var result: SupportAccessJsonModel
)
