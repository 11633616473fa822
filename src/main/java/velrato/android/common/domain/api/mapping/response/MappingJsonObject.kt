/*
 * Holds one mapping entry: a type string and a Long id.
 */
package velrato.android.common.domain.api.mapping.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MappingJsonObject(
    var type: String,
    var id: Long
)
