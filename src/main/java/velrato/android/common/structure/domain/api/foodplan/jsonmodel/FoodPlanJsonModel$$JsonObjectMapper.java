/*
 * Converts a food plan between its Java model and a flat JSON object of numbers plus one string.
 * Parsing reads keys one at a time through parseField, which ignores names it does not list, and
 * serializing writes each field back under the same key. Three nutrient fields are boxed and keep
 * null apart from zero, while the other numeric fields are always written as numbers.
 */
package velrato.android.common.structure.domain.api.foodplan.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FoodPlanJsonModel$$JsonObjectMapper extends JsonMapper<FoodPlanJsonModel> {
  @Override
  public FoodPlanJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodPlanJsonModel instance = new FoodPlanJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as null or a number, yields null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value under a key that parseField ignored, for example an unknown "meta":
      // {...}, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodPlanJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active_type".equals(fieldName)) {
      // getValueAsInt converts rather than fails: "5" gives 5, 5.7 gives 5, and null or
      // non-numeric text gives 0, so a JSON null and a real zero look the same here.
      instance.active_type = jsonParser.getValueAsInt();
    } else if ("calories".equals(fieldName)) {
      instance.calories = jsonParser.getValueAsInt();
    } else if ("carbs".equals(fieldName)) {
      // Checked for VALUE_NULL first so a JSON null stays null: "carbs": null gives null, while
      // "carbs": 40 gives 40.
      instance.carbs = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("daily_need".equals(fieldName)) {
      instance.daily_need = jsonParser.getValueAsInt();
    } else if ("diet_id".equals(fieldName)) {
      // getValueAsString(null) maps a JSON null to null and renders a number as its text, so 7
      // becomes "7".
      instance.diet_id = jsonParser.getValueAsString(null);
    } else if ("end_date".equals(fieldName)) {
      instance.end_date = jsonParser.getValueAsInt();
    } else if ("fats".equals(fieldName)) {
      instance.fats = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("id".equals(fieldName)) {
      // id is read as a long so values beyond the int range survive, unlike the other numeric
      // keys.
      instance.id = jsonParser.getValueAsLong();
    } else if ("pref_weight".equals(fieldName)) {
      instance.pref_weight = jsonParser.getValueAsInt();
    } else if ("protein".equals(fieldName)) {
      instance.protein = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("sleeptime".equals(fieldName)) {
      instance.sleeptime = jsonParser.getValueAsInt();
    } else if ("start_date".equals(fieldName)) {
      instance.start_date = jsonParser.getValueAsInt();
    } else if ("timestamp_created".equals(fieldName)) {
      instance.timestamp_created = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestamp_edit = jsonParser.getValueAsInt();
    } else if ("user_id".equals(fieldName)) {
      instance.user_id = jsonParser.getValueAsInt();
    } else if ("work_type".equals(fieldName)) {
      instance.work_type = jsonParser.getValueAsInt();
    } else if ("workdays".equals(fieldName)) {
      instance.workdays = jsonParser.getValueAsInt();
    } else if ("workhours".equals(fieldName)) {
      instance.workhours = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(FoodPlanJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("active_type", object.active_type);
    jsonGenerator.writeNumberField("calories", object.calories);
    // Null nutrient fields are left out entirely, so a parsed null is written back as an absent
    // key rather than as null.
    if (object.carbs != null) {
      jsonGenerator.writeNumberField("carbs", object.carbs);
    }
    jsonGenerator.writeNumberField("daily_need", object.daily_need);
    if (object.diet_id != null) {
      jsonGenerator.writeStringField("diet_id", object.diet_id);
    }
    jsonGenerator.writeNumberField("end_date", object.end_date);
    if (object.fats != null) {
      jsonGenerator.writeNumberField("fats", object.fats);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("pref_weight", object.pref_weight);
    if (object.protein != null) {
      jsonGenerator.writeNumberField("protein", object.protein);
    }
    jsonGenerator.writeNumberField("sleeptime", object.sleeptime);
    jsonGenerator.writeNumberField("start_date", object.start_date);
    jsonGenerator.writeNumberField("timestamp_created", object.timestamp_created);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestamp_edit);
    jsonGenerator.writeNumberField("user_id", object.user_id);
    jsonGenerator.writeNumberField("work_type", object.work_type);
    jsonGenerator.writeNumberField("workdays", object.workdays);
    jsonGenerator.writeNumberField("workhours", object.workhours);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
