package velrato.android.common.structure.domain.api.foodmeal.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps a meal entry in which amount and weight are carried as strings and portion_id as a number.
 */
public final class FoodMealJsonModel$$JsonObjectMapper extends JsonMapper<FoodMealJsonModel> {
  @Override
  public FoodMealJsonModel parse(JsonParser jsonParser) {
    FoodMealJsonModel instance = new FoodMealJsonModel();
    // Moves to the first token when the parser has not started yet.
    if (jsonParser.f() == null) {
      jsonParser.G();
    }
    // Anything that is not an object is skipped and yields null.
    if (jsonParser.f() != JsonToken.START_OBJECT) {
      jsonParser.I();
      return null;
    }
    while (jsonParser.G() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.e();
      jsonParser.G();
      parseField(instance, fieldName, jsonParser);
      jsonParser.I();
    }
    return instance;
  }

  @Override
  public void parseField(FoodMealJsonModel instance, String fieldName, JsonParser jsonParser) {
    // Unrecognised keys are ignored; their values are skipped by the caller loop.
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.E(null);
    } else if ("portion_id".equals(fieldName)) {
      instance.portionId = jsonParser.x();
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.E(null);
    }
  }

  @Override
  public void serialize(FoodMealJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) {
    if (writeStartAndEnd) {
      jsonGenerator.z();
    }
    // Null string fields are omitted on output, while portion_id is always written.
    String lslocal_fieldamount = object.amount;
    if (lslocal_fieldamount != null) {
      jsonGenerator.C("amount", lslocal_fieldamount);
    }
    jsonGenerator.t("portion_id", object.portionId);
    String lslocal_fieldweight = object.weight;
    if (lslocal_fieldweight != null) {
      jsonGenerator.C("weight", lslocal_fieldweight);
    }
    if (writeStartAndEnd) {
      jsonGenerator.f();
    }
  }
}
