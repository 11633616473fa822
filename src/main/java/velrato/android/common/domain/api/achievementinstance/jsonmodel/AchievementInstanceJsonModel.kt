/*
 * Carries one achievement instance record as four required Int fields and marks it as a JsonModel.
 */
package velrato.android.common.domain.api.achievementinstance.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class AchievementInstanceJsonModel(
    var ach_id: Int,
    var deleted: Int,
    var progress: Int,
    var timestamp_achieved: Int
) : JsonModel
