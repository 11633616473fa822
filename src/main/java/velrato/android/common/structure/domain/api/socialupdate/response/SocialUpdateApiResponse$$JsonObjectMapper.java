/*
 * Maps SocialUpdateApiResponse, whose own key "result" holds an array of SocialUpdateJsonModel
 * objects, on top of the keys handled by the BaseApiResponse<SocialUpdateJsonModel> mapper.
 * parseField handles "result" itself and passes every other key to the parent mapper. serialize
 * writes "result" first and then lets the parent add its keys inside the same object.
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

import java.util.ArrayList;
import java.util.List;

public final class SocialUpdateApiResponse$$JsonObjectMapper extends JsonMapper<SocialUpdateApiResponse> {
  private static final JsonMapper<SocialUpdateJsonModel> SOCIAL_UPDATE_JSON_MODEL_MAPPER = LoganSquare.mapperFor(SocialUpdateJsonModel.class);
  /**
   * Resolved per mapper instance from the full generic type, so the parent mapper is the one for
   * BaseApiResponse with SocialUpdateJsonModel as its type argument.
   */
  private JsonMapper<BaseApiResponse<SocialUpdateJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<SocialUpdateJsonModel>>() {});

  @Override
  public SocialUpdateApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    SocialUpdateApiResponse instance = new SocialUpdateApiResponse();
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
  public void parseField(SocialUpdateApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SocialUpdateJsonModel> collection1 = new ArrayList<SocialUpdateJsonModel>();
        // Each element is parsed by the model mapper starting at its first token, and null results
        // are kept in the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SocialUpdateJsonModel item1;
          item1 = SOCIAL_UPDATE_JSON_MODEL_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.updates = collection1;
      }
      else {
        // A non-array value, JSON null included, leaves updates null, which getItems turns into an
        // empty list.
        instance.updates = null;
      }
    }
    else {
      // Keys other than "result" are not dropped here; they are offered to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SocialUpdateApiResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<SocialUpdateJsonModel> list1 = object.updates;
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (SocialUpdateJsonModel value1 : list1) {
        if (value1 != null) {
          SOCIAL_UPDATE_JSON_MODEL_MAPPER.serialize(value1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the parent from opening a second object, so its keys land after "result"
    // inside the braces written above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
