/*
 * Holds the nullable object read from the JSON key result and presents it to BaseApiResponse as a
 * list.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.response.BaseApiResponse

@JsonClass(generateAdapter = true)
data class FoodInstanceApiDeleteResponse(@Json(name = "result") val result: FoodInstanceDeleteResult?) : BaseApiResponse<FoodInstanceDeleteResult>() {

    override val results: List<FoodInstanceDeleteResult>
        get() {
            // A null result gives an empty list, so results never holds a null entry.
            return if (result != null) {
                listOf(result)
            } else {
                ArrayList()
            }
        }
}
