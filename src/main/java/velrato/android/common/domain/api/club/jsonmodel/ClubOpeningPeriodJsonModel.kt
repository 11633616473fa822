/*
 * Holds one opening period: a day number with start and end strings, which default to 0 and empty.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClubOpeningPeriodJsonModel {
    @Json(name = "day") @JvmField var day: Int = 0
    @Json(name = "start") @JvmField var start: String = ""
    @Json(name = "end") @JvmField var end: String = ""
}
