/*
 * Holds a single required Long, access_until, as a JsonModel that Moshi can serialize.
 */
package velrato.android.common.domain.api.supportaccess.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class SupportAccessJsonModel(
    var access_until: Long
) : JsonModel
