/*
 * Reads and writes the status fields of BaseApiResponse with a streaming Jackson parser and
 * generator. parse walks one JSON object and hands each field to parseField, which knows four
 * field names; serialize writes those fields back.
 */
package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the status fields of BaseApiResponse; the mappers of its subclasses hand it every field but "result".
 */
public final class BaseApiResponse$$JsonObjectMapper<JsonModelType> extends JsonMapper<BaseApiResponse<JsonModelType>> {

  /**
   * Ignores its arguments, because this mapper needs no type information and no nested mappers.
   */
  public BaseApiResponse$$JsonObjectMapper(ParameterizedType type, ParameterizedType typeJsonModelType,
      SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
  }

  @Override
  public BaseApiResponse<JsonModelType> parse(JsonParser jsonParser) throws IOException {
    BaseApiResponse<JsonModelType> instance = new BaseApiResponse<JsonModelType>();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Anything other than an object, such as an array or a null, is skipped whole and gives
      // null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField did not consume, such as result; a scalar
      // value is already consumed.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseApiResponse<JsonModelType> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result_count".equals(fieldName)) {
      // A numeric read gives 0 when the value cannot be converted, and statusmessage gives null
      // for a JSON null.
      instance.result_count = jsonParser.getValueAsLong();
    } else if ("statuscode".equals(fieldName)) {
      instance.statuscode = jsonParser.getValueAsInt();
    } else if ("statusmessage".equals(fieldName)) {
      instance.statusmessage = jsonParser.getValueAsString(null);
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(BaseApiResponse<JsonModelType> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("result_count", object.result_count);
    jsonGenerator.writeNumberField("statuscode", object.statuscode);
    // A null statusmessage is left out, while the three numbers are always written.
    if (object.statusmessage != null) {
      jsonGenerator.writeStringField("statusmessage", object.statusmessage);
    }
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    // With writeStartAndEnd false, the fields go into an object that the caller opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
