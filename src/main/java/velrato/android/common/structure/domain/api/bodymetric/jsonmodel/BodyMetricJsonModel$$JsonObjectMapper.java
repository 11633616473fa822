/*
 * Converts one body metric between JSON and its model object. parse walks the object's keys and
 * hands each value to parseField, which matches the key name and reads the value with a type
 * conversion. serialize writes the same eight keys back, writing numbers every time and strings
 * only when they are set.
 */
package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class BodyMetricJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricJsonModel> {

  @Override
  public BodyMetricJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    BodyMetricJsonModel instance = new BodyMetricJsonModel();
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
  public void parseField(BodyMetricJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    // Keys not matched here are ignored, and parse then skips any nested value they carry. Fields
    // whose keys are absent keep the values the model got when it was constructed.
    if ("deleted".equals(fieldName)) {
      // getValueAsInt converts rather than fails: a numeric string such as "1" becomes 1, and a
      // value it cannot convert, such as JSON null, gives 0.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null and for an object or array value.
      instance.type = jsonParser.getValueAsString(null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("value".equals(fieldName)) {
      // The number is read as a double and narrowed to float, so 70.123456789 is stored as about
      // 70.12346.
      instance.value = (float) jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(BodyMetricJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The numeric keys are written on every call, so a key missing from the parsed input comes
    // back as whatever the field held, for instance 0.
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    String lslocaltype = object.type;
    // A null type is left out rather than written as JSON null, and the same holds for unit.
    if (lslocaltype != null) {
      jsonGenerator.writeStringField("type", lslocaltype);
    }
    String lslocalunit = object.unit;
    if (lslocalunit != null) {
      jsonGenerator.writeStringField("unit", lslocalunit);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    // This writes the float field, so the narrowed value from parse is what goes back out.
    jsonGenerator.writeNumberField("value", object.value);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
