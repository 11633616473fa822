package velrato.android.common.domain.api.systemsettings.jsonmodel

import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * The server's settings of features, as the api sends them; a value left out is null.
 */
data class SystemSettingsJsonModel(
    var enable_training_plan_weights: Boolean? = null,
    var enable_ai_workout_creator: Boolean? = null,
    var max_images_in_post: Int? = null,
    var max_images_in_comment: Int? = null,
    var enable_emoji_in_community: Boolean? = null,
    var enable_waiting_list_in_flexible_schedule: Boolean? = null
) : JsonModel
