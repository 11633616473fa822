/*
 * Request body carrying a single required favorite flag, converted to and from JSON by a
 * Moshi-generated adapter.
 */
package velrato.android.common.domain.api.fooddefinition.requestbody

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class FoodDefinitionFavoriteJsonRequestBody(
    val favorite: Boolean
) : JsonModel
