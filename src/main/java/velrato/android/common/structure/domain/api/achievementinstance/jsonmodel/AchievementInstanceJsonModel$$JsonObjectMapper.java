/*
 * Reads and writes an AchievementInstanceJsonModel as a flat JSON object with four integer keys:
 * "ach_id", "deleted", "progress" and "timestamp_achieved". parse loops over the keys and lets
 * parseField pick out these four. Any other key is ignored, and skipChildren steps over its nested
 * value.
 */
package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

public final class AchievementInstanceJsonModel$$JsonObjectMapper extends JsonMapper<AchievementInstanceJsonModel> {
  @Override
  public AchievementInstanceJsonModel parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    AchievementInstanceJsonModel instance = new AchievementInstanceJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a bare number or JSON null, yields null rather than
    // an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Each of the four known values is a scalar, so this call matters only for unknown keys that
      // hold an object or an array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementInstanceJsonModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("ach_id".equals(fieldName)) {
      // getValueAsInt returns 0 for JSON null or for text that is not a number, so those values
      // end up as 0, as do keys that are absent.
      instance.achId = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("progress".equals(fieldName)) {
      instance.progress = jsonParser.getValueAsInt();
    } else if ("timestamp_achieved".equals(fieldName)) {
      instance.timestampAchieved = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(AchievementInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // All four fields are written whether or not they were in the input, so a key that was absent
    // comes back out as 0.
    jsonGenerator.writeNumberField("ach_id", object.achId);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("progress", object.progress);
    jsonGenerator.writeNumberField("timestamp_achieved", object.timestampAchieved);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
