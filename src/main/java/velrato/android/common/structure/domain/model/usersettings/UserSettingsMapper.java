/*
 * Converts between the settings JSON model, the request body and UserSettings. fromJsonModel
 * copies twelve JSON fields one by one into the matching options through the builder.
 * toJsonRequestBody wraps the settings in a request body. fromPreferences builds settings from the
 * app-wide stored prefs and holds only the calorie flag. The mapper keeps no state between calls.
 */
package velrato.android.common.structure.domain.model.usersettings;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;
import velrato.android.common.structure.domain.api.usersettings.requestbody.UserSettingsRequestBody;

import java.util.List;

import javax.inject.Inject;

public class UserSettingsMapper implements Mapper.JsonModelMapper<UserSettingsJsonModel, UserSettings>,
        Mapper.JsonRequestBodyMapper<UserSettingsRequestBody, UserSettings> {

    /**
     * Has no dependencies; the annotation only lets the injector construct it.
     */
    @Inject
    public UserSettingsMapper() {/* no-op */}

    @Override
    public List<UserSettings> fromJsonModels(List<UserSettingsJsonModel> items) {
        return null;
    }

    /**
     * add takes a primitive boolean, so every option mapped here is stored with a non-null value,
     * and get on the result returns non-null for each of the twelve options listed.
     */
    @Override
    public UserSettings fromJsonModel(UserSettingsJsonModel item) {

        UserSettingsBuilder userSettingsBuilder = new UserSettingsBuilder();

        return userSettingsBuilder
                .add(UserSettings.UserSettingsOption.ADD_NUTRITION_EXERCISE_CALORIES, item.add_nutrition_exercise_calories)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_PROFILE_REACTION, item.push_social_profile_reaction)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_NEW_FOLLOWER, item.push_social_new_follower)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_PRIVATE_MESSAGE, item.push_social_private_message)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_ACHIEVEMENT, item.push_social_achievement)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT, item.push_social_comment_after_group_comment)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT, item.push_social_comment_after_blog_comment)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG, item.push_social_comment_after_group_msg)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_COMMENT_AFTER_BLOG, item.push_social_comment_after_blog)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_NEW_GROUP_MSG, item.push_social_new_group_msg)
                .add(UserSettings.UserSettingsOption.PUSH_SOCIAL_LIKES, item.push_social_likes)
                .add(UserSettings.UserSettingsOption.PUSH_SCHEDULE_EVENT_BOOKING, item.push_schedule_event_booking)
                .build();
    }

    @Override
    public UserSettingsRequestBody toJsonRequestBody(UserSettings item) {
        return new UserSettingsRequestBody(item);
    }

    public UserSettings fromPreferences() {

        // If the key was never stored, this falls back to false, so the calorie option is off by
        // default.
        boolean addExtraCalories = VelratoAppBase.prefs.getBool("usersettings.nutrition_add_calories_burned", false);

        UserSettingsBuilder userSettingsBuilder = new UserSettingsBuilder();

        // Only one option is set here, so get on any push option of this result returns null.
        return userSettingsBuilder
                .add(UserSettings.UserSettingsOption.ADD_NUTRITION_EXERCISE_CALORIES, addExtraCalories)
                .build();
    }
}
