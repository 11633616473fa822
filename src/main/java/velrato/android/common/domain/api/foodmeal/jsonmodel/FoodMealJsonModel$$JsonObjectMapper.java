/*
 * A LoganSquare mapper for FoodMealJsonModel that uses a Jackson streaming parser and generator.
 * parse walks one JSON object key by key and hands each value to parseField. parseField fills
 * amount, portion_id and weight. serialize writes the same keys back.
 */
package velrato.android.common.domain.api.foodmeal.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FoodMealJsonModel$$JsonObjectMapper extends JsonMapper<FoodMealJsonModel> {
  @Override
  public FoodMealJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodMealJsonModel instance = new FoodMealJsonModel();
    // A fresh parser has no current token yet, so it is advanced once before checking for the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped entirely and yields null rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under the current key so the loop resumes at the next key.
      // Keys that parseField does not recognise are passed over the same way.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodMealJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.getValueAsString(null);
    }
    else if ("portion_id".equals(fieldName)) {
      instance.portionId = jsonParser.getValueAsInt();
    }
    else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(FoodMealJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.amount != null) {
      jsonGenerator.writeStringField("amount", object.amount);
    }
    // portion_id is always written, as 0 when unset. A null amount or weight is left out of the
    // output.
    jsonGenerator.writeNumberField("portion_id", object.portionId);
    if (object.weight != null) {
      jsonGenerator.writeStringField("weight", object.weight);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
