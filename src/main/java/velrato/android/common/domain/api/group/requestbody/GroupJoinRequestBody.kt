/*
 * Holds a single integer join field, serialized to JSON by a Moshi-generated adapter.
 */
package velrato.android.common.domain.api.group.requestbody

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class GroupJoinRequestBody(val join: Int)
