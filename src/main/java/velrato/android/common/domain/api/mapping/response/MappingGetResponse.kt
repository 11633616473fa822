/*
 * Holds the list of mapping entries read from a mapping response.
 */
package velrato.android.common.domain.api.mapping.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MappingGetResponse(
    var result: List<MappingJsonObject>
)
