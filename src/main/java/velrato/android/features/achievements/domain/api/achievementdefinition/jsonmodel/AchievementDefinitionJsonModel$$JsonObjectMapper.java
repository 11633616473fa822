/*
 * Maps achievement definition JSON to and from AchievementDefinitionJsonModel using Jackson's
 * streaming parser and generator. parse walks an object's fields and hands each value to
 * parseField, which matches the key and stores the value; unknown keys are ignored. serialize
 * writes the fields back under the same keys.
 */
package velrato.android.features.achievements.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AchievementDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<AchievementDefinitionJsonModel> {
  @Override
  public AchievementDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    AchievementDefinitionJsonModel instance = new AchievementDefinitionJsonModel();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as an array, is skipped entirely and yields null instead
    // of a partly filled model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value token, so parseField reads the value rather than
      // the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unconsumed (an unknown key, or a structure
      // where a scalar was expected), skipping it keeps the loop aligned on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("achieved_message".equals(fieldName)) {
      instance.achievedMessage = jsonParser.getValueAsString(null);
    } else if ("hidden".equals(fieldName)) {
      // Read with getValueAsInt, so JSON true becomes 1, false becomes 0 and a numeric string such
      // as "1" becomes 1.
      instance.hidden = jsonParser.getValueAsInt();
    } else if ("hint".equals(fieldName)) {
      instance.hint = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("points".equals(fieldName)) {
      instance.points = jsonParser.getValueAsInt();
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AchievementDefinitionJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.achievedMessage != null) {
      generator.writeStringField("achieved_message", object.achievedMessage);
    }
    // The int fields hidden and points are always written, while string fields are written only
    // when non-null. A model with only id set therefore serializes as hidden, id and points.
    generator.writeNumberField("hidden", object.hidden);
    if (object.hint != null) {
      generator.writeStringField("hint", object.hint);
    }
    if (object.id != null) {
      generator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      generator.writeStringField("name", object.name);
    }
    generator.writeNumberField("points", object.points);
    if (object.thumb != null) {
      generator.writeStringField("thumb", object.thumb);
    }
    if (object.type != null) {
      generator.writeStringField("type", object.type);
    }
    if (object.urlId != null) {
      generator.writeStringField("url_id", object.urlId);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
