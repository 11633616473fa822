/*
 * Maps a user privacy response. The user_privacy_settings object goes to the shared
 * UserPrivacyJsonModel mapper, and every other key goes to the mapper for
 * BaseApiResponse<UserPrivacyJsonModel>. Both mappers act on the same instance during parse. On
 * write, the nested object comes first and the parent's fields follow inside the same enclosing
 * braces.
 */
package velrato.android.common.structure.domain.api.userprivacy.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;

public final class UserPrivacyApiResponse$$JsonObjectMapper extends JsonMapper<UserPrivacyApiResponse> {
  private static final JsonMapper<UserPrivacyJsonModel> USER_PRIVACY_JSON_MODEL_MAPPER = LoganSquare.mapperFor(UserPrivacyJsonModel.class);

private JsonMapper<BaseApiResponse<UserPrivacyJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserPrivacyJsonModel>>() {
  });

  @Override
  public UserPrivacyApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    UserPrivacyApiResponse instance = new UserPrivacyApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserPrivacyApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("user_privacy_settings".equals(fieldName)) {
      // The parser sits on the value's first token here. For an object, the nested parse reads
      // through its closing brace, so the skipChildren in parse has nothing left to skip. A null
      // or scalar value leaves userPrivacySettings null.
      instance.userPrivacySettings = USER_PRIVACY_JSON_MODEL_MAPPER.parse(jsonParser);
    } else {
      // Keys that are not handled here, including base response fields, are handed to the parent
      // mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserPrivacyApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null settings object drops the key entirely. The parent's fields are then written with
    // false for writeStartAndEnd, because this method owns the enclosing braces.
    if (object.userPrivacySettings != null) {
      jsonGenerator.writeFieldName("user_privacy_settings");
      USER_PRIVACY_JSON_MODEL_MAPPER.serialize(object.userPrivacySettings, jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
