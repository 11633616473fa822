/*
 * Keeps a user's on/off preferences in a map keyed by an enum, and each enum constant carries its
 * own lowercase key string. The map is stored by reference, so get and set read and write the same
 * map the caller passed to the constructor.
 */
package velrato.android.common.structure.domain.model.usersettings;

import velrato.android.common.domain.sync.movetolibrary.SyncableObject;

import java.util.Map;

public class UserSettings extends SyncableObject {

    public enum UserSettingsOption {
        ADD_NUTRITION_EXERCISE_CALORIES("add_nutrition_exercise_calories"),
        PUSH_SOCIAL_PROFILE_REACTION("push_social_profile_reaction"),
        PUSH_SOCIAL_NEW_FOLLOWER("push_social_new_follower"),
        PUSH_SOCIAL_PRIVATE_MESSAGE("push_social_private_message"),
        PUSH_SOCIAL_ACHIEVEMENT("push_social_achievement"),
        PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT("push_social_comment_after_group_comment"),
        PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT("push_social_comment_after_blog_comment"),
        PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG("push_social_comment_after_group_msg"),
        PUSH_SOCIAL_COMMENT_AFTER_BLOG("push_social_comment_after_blog"),
        PUSH_SOCIAL_NEW_GROUP_MSG("push_social_new_group_msg"),
        PUSH_SOCIAL_LIKES("push_social_likes"),
        PUSH_SCHEDULE_EVENT_BOOKING("push_schedule_event_booking");

        /**
         * toString returns this key string, not the constant name, so PUSH_SOCIAL_LIKES.toString()
         * gives "push_social_likes" while name() still gives "PUSH_SOCIAL_LIKES".
         */
        private final String mName;

        UserSettingsOption(String settingName) {
            mName = settingName;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /**
     * No copy is made, so changes made through set are seen by whoever built the map, and the
     * reverse.
     */
    private Map<UserSettingsOption, Boolean> mSettings;

    public UserSettings(Map<UserSettingsOption, Boolean> settings) {
        mSettings = settings;
    }

    public Map<UserSettingsOption, Boolean> getSettings() {
        return mSettings;
    }

    /**
     * Returns null when the option has no entry, and unboxing that result into a boolean would
     * throw a NullPointerException.
     */
    public Boolean get(UserSettingsOption userSettingsOption) {
        return mSettings.get(userSettingsOption);
    }

    /**
     * Overwrites any earlier value for the option, so setting the same option twice leaves one
     * entry.
     */
    public void set(UserSettingsOption userSettingsOption, boolean enabled) {
        mSettings.put(userSettingsOption, enabled);
    }
}
