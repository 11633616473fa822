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
    // If no token has been read yet, advance to the first one before checking for an object.
    if (jsonParser.f() == null) {
      jsonParser.B();
    }
    // Anything other than an object is skipped and yields null rather than a partially filled
    // instance.
    if (jsonParser.f() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.e();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of the current value, so nested or unknown fields don't desynchronise the
      // loop.
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(FoodMealJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unrecognised field names are ignored; missing fields keep defaults (null strings, portionId
    // 0).
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.y(null);
    }
    else if ("portion_id".equals(fieldName)) {
      instance.portionId = jsonParser.t();
    }
    else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.y(null);
    }
  }

  @Override
  public void serialize(FoodMealJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.z();
    }
    // Null strings are omitted, while portion_id is always written because an int cannot be null.
    if (object.amount != null) {
      jsonGenerator.writeStringField("amount", object.amount);
    }
    jsonGenerator.writeNumberField("portion_id", object.portionId);
    if (object.weight != null) {
      jsonGenerator.writeStringField("weight", object.weight);
    }
    if (writeStartAndEnd) {
      jsonGenerator.f();
    }
  }
}
