/*
 * Reads and writes the JSON object for a club search response: a "result" key holding one nested
 * club object is handled here with the club mapper, and every other key is passed to the mapper of
 * the generic base response. Parsing walks the object key by key through parseField, and
 * serializing writes "result" first, then lets the base mapper add its own keys inside the same
 * object.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.io.IOException;

public final class ClubSearchApiResponse$$JsonObjectMapper extends JsonMapper<ClubSearchApiResponse> {
  private static final JsonMapper<ClubV1JsonModel> CLUB_V1_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubV1JsonModel.class);
  /**
   * Resolved through a ParameterizedType so the base mapper knows its type argument; it fills and
   * writes the base response fields on this same instance.
   */
  private JsonMapper<BaseApiResponse<ClubV1JsonModel>> parentObjectMapper = LoganSquare.mapperFor(
  new ParameterizedType<BaseApiResponse<ClubV1JsonModel>>() {
  });

  @Override
  public ClubSearchApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubSearchApiResponse instance = new ClubSearchApiResponse();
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
      // If parseField left a nested object or array unread, this skips to its end so the next
      // nextToken lands on the following key; a value already consumed leaves nothing to skip.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubSearchApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      instance.result = CLUB_V1_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubSearchApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      CLUB_V1_JSON_MODEL__JSONOBJECTMAPPER.serialize(object.result, jsonGenerator, true);
    }
    // Passing false keeps the base mapper from opening a second object, so its keys land beside
    // "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
