/*
 * Maps a single heart-rate sample, with keys "hr" and "ts", between a JSON object and
 * HeartRateJsonModel. parse advances to the object start and returns null for any other value,
 * then loops over keys through parseField, which ignores unknown names. serialize writes both
 * numbers unconditionally.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HeartRateJsonModel$$JsonObjectMapper extends JsonMapper<HeartRateJsonModel> {
  @Override
  public HeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    HeartRateJsonModel instance = new HeartRateJsonModel();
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
  public void parseField(HeartRateJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hr".equals(fieldName)) {
      // getValueAsInt turns "72" into 72 and null or non-numeric text into 0, so a missing or bad
      // value reads as 0.
      instance.hr = jsonParser.getValueAsInt();
    } else if ("ts".equals(fieldName)) {
      // Read as a long, unlike hr.
      instance.ts = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(HeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both fields are primitives and are always written, so a default of 0 is emitted rather than
    // omitted.
    jsonGenerator.writeNumberField("hr", object.hr);
    jsonGenerator.writeNumberField("ts", object.ts);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
