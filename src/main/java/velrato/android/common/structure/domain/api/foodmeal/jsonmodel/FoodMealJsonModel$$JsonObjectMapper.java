/*
 * Converts a meal-portion JSON object to and from FoodMealJsonModel with Jackson streaming: parse
 * loops over the fields, parseField fills the three known keys and ignores the others, and
 * serialize writes them back.
 */
package velrato.android.common.structure.domain.api.foodmeal.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class FoodMealJsonModel$$JsonObjectMapper extends JsonMapper<FoodMealJsonModel> {
  @Override
  public FoodMealJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    FoodMealJsonModel instance = new FoodMealJsonModel();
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
  public void parseField(FoodMealJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("amount".equals(fieldName)) {
      // amount and weight are kept as text. getValueAsString turns a number into its string form,
      // so 1.5 is stored as "1.5", while JSON null or an object gives null.
      instance.amount = jsonParser.getValueAsString(null);
    } else if ("portion_id".equals(fieldName)) {
      // Non-numeric text such as "abc" is read as 0 rather than raising an error.
      instance.portionId = jsonParser.getValueAsInt();
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(FoodMealJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lslocal_fieldamount = object.amount;
    if (lslocal_fieldamount != null) {
      // Because the value is written as a string, an amount read in as the number 1.5 goes back
      // out as "1.5". Null strings are left out entirely.
      jsonGenerator.writeStringField("amount", lslocal_fieldamount);
    }
    jsonGenerator.writeNumberField("portion_id", object.portionId);
    String lslocal_fieldweight = object.weight;
    if (lslocal_fieldweight != null) {
      jsonGenerator.writeStringField("weight", lslocal_fieldweight);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
