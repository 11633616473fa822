/*
 * Reads and writes one compact user JSON object (is_online, user_avatar, user_displayname,
 * user_id) as a UserCompactJsonModel using Jackson streaming calls. parse checks for an opening
 * brace, then walks the fields in order and hands each value to parseField, which sets the
 * matching property. serialize writes the same keys back. Unknown keys are ignored on read, and
 * null strings are left out on write.
 */
package velrato.android.common.structure.domain.api.usercompact.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import velrato.android.common.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

public final class UserCompactJsonModel$$JsonObjectMapper extends JsonMapper<UserCompactJsonModel> {
  @Override
  public UserCompactJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    UserCompactJsonModel instance = new UserCompactJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as null, a number or an array, yields null rather than
    // a model; skipChildren consumes a whole array so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not read, such as one under an unknown
      // key, so the next nextToken lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserCompactJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    // The getValueAs calls coerce instead of throwing: an is_online value that cannot be read as a
    // boolean gives false, a user_id that cannot be read as an int gives 0, and a null or
    // container value gives a null string.
    if ("is_online".equals(fieldName)) {
      instance.setOnline(jsonParser.getValueAsBoolean());
    } else if ("user_avatar".equals(fieldName)) {
      instance.setUserAvatar(jsonParser.getValueAsString(null));
    } else if ("user_displayname".equals(fieldName)) {
      instance.setUserDisplayName(jsonParser.getValueAsString(null));
    } else if ("user_id".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(UserCompactJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // writeStartAndEnd is false when the caller has already opened the enclosing object and will
    // close it itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The boolean and the int are always written, while each string key is written only when its
    // value is non-null, so a null avatar produces no user_avatar key at all.
    jsonGenerator.writeBooleanField("is_online", object.getOnline());
    String lUserAvatar = object.getUserAvatar();
    if (lUserAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", lUserAvatar);
    }
    String lUserDisplayName = object.getUserDisplayName();
    if (lUserDisplayName != null) {
      jsonGenerator.writeStringField("user_displayname", lUserDisplayName);
    }
    jsonGenerator.writeNumberField("user_id", object.getUserId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
