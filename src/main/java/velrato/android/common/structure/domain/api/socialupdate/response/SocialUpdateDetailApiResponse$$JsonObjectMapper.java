/*
 * Maps SocialUpdateDetailApiResponse, whose "result" key holds one SocialUpdateJsonModel object
 * instead of an array, and passes all other keys to the BaseApiResponse<SocialUpdateJsonModel>
 * mapper. Reading and writing follow the same pattern as the list response mapper, except that
 * "result" is a single nested object.
 */
package velrato.android.common.structure.domain.api.socialupdate.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

public final class SocialUpdateDetailApiResponse$$JsonObjectMapper extends JsonMapper<SocialUpdateDetailApiResponse> {
  private static final JsonMapper<SocialUpdateJsonModel> SOCIAL_UPDATE_JSON_MODEL_MAPPER = LoganSquare.mapperFor(SocialUpdateJsonModel.class);
  private JsonMapper<BaseApiResponse<SocialUpdateJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<SocialUpdateJsonModel>>() {});

  @Override
  public SocialUpdateDetailApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    SocialUpdateDetailApiResponse instance = new SocialUpdateDetailApiResponse();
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
  public void parseField(SocialUpdateDetailApiResponse instance, String fieldName,
      JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      // The nested mapper's result is stored as it is, null included. The nested mapper must leave
      // the parser on the object's closing brace so that the skipChildren in parse does nothing.
      instance.update = SOCIAL_UPDATE_JSON_MODEL_MAPPER.parse(jsonParser);
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SocialUpdateDetailApiResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.update != null) {
      // The nested call writes its own braces, since a value must follow a field name.
      jsonGenerator.writeFieldName("result");
      SOCIAL_UPDATE_JSON_MODEL_MAPPER.serialize(object.update, jsonGenerator, true);
    }
    // Inherited keys follow "result" in the same object because the parent does not open one of
    // its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
