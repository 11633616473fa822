/*
 * Lists the analytics events as enum constants, each holding in technicalName the string that goes
 * out with the event. Code refers to events by constant, but only the string is sent, and the two
 * often differ in word order, tense or prefix, so trace an event by its string. Editing a string
 * changes the name sent for that event.
 */
package velrato.android.common.data.analytics

/**
 * Analytics events that can be sent.
 *
 * @property technicalName the name under which the event is sent
 */
enum class AnalyticsEvent constructor(val technicalName: String) {
    /**
     * Unlike the action entries that follow, this string has no action_ prefix.
     */
    SCREEN_EVENT("screen_event"),

    // Actions (events) when a user logs in or signs up successfully
    ACTION_LOGIN_SUCCESSFUL("action_login_successful"),
    ACTION_SIGNUP_SUCCESSFUL("action_signup_successful"),

    ACTION_CHS_TILE_CLICK("action_chs_tile_click"),
    ACTION_CHS_BANNER_CLICK("action_chs_banner_click"),

    // Actions (events) when a user goes to foreground via Push notification
    ACTION_APP_CREATE_NOTIFICATION("action_app_create_notification"),
    /**
     * The string drops the word with and reads action_app_resume_notification, so it does not
     * mirror the constant name.
     */
    ACTION_APP_RESUME_WITH_NOTIFICATION("action_app_resume_notification"),//we either enter the app or resume due to notification

    /**
     * The string says menu_item_click, not navigation_item_clicked, so it differs from the string
     * of ACTION_FAB_MENU_CLICKED only by _item.
     */
    ACTION_FAB_NAVIGATION_ITEM_CLICKED("action_fab_menu_item_click"),
    ACTION_FAB_MENU_CLICKED("action_fab_menu_click"),
    /**
     * From here to ACTION_WORKOUT_CREATED the strings put the object before the verb, e.g.
     * ACTION_ADD_WORKOUT sends action_workout_add.
     */
    ACTION_ADD_WORKOUT("action_workout_add"),
    ACTION_JOINED_CHALLENGE("action_challenge_join"),
    ACTION_CLUB_ADDED("action_club_add"),
    ACTION_WORKOUT_CREATED("action_workout_create"),

    /**
     * The string writes bodymetric as one word, where the constant has BODY_METRIC.
     */
    ACTION_ADD_BODY_METRIC_MEASUREMENT("action_bodymetric_value_add"),

    /**
     * The freemium string names an upgrade and the pro string a purchase, so these two membership
     * events share no string pattern.
     */
    ACTION_FREEMIUM_MEMBERSHIP_PURCHASED("action_upgrade_freemium"),
    ACTION_PRO_MEMBERSHIP_PURCHASED("action_purchase_pro"),

    ACTION_HABIT_GOAL_ACHIEVED("action_habit_goal_achieved"),
    ACTION_HABIT_STATE_CHANGED("action_habit_state_changed"),
    ACTION_HABIT_PROGRESS_CHANGED("action_habit_progress_changed"),

    //Actions after joining in the Schedule
    ACTION_JOIN_CLASS("action_class_join"),
    ACTION_JOIN_WAITINGLIST_CLASS("action_class_waitinglist_join"),

    ACTION_FILTER_APPLY("action_filter_apply"),
    ACTION_FILTER_TAP("action_filter_tap"),

    /**
     * Both schedule strings differ from their constants: the link event is sent as
     * action_class_custom_link_click, and the video string drops schedule.
     */
    ACTION_SCHEDULE_EVENT_LINK_CLICK("action_class_custom_link_click"),
    ACTION_SCHEDULE_PLAY_CUSTOM_VIDEO("action_play_custom_video"),

    ACTION_ACTIVITY_PERSONAL_NOTE_ADDED("action_activity_personal_note_added"),
    ACTION_ACTIVITY_DELETE("action_activity_delete"),
    ACTION_ACTIVITY_LINK("action_activity_link"),
    ACTION_ACTIVITY_MOVE("action_activity_move"),
    ACTION_ACTIVITY_DUPLICATE("action_activity_duplicate"),
    ACTION_ACTIVITY_DONE("action_activity_done"),
    ACTION_PLAYER_COMPLETE("action_player_complete"),
    ACTION_PLAYER_SKIP("action_player_skip"),
    ACTION_PLAYER_PAUSE("action_player_pause"),
    ACTION_PLAYER_START("action_player_start"),
    /**
     * Sent as action_rest_modify, without the activity part of the constant name.
     */
    ACTION_ACTIVITY_REST_MODIFY("action_rest_modify"),

    /**
     * These strings match their constants in lowercase, e.g. ACTION_ACTIVITY_ADD_SINGLE sends
     * action_activity_add_single.
     */
    ACTION_ACTIVITY_ADD_MULTIPLE("action_activity_add_multiple"),
    ACTION_ACTIVITY_ADD_SINGLE("action_activity_add_single"),

    ACTION_TRAINING_SHARE_IMAGE_CHANGE("action_training_share_image_change"),
    ACTION_TRAINING_SHARE_CLICK("action_training_share_click"),

    ACTION_SYNC_STARTED("action_sync_started"),

    /**
     * Only the tab string here uses the past tense clicked, and the show-all string has no click
     * at all.
     */
    ACTION_EXPLORE_TAB_CLICK("action_explore_tab_clicked"),
    ACTION_EXPLORE_ITEM_CLICK("action_explore_item_click"),
    ACTION_EXPLORE_SEARCH_ITEM_CLICK("action_explore_search_item_click"),
    ACTION_EXPLORE_SHOW_ALL_CLICK("action_explore_show_all"),

    // Actions (events) when a user interacts with the Intake Questionnaire
    ACTION_INTAKE_START("action_intake_start"),
    ACTION_INTAKE_COMPLETE("action_intake_complete"),
    ACTION_INTAKE_PAUSE("action_intake_pause"),
    ACTION_INTAKE_EXIT("action_intake_exit"),

    ACTION_COMMUNITY_POST("action_community_post"),

    // Actions (events) when a user joins a group
    ACTION_GROUP_JOIN("action_group_join"),

    ACTION_MY_PLAN_CLICK("action_my_plan_click"),

    // Actions (event) when a user starts playing a VOD workout
    ACTION_VIDEO_WORKOUT_PLAY("action_video_workout_play"),
    ACTION_VIDEO_WORKOUT_DIRECT_PLAY("action_video_workout_direct_play"),
    ACTION_VIDEO_WORKOUT_PLANNED("action_video_workout_planned"),
    ACTION_VIDEO_WORKOUT_ACTIVITY_ADD("action_video_workout_activity_add"),
    /**
     * The string puts finish first, unlike the other video workout strings that start with
     * action_video_workout_.
     */
    ACTION_VIDEO_WORKOUT_FINISH("action_finish_video_workout"),
    ACTION_EXPLORE_HEART_RATE_WEARABLES("action_explore_heart_rate_wearables"),
    ACTION_FINISH_TRAINING("action_finish_training"),
    ACTION_FINISH_UNCOMPLETED_TRAINING("action_finish_uncompleted_training"),
    /**
     * Both heart rate strings add _tracking_, which the constants leave out.
     */
    ACTION_HEART_RATE_STARTED("action_heart_rate_tracking_started"),
    ACTION_HEART_RATE_COMPLETED("action_heart_rate_tracking_completed"),

    /**
     * These three strings use capitalised words with spaces, not snake_case, so they have to be
     * matched exactly, case and spaces included.
     */
    VOD_BILLABLE_PLAY("Billable Play"),
    VOD_PLAY_FINISHED("Video Play Finished"),
    VOD_VIDEO_ERROR("Video Error"),

    ACTION_FITZONE_CLICKED("action_fitzone_clicked"),
    ACTION_FITZONE_STARTED("action_fitzone_started"),

    /**
     * The string adds _successful, which the constant leaves out.
     */
    ACTION_CONNECT_DEVICE("action_connect_device_successful"),

    ACTION_CARDIO_TRACKING_STARTED("action_cardio_tracking_started"),
    ACTION_CARDIO_TRACKING_COMPLETED("action_cardio_tracking_completed"),

    /**
     * From here through ACTION_FEED_ITEM_CLICKED the strings drop the action_ prefix that the
     * constants keep; the entries after that use it again.
     */
    ACTION_APP_FIRST_LAUNCH("app_first_launch"),
    ACTION_APP_OPENED("app_opened"),
    ACTION_HOME_CLIENTS_TAB_CLICKED("home_clients_tab_clicked"),
    ACTION_HOME_SCHEDULE_TAB_CLICKED("home_schedule_tab_clicked"),
    ACTION_HOME_LIBRARY_TAB_CLICKED("home_library_tab_clicked"),
    ACTION_HOME_ACCOUNT_TAB_CLICKED("home_account_tab_clicked"),
    ACTION_HOME_FEED_TAB_CLICKED("home_feed_tab_clicked"),
    ACTION_ADD_NEW_CLIENT_ATTEMPTED("add_new_client_attempted"),
    ACTION_IMPORT_NEW_CLIENT_ATTEMPTED("import_new_client_attempted"),
    ACTION_NEW_CLIENT_ADDED("new_client_added"),
    ACTION_LOGIN_SCREEN_SIGNUP_CLICKED("login_screen_signup_clicked"),
    ACTION_FREEMIUM_ONBOARDING_VIEWED("freemium_onboarding_viewed"),
    ACTION_CLIENT_CONTACT_BUTTON_CLICKED("client_contact_button_clicked"),
    /**
     * Unlike its neighbours, this string starts with progress_ rather than client_ or home_.
     */
    ACTION_PROGRESS_BODY_COMPOSITION_TAB_CLICKED("progress_body_composition_tab_clicked"),
    ACTION_CLIENT_DETAIL_PLAN_TAB_CLICKED("client_detail_plan_tab_clicked"),
    ACTION_CLIENT_DETAIL_PERFORMANCE_TAB_CLICKED("client_detail_performance_tab_clicked"),
    ACTION_CLIENT_DETAIL_NOTES_TAB_CLICKED("client_detail_notes_tab_clicked"),
    ACTION_CLIENT_NOTE_ADDED("client_note_added"),
    ACTION_CLIENT_DETAIL_COACHING_TAB_CLICKED("client_detail_coaching_tab_clicked"),
    ACTION_CLIENT_MEDICAL_STATUS_SAVE_CLICKED("client_medical_status_save_clicked"),
    ACTION_CLIENT_INTAKE_SAVE_CLICKED("client_intake_save_clicked"),
    ACTION_CLIENT_DETAIL_ACCOUNT_TAB_CLICKED("client_detail_account_tab_clicked"),
    ACTION_CLIENT_PROFILE_ACTIVATION_SENT("client_profile_activation_sent"),
    ACTION_CLIENT_PROFILE_ACTIVATION_MANUAL("client_profile_activation_manual"),
    ACTION_CLIENT_PRO_SET("client_pro_set"),
    ACTION_CLIENT_UNSUBSCRIPTION("client_unsubscription"),
    ACTION_FEED_ITEM_CLICKED("feed_item_clicked"),
    ACTION_AI_WORKOUT_DISCARDED("action_ai_workout_discarded"),
    ACTION_AI_WORKOUT_SAVED("action_ai_workout_saved"),
    ACTION_USER_PROFILE_TAB_SWITCHED("action_user_profile_tab_switched"),
    ACTION_HOME_SOCIAL_TAB_SWITCHED("action_home_social_tab_switched"),
    ACTION_POST_CREATED("action_post_created"),
    ACTION_ACTIVITY_STAT_CLICKED("action_activity_stat_clicked"),
    ACTION_CLUB_SHORTCUT_CLICKED("action_club_shortcut_clicked"),
    ACTION_FOOD_LIBRARY_TAB_SWITCHED("action_food_library_tab_switched"),
    /**
     * The trailing comma lets new entries be appended below without touching this line.
     */
    ACTION_MARKED_FAVOURITE("action_marked_favourite"),
}
