/*
 * Lists the screens the app reports. Each constant maps to the screenName string that
 * AnalyticsInteractor sends under SCREEN_NAME with SCREEN_EVENT. Only the strings leave the app,
 * so renaming a constant changes nothing that is recorded, while editing a string changes how that
 * screen appears in the collected data. Strings need not be unique or match the constant name.
 */
package velrato.android.common.data.analytics

enum class AnalyticsScreen(val screenName: String) {
    /**
     * The signup entry reports "signup_custom_start" and the login entry reports
     * "signup_custom_connect", so both share the signup_custom prefix.
     */
    CMA_SIGNUP_CONNECT("signup_custom_start"),
    CMA_LOGIN_CONNECT("signup_custom_connect"),

    CMA_ACCESS("login_cma"),
    COACH_ACCESS("login_coach"),
    FITNESS_ACCESS("login_fitness"),

    /**
     * FITNESS_ONBOARDING_COACH_SELECT has the same screenName as INTAKE_SELECT_COACH further down,
     * so the sent data cannot tell the two apart.
     */
    FITNESS_ONBOARDING_COACH_SELECT("intake_select_coach"),
    FITNESS_ONBOARDING_PERSONAL_INFO("intake_personal_info"),
    FITNESS_ONBOARDING_BECOME_PRO("intake_become_pro"),

    /**
     * These entries share the home_ prefix and differ only in the final word.
     */
    HOME_CHS("home_chs"),
    HOME_CALENDAR("home_calendar"),
    HOME_SOCIAL("home_social"),
    HOME_ME("home_me"),
    HOME_EXPLORE("home_explore"),

    // Notifications
    NOTIFICATION_CENTER("notification_center"),

    // Habits
    HABITS_OVERVIEW("habits_overview"),
    HABITS_SETTINGS("habits_settings"),
    HABIT_EDITOR("habit_editor"),
    HABIT_DETAIL("habit_detail"),

    // Diary
    DIARY_OVERVIEW("diary"),
    /**
     * TRAINING_SUMMARY sends "training_summary" without the diary_ prefix that its neighbours use.
     */
    TRAINING_DETAILS("diary_training_detail"),
    TRAINING_DETAILS_ONBOARDING("diary_training_introduction"),
    TRAINING_SUMMARY("training_summary"),
    DIARY_MONTH_CALENDAR("diary_month_calendar"),

    // Workout library
    WORKOUT_OVERVIEW("workout_library"),
    WORKOUT_SEARCH_RESULT("workout_library_filter_results"),
    WORKOUT_FILTER("workout_library_filter"),
    WORKOUT_DETAIL("workout_detail"),
    /**
     * WORKOUT_SCHEDULER reports as "workout_plan_in", a string unlike its constant, so match data
     * by string rather than by constant name.
     */
    WORKOUT_SCHEDULER("workout_plan_in"),
    WORKOUT_EDITOR("workout_editor"),
    WORKOUT_HISTORY("workout_history"),

    PROGRESS_OVERVIEW("progress_overview"),
    PROGRESS_BODY_COMPOSITION("progress_body_metrics"),
    PROGRESS_DETAIL("progress_detail"),
    PROGRESS_SELECTOR("progress_selector"),

    CLUB_DETAIL("club_detail"),
    CLUB_FINDER("club_finder"),
    CLUB_FINDER_CLUB_DETAIL("club_finder_club_detail"),
    CLUB_SWITCHER("club_switch"),

    /**
     * Reported as "club_switch_coach", a name separate from CLUB_SWITCHER's "club_switch".
     */
    COACH_CLUB_SWITCHER("club_switch_coach"),

    /**
     * These share the class_schedule prefix, and the web view variant ends in _webview.
     */
    SCHEDULE_OVERVIEW("class_schedule"),
    SCHEDULE_EVENT_DETAIL("class_schedule_event_detail"),
    SCHEDULE_WEB("class_schedule_webview"),

    //Settings
    SETTINGS("app_settings"),
    SETTINGS_ACCOUNT("app_settings_account"),
    SETTINGS_NOTFICATIONS("app_settings_notifications"),
    SETTINGS_PRIVACY("app_settings_privacy"),
    SETTINGS_HELP("app_settings_help"),
    SETTINGS_PLAYER("app_settings_player"),
    SETTINGS_GRANT_ACCESS("app_settings_grant_access"),

    // User Profiles
    USER_PROFILE("user_profile"),
    USER_FOLLOWERS("user_profile_followers"),
    USER_FOLLOWING("user_profile_following"),
    USER_LIKERS("user_profile_likers"),

    // Challenges
    CHALLENGE_OVERVIEW("challenge_overview"),
    CHALLENGE_HISTORY("challenge_history"),
    CHALLENGE_DETAIL("challenge_detail"),

    // Achievements
    ACHIEVEMENTS_OVERVIEW("achievement_overview"),

    // Social / Community
    GROUP_OVERVIEW("group_overview"),
    GROUP_MEMBERS("group_members"),
    /**
     * SOCIAL_SEARCH and SEARCH_USERS both report under community_search_, told apart by the _group
     * and _user suffixes.
     */
    SOCIAL_SEARCH("community_search_group"),
    SEARCH_USERS("community_search_user"),
    GROUP_DETAIL("group_detail"),
    STREAM_ITEM_DETAIL("stream_item"),
    STREAM_ITEM_LIKERS("stream_item_likers"),
    COMPOSE_POST("stream_writepost"),

    /**
     * Upgrade screens are split into b2c and b2b strings, and COACH_MEMBERSHIPS reports as
     * "upgrade_freemium".
     */
    PRO_FEATURES("upgrade_pro_b2c"),
    PRO_PRICING("upgrade_pro_b2c_buy"),
    PRO_PLATFORM("upgrade_pro_b2b"),
    COACH_MEMBERSHIPS("upgrade_freemium"),

    SCALE_MEASUREMENT("scale_data"),
    SCALE_MEASURE("scale_measure"),

    CONNECTION_OVERVIEW("connection_overview"),
    DEVICE_SETTINGS("device_settings"),

    QR_SCANNER("qr_scanner"),
    QR_GENERATOR("qr_generator"),

    COACH_OVERVIEW("coach_finder"),
    COACH_DETAIL("coach_finder_detail"),
    COACH_PROFILE_EDITOR("coach_finder_edit_profile"),
    CHECK_IN_BARCODE("barcodes_overview"),
    CHECK_IN_BARCODE_CREATE("barcodes_create"),

    /**
     * AnalyticsInteractor.trackWebPage uses this for every web page and adds the URL under SOURCE
     * to tell the pages apart.
     */
    WEB_PAGE("webview"),

    //intake coach
    COACH_ONBOARDING_BASIC_INFO("intake_coach_details"),
    COACH_ONBOARDING_SURVEY("intake_coach_questionnaire"),
    /**
     * The four explainer steps differ only in the trailing number, 1 to 4, in their strings.
     */
    COACH_ONBOARDING_EXPLAIN_STEP_1("intake_coach_explainer_1"),
    COACH_ONBOARDING_EXPLAIN_STEP_2("intake_coach_explainer_2"),
    COACH_ONBOARDING_EXPLAIN_STEP_3("intake_coach_explainer_3"),
    COACH_ONBOARDING_EXPLAIN_STEP_4("intake_coach_explainer_4"),

    //coach screens
    COACH_HOME_CLIENT_LIST("coach_client_list"),
    COACH_HOME_LIBRARY("coach_library"),
    COACH_HOME_ACCOUNT("coach_account"),

    COACH_ADD_CLIENT_BASIC_INFO("coach_add_client_basic"),
    COACH_ADD_CLIENT_ADVANCED_INFO("coach_add_client_advanced"),

    COACH_SELECT_CLIENTS("coach_mass_select_clients"),
    /**
     * These share the coach_client_detail_ prefix and differ in the final word.
     */
    COACH_CLIENT_DETAIL_PLAN("coach_client_detail_plan"),
    COACH_CLIENT_DETAIL_PERFORMANCE("coach_client_detail_performance"),
    COACH_CLIENT_DETAIL_NOTES("coach_client_detail_notes"),
    COACH_CLIENT_DETAIL_COACHING("coach_client_detail_coaching"),
    COACH_CLIENT_DETAIL_ACCOUNT("coach_client_detail_account"),

    EDIT_CLIENT_BASIC_INFO("coach_client_edit_basic_info"),
    EDIT_CLIENT_ADDRESS("coach_client_edit_address"),
    EDIT_CLIENT_BANK("coach_client_edit_bank"),
    EDIT_ADVANCED_INFO("coach_client_edit_advanced_info"),

    CLIENT_PRO_DETAIL("coach_client_edit_pro"),
    CLIENT_CREDIT_DETAIL("coach_client_edit_products"),
    /**
     * CLIENT_INTAKE and CLIENT_MEDICAL_INFO use the coach_client_intake prefix instead of
     * coach_client_edit_.
     */
    CLIENT_INTAKE("coach_client_intake_edit"),
    CLIENT_MEDICAL_INFO("coach_client_intake_medical_edit"),

    COACH_NOTE_COMPOSE("coach_note_compose"),

    // Activity
    ACTIVITY_LIBRARY("activity_library"),
    ACTIVITY_DETAIL("activity_detail"),
    ACTIVITY_HISTORY("activity_history"),
    ACTIVITY_INSTRUCTIONS("activity_instructions"),
    ACTIVITY_PLAYER("activity_player"),
    ACTIVITY_EDITOR("activity_editor"),

    FOOD_APP("food_app"),

    EXPLORE_SEARCH("explore_search"),

    // Intake
    INTAKE_NAME("intake_name"),
    /**
     * Intake steps share the intake_ prefix. MY_PLAN drops that prefix while INTAKE_MY_PLAN keeps
     * it, so the two report distinct names.
     */
    INTAKE_GOAL("intake_goal"),
    INTAKE_LEVEL("intake_level"),
    INTAKE_HEALTH_CONNECTION("intake_health_connection"),
    INTAKE_GENDER("intake_gender"),
    INTAKE_BIRTHDAY("intake_birthday"),
    INTAKE_HEIGHT("intake_height"),
    INTAKE_WEIGHT("intake_weight"),
    /**
     * Same string as FITNESS_ONBOARDING_COACH_SELECT above.
     */
    INTAKE_SELECT_COACH("intake_select_coach"),
    INTAKE_MY_PLAN("intake_my_plan"),
    MY_PLAN("my_plan"),

    VIDEO_WORKOUT_OVERVIEW("video_workout_library"),
    VIDEO_WORKOUT_DETAIL("video_workout_detail"),

    CARDIO_TRACKING("cardio_tracking"),
    VISITS_DETAIL("visits_detail"),
    AI_WORKOUT_GENERATOR("ai_workout_generator"),
    WORKOUT_DETAIL_AI_RESULT("workout_detail_ai_result"),
    HABIT_LIBRARY("habit_library"),
    FITPOINTS_EPLANATION("fitpoints_eplanation"),
    /**
     * Adding a constant after this one requires a comma after this entry.
     */
    FOOD_LIBRARY("food_library")
}
