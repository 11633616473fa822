/*
 * Converts a food portion between its model, accessed only through setters and getters, and a JSON
 * object with six keys. Parsing reads keys one at a time and leaves unknown ones to the loop's
 * skipChildren; serializing writes every key, except name and unit when they are null.
 */
package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import velrato.android.common.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

public final class FoodPortionJsonModel$$JsonObjectMapper extends JsonMapper<FoodPortionJsonModel> {
  @Override
  public FoodPortionJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodPortionJsonModel instance = new FoodPortionJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object root returns null instead of a portion, and any array or object it opens is
    // skipped.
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
  public void parseField(FoodPortionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      // getValueAsDouble keeps fractions such as 1.5 and turns null or non-numeric text into 0.0.
      instance.setAmount(jsonParser.getValueAsDouble());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("default".equals(fieldName)) {
      // getValueAsBoolean gives true for true, a non-zero integer or the string "true", and false
      // for anything else, including null.
      instance.setDefault(jsonParser.getValueAsBoolean());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("unit".equals(fieldName)) {
      instance.setUnit(jsonParser.getValueAsString(null));
    } else if ("weight".equals(fieldName)) {
      // Weight is read as an int, so a fractional value such as 120.7 is truncated to 120.
      instance.setWeight(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(FoodPortionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("amount", object.getAmount());
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("default", object.isDefault());
    // name and unit are omitted when null instead of being written as JSON null.
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getUnit() != null) {
      jsonGenerator.writeStringField("unit", object.getUnit());
    }
    jsonGenerator.writeNumberField("weight", object.getWeight());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
