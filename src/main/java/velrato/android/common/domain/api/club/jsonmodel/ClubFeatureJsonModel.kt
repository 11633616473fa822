package velrato.android.common.domain.api.club.jsonmodel

import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Which features a club has switched on for its members.
 */
data class ClubFeatureJsonModel(
    var enable_qrcodes: Boolean = false,
    var enable_community: Boolean = false,
    var enable_challenges: Boolean = false,
    var enable_progress_tracker: Boolean = false,
    var enable_activity_calendar: Boolean = false,
    var enable_training: Boolean = false,
    var enable_club_plans: Boolean = false,
    var enable_platform_plans: Boolean = false,
    var enable_plan_creation: Boolean = false,
    var enable_custom_homescreen: Boolean = false,
    var enable_coaches_coach_all: Boolean = false,
    var enable_nutrition: Boolean = false,
    var enable_extra_calories: Boolean = false,
    var enable_clubfinder: Boolean = false
) : JsonModel
