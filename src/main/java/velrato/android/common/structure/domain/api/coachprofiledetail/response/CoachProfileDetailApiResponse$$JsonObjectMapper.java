/*
 * Converts CoachProfileDetailApiResponse to and from JSON, where "result" holds a single
 * CoachProfileJsonModel object rather than a list. parse loops over the top-level fields and calls
 * parseField for each one; keys other than "result" go to the BaseApiResponse mapper. serialize
 * writes "result" and then the parent's fields in one object.
 */
package velrato.android.common.structure.domain.api.coachprofiledetail.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;

import java.io.IOException;

public final class CoachProfileDetailApiResponse$$JsonObjectMapper extends JsonMapper<CoachProfileDetailApiResponse> {
  private static final JsonMapper<CoachProfileJsonModel> COACHPROFILEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CoachProfileJsonModel.class);
  /**
   * This is an instance field, so each mapper object looks up its own parent mapper for
   * BaseApiResponse<CoachProfileJsonModel>.
   */
  private JsonMapper<BaseApiResponse<CoachProfileJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<CoachProfileJsonModel>>() {
      });

  @Override
  public CoachProfileDetailApiResponse parse(JsonParser _jsonParser) throws IOException {
    CoachProfileDetailApiResponse instance = new CoachProfileDetailApiResponse();
    if (_jsonParser.getCurrentToken() == null) {
    _jsonParser.nextToken();
    }
    // If the top level is not an object, its value is skipped and null is returned.
    if (_jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
    _jsonParser.skipChildren();
    return null;
    }
    while (_jsonParser.nextToken() != JsonToken.END_OBJECT) {
    String fieldName = _jsonParser.getCurrentName();
    _jsonParser.nextToken();
    parseField(instance, fieldName, _jsonParser);
    // This moves past any object or array a delegate left unread, so the next token read is a
    // field name or the closing brace.
    _jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CoachProfileDetailApiResponse instance, String fieldName, JsonParser _jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
    // The parser sits on the value's first token, and the whole value goes to the model mapper
    // with no array check.
    instance.result = COACHPROFILEJSONMODEL__JSONOBJECTMAPPER.parse(_jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, _jsonParser);
    }
  }

  @Override
  public void serialize(CoachProfileDetailApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null result is left out entirely rather than written as JSON null.
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      COACHPROFILEJSONMODEL__JSONOBJECTMAPPER.serialize(object.result, jsonGenerator, true);
    }

    // The parent writes its fields without braces, inside the object opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
