package velrato.android.common.structure.domain.api.foodinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps a single logged food instance; JSON keys are snake_case while the fields use camelCase.
 */
public final class FoodInstanceJsonModel$$JsonObjectMapper extends JsonMapper<FoodInstanceJsonModel> {
  @Override
  public FoodInstanceJsonModel parse(JsonParser jsonParser) {
    FoodInstanceJsonModel instance = new FoodInstanceJsonModel();
    // Primes a fresh parser so the object-start check sees a real token.
    if (jsonParser.f() == null) {
      jsonParser.G();
    }
    // Non-object input is skipped and returns null.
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
  public void parseField(FoodInstanceJsonModel instance, String fieldName, JsonParser jsonParser) {
    // Unknown keys fall through without effect, and parse then skips their value.
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.t();
    } else if ("client_id".equals(fieldName)) {
      // Text fields default to null when the value cannot be read as a string.
      instance.clientId = jsonParser.E(null);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.x();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.x();
    } else if ("eaten".equals(fieldName)) {
      instance.eaten = jsonParser.x();
    } else if ("eattime".equals(fieldName)) {
      instance.eatTime = jsonParser.x();
    } else if ("food_id".equals(fieldName)) {
      instance.foodId = jsonParser.E(null);
    } else if ("inst_id".equals(fieldName)) {
      instance.instId = jsonParser.x();
    } else if ("portion_id".equals(fieldName)) {
      instance.portionId = jsonParser.x();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.x();
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.t();
    }
  }

  /**
   * Numeric fields are always written, so an absent value goes out as its zero default; only the
   * string ids are left out when null.
   */
  @Override
  public void serialize(FoodInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) {
    if (writeStartAndEnd) {
      jsonGenerator.z();
    }
    jsonGenerator.q("amount", object.amount);
    String lslocal_fieldclient_id = object.clientId;
    // A null client id is omitted rather than written as JSON null.
    if (lslocal_fieldclient_id != null) {
      jsonGenerator.C("client_id", lslocal_fieldclient_id);
    }
    jsonGenerator.t("date", object.date);
    jsonGenerator.t("deleted", object.deleted);
    jsonGenerator.t("eaten", object.eaten);
    jsonGenerator.t("eattime", object.eatTime);
    String lslocal_fieldfood_id = object.foodId;
    if (lslocal_fieldfood_id != null) {
      jsonGenerator.C("food_id", lslocal_fieldfood_id);
    }
    jsonGenerator.t("inst_id", object.instId);
    jsonGenerator.t("portion_id", object.portionId);
    jsonGenerator.t("timestamp_edit", object.timestampEdit);
    jsonGenerator.q("weight", object.weight);
    if (writeStartAndEnd) {
      jsonGenerator.f();
    }
  }
}
