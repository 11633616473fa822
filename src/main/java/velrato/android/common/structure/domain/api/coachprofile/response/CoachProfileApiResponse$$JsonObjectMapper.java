/*
 * Converts CoachProfileApiResponse to and from JSON with LoganSquare's streaming Jackson API.
 * parse walks the top-level object field by field through parseField: "result" becomes a list of
 * CoachProfileJsonModel, and every other key goes to the BaseApiResponse mapper. serialize writes
 * "result" and then lets that parent mapper write its fields into the same object.
 */
package velrato.android.common.structure.domain.api.coachprofile.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CoachProfileApiResponse$$JsonObjectMapper extends JsonMapper<CoachProfileApiResponse> {
  /**
   * The element mapper is shared across all instances and handles each object in the "result"
   * array.
   */
  private static final JsonMapper<CoachProfileJsonModel> COACHPROFILEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CoachProfileJsonModel.class);
  private JsonMapper<BaseApiResponse<CoachProfileJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<CoachProfileJsonModel>>() {
      });

  @Override
  public CoachProfileApiResponse parse(JsonParser _jsonParser) throws IOException {
    CoachProfileApiResponse instance = new CoachProfileApiResponse();
    // A fresh parser has no current token until nextToken is called once.
    if (_jsonParser.getCurrentToken() == null) {
    _jsonParser.nextToken();
    }
    // Any top-level value other than an object yields null; skipChildren makes sure a whole array
    // is consumed first.
    if (_jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
    _jsonParser.skipChildren();
    return null;
    }
    while (_jsonParser.nextToken() != JsonToken.END_OBJECT) {
    String fieldName = _jsonParser.getCurrentName();
    _jsonParser.nextToken();
    parseField(instance, fieldName, _jsonParser);
    // This skips an object or array that parseField left unread, such as one under an unknown key,
    // and keeps the loop aligned on field names.
    _jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CoachProfileApiResponse instance, String fieldName, JsonParser _jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
    // Only an array fills the list. An empty array gives an empty list, while null, a number or an
    // object sets results to null.
    if (_jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<CoachProfileJsonModel> collection1 = new ArrayList<CoachProfileJsonModel>();
            while (_jsonParser.nextToken() != JsonToken.END_ARRAY) {
                collection1.add(COACHPROFILEJSONMODEL__JSONOBJECTMAPPER.parse(_jsonParser));
            }
            instance.results = collection1;
        } else {
            instance.results = null;
        }
    } else {
      parentObjectMapper.parseField(instance, fieldName, _jsonParser);
    }
  }

  @Override
  public void serialize(CoachProfileApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<CoachProfileJsonModel> lslist = object.results;
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (CoachProfileJsonModel lslistItem : lslist) {
        // Null items are not written, so the array can be shorter than the list.
        if (lslistItem != null) {
          COACHPROFILEJSONMODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false keeps the parent from opening or closing an object, so its fields join the one
    // started above.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
