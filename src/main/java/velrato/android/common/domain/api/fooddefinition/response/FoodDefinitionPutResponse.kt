/*
 * Wraps the single food definition object returned under the "result" key of a put response.
 */
package velrato.android.common.domain.api.fooddefinition.response

import com.squareup.moshi.JsonClass

import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel

@JsonClass(generateAdapter = true)
data class FoodDefinitionPutResponse(var result: FoodDefinitionJsonModel)
