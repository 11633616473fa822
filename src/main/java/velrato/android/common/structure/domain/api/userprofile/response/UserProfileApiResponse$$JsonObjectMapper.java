/*
 * Maps a single-profile response. The "result" object is read and written by the shared
 * UserProfileJsonModel mapper into the profile field, and every other key goes to the mapper for
 * BaseApiResponse<UserProfileJsonModel>. Unlike the compact-user response, "result" here is one
 * object rather than an array.
 */
package velrato.android.common.structure.domain.api.userprofile.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

public final class UserProfileApiResponse$$JsonObjectMapper extends JsonMapper<UserProfileApiResponse> {
  private static final JsonMapper<UserProfileJsonModel> USER_PROFILE_JSON_MODEL_MAPPER = LoganSquare.mapperFor(UserProfileJsonModel.class);

private JsonMapper<BaseApiResponse<UserProfileJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserProfileJsonModel>>() {
  });

  @Override
  public UserProfileApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    UserProfileApiResponse instance = new UserProfileApiResponse();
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
  public void parseField(UserProfileApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      // For example, {"result":{"user_id":3,"pro":1}} sets profile to a model with user_id 3 and
      // pro 1. If "result" is JSON null or an array, profile becomes null.
      instance.profile = USER_PROFILE_JSON_MODEL_MAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserProfileApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.profile != null) {
      jsonGenerator.writeFieldName("result");
      USER_PROFILE_JSON_MODEL_MAPPER.serialize(object.profile, jsonGenerator, true);
    }
    // The base response fields follow "result" inside the same JSON object, so the parent is told
    // not to open or close braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
