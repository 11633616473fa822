/*
 * Holds the status envelope of list responses, read by Moshi from the keys named in each Json
 * annotation; keys absent from the JSON leave the defaults below.
 */
package velrato.android.common.data.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseApiResponse<JsonModelType> {

    @Json(name = "statuscode")
    var statusCode : Int = 0

    @Json(name = "statusmessage")
    var statusMessage : String = ""

    @Json(name = "timestamp")
    var timestamp : Long = 0

    @Json(name = "result_count")
    var resultCount : Long = 0

    /**
     * Empty here; subclasses that carry results override it.
     */
    open val results: List<JsonModelType?>
        get() = ArrayList()
}
