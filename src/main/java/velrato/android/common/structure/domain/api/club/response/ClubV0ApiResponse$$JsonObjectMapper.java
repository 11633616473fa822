/*
 * Converts a ClubV0ApiResponse to and from a JSON object whose "result" member is an array of
 * ClubV0JsonModel. parse passes each member to parseField, which builds the list for "result" and
 * sends other names to the BaseApiResponse mapper. serialize writes the array and then has that
 * parent mapper append its members to the same object.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubV0ApiResponse$$JsonObjectMapper extends JsonMapper<ClubV0ApiResponse> {
  private static final JsonMapper<ClubV0JsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubV0JsonModel.class);
  private JsonMapper<BaseApiResponse<ClubV0JsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubV0JsonModel>>() {});

  @Override
  public ClubV0ApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubV0ApiResponse instance = new ClubV0ApiResponse();
    // Steps onto the first token when reading starts at the beginning of a stream.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level array, scalar or null gives null, and skipChildren passes over an array's
    // contents.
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
  public void parseField(ClubV0ApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills result. For "result": [{...},{...}] the loop runs twice, leaving a
      // two-element list with the parser on the closing bracket.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubV0JsonModel> collection = new ArrayList<ClubV0JsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubV0JsonModel item;
          item = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.result = collection;
      } else {
        // Any other value, including JSON null or an object, clears result. An object here is then
        // skipped by the skipChildren call in parse.
        instance.result = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubV0ApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ClubV0JsonModel> items = object.result;
    if (items != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubV0JsonModel item : items) {
        // Null elements are dropped, so a list [a, null, b] is written as a two-element array. An
        // empty list still yields "result": [].
        if (item != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
