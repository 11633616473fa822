/*
 * Decodes whether the user has used a free trial; a missing key reads as false.
 */
package velrato.android.common.domain.api.user.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class UserCurrentUsedFreeTrialJsonModel(
    var hasUsedFreeTrial: Boolean = false,
) : JsonModel
