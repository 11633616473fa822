/*
 * Converts ClubAppSettingsApiResponse to and from JSON with LoganSquare's streaming Jackson API.
 * parse reads the top-level object one field at a time through parseField, which fills results
 * from "result" and hands every other field to the BaseApiResponse mapper. serialize writes
 * "result" first and then has that parent mapper add its own fields inside the same object.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubAppSettingsApiResponse$$JsonObjectMapper extends JsonMapper<ClubAppSettingsApiResponse> {
  /**
   * Static, so one element mapper is shared by every instance; it reads and writes each entry of
   * the "result" array.
   */
  private static final JsonMapper<ClubAppSettingsJsonModel> CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubAppSettingsJsonModel.class);
  private JsonMapper<BaseApiResponse<ClubAppSettingsJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubAppSettingsJsonModel>>() {
      });

  @Override
  public ClubAppSettingsApiResponse parse(JsonParser _jsonParser) throws IOException {
    ClubAppSettingsApiResponse instance = new ClubAppSettingsApiResponse();
    // A parser that has not been advanced yet has no current token, so it first steps onto the
    // opening token.
    if (_jsonParser.getCurrentToken() == null) {
    _jsonParser.nextToken();
    }
    // A top-level array is skipped as a whole by skipChildren, and a scalar is left as it is;
    // either way null comes back instead of an instance.
    if (_jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
    _jsonParser.skipChildren();
    return null;
    }
    while (_jsonParser.nextToken() != JsonToken.END_OBJECT) {
    String fieldName = _jsonParser.getCurrentName();
    _jsonParser.nextToken();
    parseField(instance, fieldName, _jsonParser);
    // When parseField leaves the parser on the opening token of a value it did not read,
    // skipChildren jumps to the matching end so the next nextToken lands on a field name. It does
    // nothing after a value that was fully read.
    _jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubAppSettingsApiResponse instance, String fieldName, JsonParser _jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
    // JSON null or any other non-array value sets results to null, while [] gives an empty list.
    // For example, [{..},{..}] steps onto each element's opening token and builds a two-item list.
    if (_jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<ClubAppSettingsJsonModel> collection1 = new ArrayList<ClubAppSettingsJsonModel>();
            while (_jsonParser.nextToken() != JsonToken.END_ARRAY) {
                collection1.add(CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(_jsonParser));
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
  public void serialize(ClubAppSettingsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ClubAppSettingsJsonModel> lslist = object.results;
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubAppSettingsJsonModel lslistItem : lslist) {
        // Null entries are dropped, so a three-item list holding one null is written as a two-item
        // array.
        if (lslistItem != null) {
          CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // false makes the parent write its fields without braces of its own, into the object opened
    // above.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
