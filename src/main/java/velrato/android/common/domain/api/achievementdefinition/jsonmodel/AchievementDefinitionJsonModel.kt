/*
 * Holds one achievement definition from JSON: six required values and three optional strings, all
 * mutable, serialized by Moshi through a dedicated adapter.
 */
package velrato.android.common.domain.api.achievementdefinition.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class AchievementDefinitionJsonModel(
    var id: String,
    var name: String,
    var url_id: String,
    var thumb: String,
    var hidden: Int,
    var points: Int,
    var type: String?,
    var achieved_message: String?,
    var hint: String?
) : JsonModel
