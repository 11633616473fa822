package velrato.android.common.domain.api.club.jsonmodel

import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Which features a club has switched on for its members.
 */
data class ClubFeatureJsonModel(
    @JvmField var enable_qrcodes: Boolean = false,
    @JvmField var enable_community: Boolean = false,
    @JvmField var enable_challenges: Boolean = false,
    @JvmField var enable_progress_tracker: Boolean = false,
    @JvmField var enable_activity_calendar: Boolean = false,
    @JvmField var enable_training: Boolean = false,
    @JvmField var enable_club_plans: Boolean = false,
    @JvmField var enable_platform_plans: Boolean = false,
    @JvmField var enable_plan_creation: Boolean = false,
    @JvmField var enable_custom_homescreen: Boolean = false,
    @JvmField var enable_coaches_coach_all: Boolean = false,
    @JvmField var enable_nutrition: Boolean = false,
    @JvmField var enable_extra_calories: Boolean = false,
    @JvmField var enable_clubfinder: Boolean = false
) : JsonModel
