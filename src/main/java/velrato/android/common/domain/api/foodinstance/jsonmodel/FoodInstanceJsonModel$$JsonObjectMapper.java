/*
 * Converts one food-instance JSON object to and from FoodInstanceJsonModel using Jackson's
 * streaming parser and generator. parse steps through the object's fields and passes each one to
 * parseField, which converts the known keys to the model's field types and ignores the rest.
 * serialize writes the same keys back. Both methods work from the caller's current stream
 * position, so a list mapper can call them once per array element.
 */
package velrato.android.common.domain.api.foodinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class FoodInstanceJsonModel$$JsonObjectMapper extends JsonMapper<FoodInstanceJsonModel> {
  @Override
  public FoodInstanceJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    FoodInstanceJsonModel instance = new FoodInstanceJsonModel();
    // A fresh parser has no current token yet, while an enclosing mapper leaves it on
    // START_OBJECT. Advancing only when the token is null lets both kinds of caller use this
    // method.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as JSON null or an array, yields null. skipChildren moves past an
    // array, so the caller continues with the token after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, such as one under an unknown
      // key. After a scalar value it does nothing, so the next nextToken lands on a field name or
      // END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("amount".equals(fieldName)) {
      // The getValueAs* calls convert rather than throw: the string "2.5" becomes 2.5, and text
      // that can't be converted gives 0, or null from the string getters.
      instance.amount = jsonParser.getValueAsDouble();
    } else if ("client_id".equals(fieldName)) {
      instance.clientId = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("eaten".equals(fieldName)) {
      instance.eaten = jsonParser.getValueAsInt();
    } else if ("eattime".equals(fieldName)) {
      instance.eatTime = jsonParser.getValueAsInt();
    } else if ("food_id".equals(fieldName)) {
      instance.foodId = jsonParser.getValueAsString(null);
    } else if ("inst_id".equals(fieldName)) {
      instance.instId = jsonParser.getValueAsInt();
    } else if ("portion_id".equals(fieldName)) {
      instance.portionId = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(FoodInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numbers are always written, even if the input never had the key. Only the two string ids are
    // left out when they are null.
    jsonGenerator.writeNumberField("amount", object.amount);
    String lslocal_fieldclient_id = object.clientId;
    if (lslocal_fieldclient_id != null) {
      jsonGenerator.writeStringField("client_id", lslocal_fieldclient_id);
    }
    jsonGenerator.writeNumberField("date", object.date);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("eaten", object.eaten);
    jsonGenerator.writeNumberField("eattime", object.eatTime);
    String lslocal_fieldfood_id = object.foodId;
    if (lslocal_fieldfood_id != null) {
      jsonGenerator.writeStringField("food_id", lslocal_fieldfood_id);
    }
    jsonGenerator.writeNumberField("inst_id", object.instId);
    jsonGenerator.writeNumberField("portion_id", object.portionId);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    jsonGenerator.writeNumberField("weight", object.weight);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
