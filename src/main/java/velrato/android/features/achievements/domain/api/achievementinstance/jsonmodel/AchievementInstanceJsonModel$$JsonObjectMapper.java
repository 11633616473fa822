/*
 * Maps achievement instance JSON to and from AchievementInstanceJsonModel with Jackson's streaming
 * API. parse steps through an object's fields and passes each value to parseField, which stores
 * the four int values by key. serialize writes all four back.
 */
package velrato.android.features.achievements.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AchievementInstanceJsonModel$$JsonObjectMapper extends JsonMapper<AchievementInstanceJsonModel> {
  @Override
  public AchievementInstanceJsonModel parse(JsonParser jsonParser) throws IOException {
    AchievementInstanceJsonModel instance = new AchievementInstanceJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped whole and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array that parseField did not consume, so the next loop step
      // lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ach_id".equals(fieldName)) {
      instance.achievementId = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("progress".equals(fieldName)) {
      instance.progress = jsonParser.getValueAsInt();
    } else if ("timestamp_achieved".equals(fieldName)) {
      // Keys other than these four are ignored and leave the model's fields unchanged.
      instance.timestampAchieved = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(AchievementInstanceJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // All four fields are written without a null check. When writeStartAndEnd is false, the caller
    // must already have opened an object for these fields to belong to.
    generator.writeNumberField("ach_id", object.achievementId);
    generator.writeNumberField("deleted", object.deleted);
    generator.writeNumberField("progress", object.progress);
    generator.writeNumberField("timestamp_achieved", object.timestampAchieved);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
