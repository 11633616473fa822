/*
 * Fetches system settings from the API, maps the response's result through SystemSettingsMapper,
 * and writes six flags and limits into the shared app preferences. Any exception is logged as a
 * generic failure and rethrown.
 */
package velrato.android.common.domain.sync.task.systemsettings

import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.domain.api.systemsettings.mapper.SystemSettingsMapper
import velrato.android.logging.Logger
import javax.inject.Inject

class SystemSettingsSyncTask @Inject constructor() {
    /**
     * Field-injected, so both fields must be populated before sync() runs or access throws.
     */
    @Inject
    lateinit var apiClient: RetrofitApiClient

    @Inject
    lateinit var systemSettingsMapper: SystemSettingsMapper

    suspend fun sync() {
        try {
            Logger.d("Run System settings sync task")

            val systemSettingsApiClient = apiClient.systemSettingsApiClient()
            val response = systemSettingsApiClient.getSystemSettings().body()
            // A null body skips every write, leaving previously stored values in place.
            response?.let {
                val systemSettingsResponse = systemSettingsMapper.fromJsonModel(it.result)
                VelratoAppBase.prefs.run {
                    // Each absent field falls back to a default: false for flags, 1 image per
                    // post, 0 per comment.
                    setBool("enable_training_plan_weights", systemSettingsResponse.enableTrainingPlanWeights ?: false)
                    setBool("enable_ai_workout_creator", systemSettingsResponse.enableAiWorkoutCreator ?: false)
                    setInt("max_images_in_post", systemSettingsResponse.maxImagesInPost ?: 1)
                    setInt("max_images_in_comment", systemSettingsResponse.maxImagesInComment ?: 0)
                    setBool("enable_emoji_in_community", systemSettingsResponse.enableEmojiInCommunity ?: false)
                    setBool(
                        "enable_waiting_list_in_flexible_schedule",
                        systemSettingsResponse.enableWaitingListInFlexibleSchedule ?: false
                    )
                }
            }

            Logger.d("System settings sync finished")
        } catch (exception: Exception) {
            // Only a fixed message is logged; the original exception is rethrown so callers still
            // see the cause.
            Logger.logException(Exception("System settings sync task -- FAILED"))
            throw exception
        }
    }
}
