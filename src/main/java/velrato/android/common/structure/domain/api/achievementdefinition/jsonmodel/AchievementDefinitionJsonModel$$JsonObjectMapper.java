/*
 * LoganSquare mapper that reads one AchievementDefinitionJsonModel from a Jackson streaming parser
 * and writes one back. parse walks the object's keys in any order and hands each value to
 * parseField, which assigns the matching field. serialize writes the fields in alphabetical key
 * order. Both rely on the model's public fields matching the keys used here.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps the fields of one AchievementDefinitionJsonModel by their JSON names and ignores any key it does not know.
 */
public final class AchievementDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<AchievementDefinitionJsonModel> {

  @Override
  public AchievementDefinitionJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    AchievementDefinitionJsonModel instance = new AchievementDefinitionJsonModel();
    // A parser that has not been advanced yet has no current token, so it steps once to reach the
    // first one; a parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object (JSON null, an array or a scalar) yields null; skipChildren
    // steps over an array so the parser ends after the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn reads a key and moves onto its value, then parses it. After that, skipChildren
    // jumps past any nested object or array that parseField left unread, so an unknown structured
    // value does not derail the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("achieved_message".equals(fieldName)) {
      // getValueAsString(null) takes a string, number or boolean as its text; JSON null or a
      // nested value leaves null.
      instance.achieved_message = jsonParser.getValueAsString(null);
    } else if ("hidden".equals(fieldName)) {
      // getValueAsInt coerces rather than failing: "1" or true gives 1, 2.7 gives 2, and JSON null
      // or non-numeric text gives 0.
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
      instance.url_id = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AchievementDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // With writeStartAndEnd false, only the fields are written, so they land inside whatever
    // object the generator already has open.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, so parsing the output back
    // leaves those fields null again.
    String lslocalachieved_message = object.achieved_message;
    if (lslocalachieved_message != null) {
      jsonGenerator.writeStringField("achieved_message", lslocalachieved_message);
    }
    // The int fields are always written, 0 included.
    jsonGenerator.writeNumberField("hidden", object.hidden);
    String lslocalhint = object.hint;
    if (lslocalhint != null) {
      jsonGenerator.writeStringField("hint", lslocalhint);
    }
    String lslocalid = object.id;
    if (lslocalid != null) {
      jsonGenerator.writeStringField("id", lslocalid);
    }
    String lslocalname = object.name;
    if (lslocalname != null) {
      jsonGenerator.writeStringField("name", lslocalname);
    }
    jsonGenerator.writeNumberField("points", object.points);
    String lslocalthumb = object.thumb;
    if (lslocalthumb != null) {
      jsonGenerator.writeStringField("thumb", lslocalthumb);
    }
    String lslocaltype = object.type;
    if (lslocaltype != null) {
      jsonGenerator.writeStringField("type", lslocaltype);
    }
    String lslocalurl_id = object.url_id;
    if (lslocalurl_id != null) {
      jsonGenerator.writeStringField("url_id", lslocalurl_id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
