/*
 * Holds the current-user response, whose single "result" object is exposed through results as a
 * list.
 */
package velrato.android.common.domain.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.domain.api.user.jsonmodel.UserJsonModel

@JsonClass(generateAdapter = true)
class UserCurrentApiResponse : BaseApiResponse<UserJsonModel>() {

    /**
     * Builds a new list on each call: empty when result is null, otherwise one element. Adding to
     * that list leaves result unchanged.
     */
    override val results: MutableList<UserJsonModel?>
        get() {
            val resultAsList = ArrayList<UserJsonModel?>()
            result?.let {
                resultAsList.add(it)
            }
            return resultAsList
        }

    @Json(name = "result")
    var result: UserJsonModel? = null
}
