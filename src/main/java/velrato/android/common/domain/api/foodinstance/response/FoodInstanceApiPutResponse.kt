/*
 * Holds the non-null object read from the JSON key result and presents it to BaseApiResponse as a
 * one-element list.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.response.BaseApiResponse

@JsonClass(generateAdapter = true)
data class FoodInstanceApiPutResponse(@Json(name = "result") val result: FoodInstanceResult) : BaseApiResponse<FoodInstanceResult>() {

    override val results: List<FoodInstanceResult>
        get() {
            return listOf(result)
        }
}
