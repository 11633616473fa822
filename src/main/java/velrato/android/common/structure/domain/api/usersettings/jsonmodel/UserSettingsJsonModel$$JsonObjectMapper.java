/*
 * Reads and writes UserSettingsJsonModel over a Jackson stream. parse walks the object's keys,
 * parseField stores each known key in its boolean field, and serialize writes all twelve back.
 * Keys not listed here are skipped. A missing key leaves its field false, and serialize then
 * writes it out as false.
 */
package velrato.android.common.structure.domain.api.usersettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Holds no state, so one instance can serve any number of parses.
 */
public final class UserSettingsJsonModel$$JsonObjectMapper extends JsonMapper<UserSettingsJsonModel> {
  @Override
  public UserSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    UserSettingsJsonModel instance = new UserSettingsJsonModel();
    // A fresh parser has no current token yet, so it is moved onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, is skipped whole. It gives null
    // rather than a settings object with every flag false.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value, which parseField then reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that a branch did not consume and does nothing after a scalar, so
      // the loop's next token is the next key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and are dropped. getValueAsBoolean accepts more than
    // true and false: a non-zero integer is true, so 1 and 0 work, and the string "true" is true.
    // A null or any other text gives false.
    if ("add_nutrition_exercise_calories".equals(fieldName)) {
      instance.add_nutrition_exercise_calories = jsonParser.getValueAsBoolean();
    } else if ("push_social_profile_reaction".equals(fieldName)) {
      instance.push_social_profile_reaction = jsonParser.getValueAsBoolean();
    } else if ("push_social_new_follower".equals(fieldName)) {
      instance.push_social_new_follower = jsonParser.getValueAsBoolean();
    } else if ("push_social_private_message".equals(fieldName)) {
      instance.push_social_private_message = jsonParser.getValueAsBoolean();
    } else if ("push_social_achievement".equals(fieldName)) {
      instance.push_social_achievement = jsonParser.getValueAsBoolean();
    } else if ("push_social_comment_after_group_comment".equals(fieldName)) {
      instance.push_social_comment_after_group_comment = jsonParser.getValueAsBoolean();
    } else if ("push_social_comment_after_blog_comment".equals(fieldName)) {
      instance.push_social_comment_after_blog_comment = jsonParser.getValueAsBoolean();
    } else if ("push_social_comment_after_group_msg".equals(fieldName)) {
      instance.push_social_comment_after_group_msg = jsonParser.getValueAsBoolean();
    } else if ("push_social_comment_after_blog".equals(fieldName)) {
      instance.push_social_comment_after_blog = jsonParser.getValueAsBoolean();
    } else if ("push_social_new_group_msg".equals(fieldName)) {
      instance.push_social_new_group_msg = jsonParser.getValueAsBoolean();
    } else if ("push_social_likes".equals(fieldName)) {
      instance.push_social_likes = jsonParser.getValueAsBoolean();
    } else if ("push_schedule_event_booking".equals(fieldName)) {
      instance.push_schedule_event_booking = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(UserSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object that the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Every flag is written, false ones included, so a round trip turns a missing key into an
    // explicit false.
    jsonGenerator.writeBooleanField("add_nutrition_exercise_calories", object.add_nutrition_exercise_calories);
    jsonGenerator.writeBooleanField("push_social_profile_reaction", object.push_social_profile_reaction);
    jsonGenerator.writeBooleanField("push_social_new_follower", object.push_social_new_follower);
    jsonGenerator.writeBooleanField("push_social_private_message", object.push_social_private_message);
    jsonGenerator.writeBooleanField("push_social_achievement", object.push_social_achievement);
    jsonGenerator.writeBooleanField("push_social_comment_after_group_comment", object.push_social_comment_after_group_comment);
    jsonGenerator.writeBooleanField("push_social_comment_after_blog_comment", object.push_social_comment_after_blog_comment);
    jsonGenerator.writeBooleanField("push_social_comment_after_group_msg", object.push_social_comment_after_group_msg);
    jsonGenerator.writeBooleanField("push_social_comment_after_blog", object.push_social_comment_after_blog);
    jsonGenerator.writeBooleanField("push_social_new_group_msg", object.push_social_new_group_msg);
    jsonGenerator.writeBooleanField("push_social_likes", object.push_social_likes);
    jsonGenerator.writeBooleanField("push_schedule_event_booking", object.push_schedule_event_booking);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
