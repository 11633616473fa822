/*
 * Holds one club goal as a mutable object whose properties map to JSON keys through @Json names.
 * Its defaults of zero, empty string and false stay in place when a key is absent from the parsed
 * object.
 */
package velrato.android.common.domain.api.clubgoal.jsonmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * ```
 * ClubGoalJsonModel: A [JsonModel] representing a club goal.
 * ```
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
public class ClubGoalJsonModel : JsonModel {
    @Json(name = "id")
    public var id: Long = 0

    @Json(name = "name")
    public var name: String = ""

    @Json(name = "technical_name")
    public var technicalName: String = ""

    @Json(name = "enabled")
    public var enabled: Boolean = false

    @Json(name = "order")
    public var order: Long = 0
}
