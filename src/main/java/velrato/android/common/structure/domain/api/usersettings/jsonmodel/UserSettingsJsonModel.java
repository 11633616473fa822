/*
 * Holds the twelve on-off user settings as parsed by UserSettingsJsonModel$$JsonObjectMapper. Each
 * field takes the key of its own name, and any key the body lacks leaves that field false.
 */
package velrato.android.common.structure.domain.api.usersettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * The user's settings in an api response, each on or off, under the server's names.
 */
@JsonObject
public class UserSettingsJsonModel implements JsonModel {

    /**
     * These are plain booleans, not Boolean, so an absent setting cannot be told apart from one
     * that is set off.
     */
    @JsonField
    public boolean add_nutrition_exercise_calories;

    @JsonField
    public boolean push_social_profile_reaction;

    @JsonField
    public boolean push_social_new_follower;

    @JsonField
    public boolean push_social_private_message;

    @JsonField
    public boolean push_social_achievement;

    @JsonField
    public boolean push_social_comment_after_group_comment;

    @JsonField
    public boolean push_social_comment_after_blog_comment;

    @JsonField
    public boolean push_social_comment_after_group_msg;

    @JsonField
    public boolean push_social_comment_after_blog;

    @JsonField
    public boolean push_social_new_group_msg;

    @JsonField
    public boolean push_social_likes;

    @JsonField
    public boolean push_schedule_event_booking;
}
