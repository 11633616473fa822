/*
 * Maps a club services response to and from JSON: the "result" key carries an array of service
 * objects, each read and written by the service mapper, and lands in the services list, while
 * other keys go to the base response mapper. Parsing follows the usual key-by-key loop;
 * serializing writes the array, then lets the base mapper append its keys to the same object.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubServicesApiResponse$$JsonObjectMapper extends JsonMapper<ClubServicesApiResponse> {
  private static final JsonMapper<ClubServiceJsonModel> CLUB_SERVICE_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);
  private JsonMapper<BaseApiResponse<ClubServiceJsonModel>> parentObjectMapper = LoganSquare.mapperFor(
  new ParameterizedType<BaseApiResponse<ClubServiceJsonModel>>() {
  });

  @Override
  public ClubServicesApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubServicesApiResponse instance = new ClubServicesApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object, such as null or an array, gives null rather than an empty
    // response; skipChildren moves past an array so the parser stays in step.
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
  public void parseField(ClubServicesApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills the list; a null or scalar "result" leaves services null, and
      // getItems then gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubServiceJsonModel> services = new ArrayList<ClubServiceJsonModel>();
        // Each nextToken moves onto the next element's first token, which the service mapper then
        // reads; for example [{...},{...}] yields a list of two.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          services.add(CLUB_SERVICE_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.services = services;
      } else {
        instance.services = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubServicesApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ClubServiceJsonModel> lslocalServices = object.services;
    // A null list writes no "result" key at all, while an empty list writes "result": [].
    if (lslocalServices != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubServiceJsonModel lslocalServicesItem : lslocalServices) {
        // Null items are dropped, so a list of three with one null is written as an array of two.
        if (lslocalServicesItem != null) {
          CLUB_SERVICE_JSON_MODEL__JSONOBJECTMAPPER.serialize(lslocalServicesItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the base fields inside the object opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
