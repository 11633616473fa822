/*
 * Turns system settings decoded from JSON into SystemSettings objects, singly or as a list. The
 * list method calls the single-object conversion for each element, so both give the same result.
 */
package velrato.android.common.domain.api.systemsettings.mapper

import velrato.android.common.structure.data.Mapper
import velrato.android.common.domain.api.systemsettings.jsonmodel.SystemSettings
import velrato.android.common.domain.api.systemsettings.jsonmodel.SystemSettingsJsonModel
import javax.inject.Inject

class SystemSettingsMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<SystemSettingsJsonModel, SystemSettings> {

    override fun fromJsonModel(jsonModel: SystemSettingsJsonModel): SystemSettings {
        // Arguments are passed by position, so their order here must follow the order of the
        // SystemSettings constructor's parameters.
        return SystemSettings(
            jsonModel.enable_training_plan_weights,
            jsonModel.enable_ai_workout_creator,
            jsonModel.max_images_in_post,
            jsonModel.max_images_in_comment,
            jsonModel.enable_emoji_in_community,
            jsonModel.enable_waiting_list_in_flexible_schedule
        )
    }

    override fun fromJsonModels(jsonModels: List<SystemSettingsJsonModel>): List<SystemSettings> {
        // The list is sized to the input up front. An empty input gives an empty list, and the
        // output keeps the input's order.
        val systemSettingsList: MutableList<SystemSettings> = ArrayList(jsonModels.size)

        for (jsonModel in jsonModels) {
            systemSettingsList.add(fromJsonModel(jsonModel))
        }

        return systemSettingsList
    }
}
