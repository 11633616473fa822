/*
 * Converts a food definition between JSON and FoodDefinitionJsonModel using the streaming parser
 * and generator. Each key is read into the matching setter, and each getter is written back under
 * the same key. The meal_products and portions maps hold nested objects whose values are handled
 * by the FoodMealJsonModel and FoodPortionJsonModel mappers, while nutrition_values maps names to
 * floats. parse walks the object's keys and hands each to parseField, which an enclosing mapper
 * can also call once it has positioned the parser on a value.
 */
package velrato.android.common.structure.domain.api.fooddefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodMealJsonModel;
import velrato.android.common.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FoodDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<FoodDefinitionJsonModel> {

  /**
   * Looked up once per class and shared by every instance for the nested map values.
   */
  private static final JsonMapper<FoodMealJsonModel> FOOD_MEAL_JSON_MODEL_MAPPER = LoganSquare.mapperFor(FoodMealJsonModel.class);
  private static final JsonMapper<FoodPortionJsonModel> FOOD_PORTION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(FoodPortionJsonModel.class);

  @Override
  public FoodDefinitionJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    FoodDefinitionJsonModel instance = new FoodDefinitionJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object start, such as JSON null or an array, yields null. Here skipChildren moves past
    // an array's contents so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, advances to its value and dispatches; the loop ends at the object's
    // closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField has no branch for unknown keys, so an unrecognized object or array value is
      // skipped here. A scalar is left as is, since the next nextToken passes it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    // getValueAsBoolean gives false for a null or non-convertible value, so a JSON null flag
    // parses as false.
    if ("allowed_to_add_or_edit".equals(fieldName)) {
      instance.setAllowed_to_add_or_edit(jsonParser.getValueAsBoolean());
    } else if ("barcodes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null element yields null through the default argument and is kept in the list;
          // serialize later omits it.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setBarcodes(collection1);
      } else {
        // Anything but an array, including JSON null, clears the barcodes list.
        instance.setBarcodes(null);
      }
    } else if ("brand".equals(fieldName)) {
      instance.setBrand(jsonParser.getValueAsString(null));
    } else if ("club_id".equals(fieldName)) {
      // getValueAsInt returns 0 when the value is null or cannot be converted, so "club_id": null
      // sets 0, while a numeric string like "42" sets 42.
      instance.setClub_id(jsonParser.getValueAsInt());
    } else if ("db_id".equals(fieldName)) {
      instance.setDb_id(jsonParser.getValueAsInt());
    } else if ("deleted".equals(fieldName)) {
      instance.setDeleted(jsonParser.getValueAsInt());
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("group_code".equals(fieldName)) {
      instance.setGroup_code(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("is_verified".equals(fieldName)) {
      instance.set_verified(jsonParser.getValueAsBoolean());
    } else if ("meal_products".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, FoodMealJsonModel> map1 = new HashMap<String, FoodMealJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The current token is FIELD_NAME here, so getText returns the key; nextToken then moves
          // onto its value.
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          FoodMealJsonModel value1;
          // An explicit null keeps the key with a null value instead of calling the nested mapper,
          // so serialize writes it back as null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value1 = null;
          } else {
            value1 = FOOD_MEAL_JSON_MODEL_MAPPER.parse(jsonParser);
          }
          map1.put(key1, value1);
        }
        instance.setMeal_products(map1);
      } else {
        // A non-object value, including JSON null, clears the map rather than leaving an earlier
        // one in place.
        instance.setMeal_products(null);
      }
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("nutrition_values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Float> map2 = new HashMap<String, Float>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key2 = jsonParser.getText();
          jsonParser.nextToken();
          Float value2;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value2 = null;
          } else {
            Float tempValue;
            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
              tempValue = null;
            } else {
              // The value is read as a double and converted to a Float. A numeric string such as
              // "3.5" also yields 3.5, and a non-numeric one yields 0.0.
              tempValue = new Float(jsonParser.getValueAsDouble());
            }
            value2 = tempValue;
          }
          map2.put(key2, value2);
        }
        instance.setNutrition_values(map2);
      } else {
        instance.setNutrition_values(null);
      }
    } else if ("portions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, FoodPortionJsonModel> map3 = new HashMap<String, FoodPortionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          FoodPortionJsonModel value3;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value3 = null;
          } else {
            value3 = FOOD_PORTION_JSON_MODEL_MAPPER.parse(jsonParser);
          }
          map3.put(key3, value3);
        }
        instance.setPortions(map3);
      } else {
        instance.setPortions(null);
      }
    } else if ("searchfield".equals(fieldName)) {
      instance.setSearchfield(jsonParser.getValueAsString(null));
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.setTimestamp_edit(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsInt());
    } else if ("url_id".equals(fieldName)) {
      instance.setUrl_id(jsonParser.getValueAsString(null));
    } else if ("user_id_owner".equals(fieldName)) {
      // Keys matching none of the names above are ignored.
      instance.setUser_id_owner(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(FoodDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written unconditionally, even when zero or false, while the string and
    // collection fields below are omitted when null.
    jsonGenerator.writeBooleanField("allowed_to_add_or_edit", object.getAllowed_to_add_or_edit());
    List<String> list1 = object.getBarcodes();
    if (list1 != null) {
      jsonGenerator.writeFieldName("barcodes");
      jsonGenerator.writeStartArray();
      for (String item1 : list1) {
        if (item1 != null) {
          jsonGenerator.writeString(item1);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // A null brand is omitted, so parsing the output leaves brand at the model's default instead
    // of setting it.
    if (object.getBrand() != null) {
      jsonGenerator.writeStringField("brand", object.getBrand());
    }
    jsonGenerator.writeNumberField("club_id", object.getClub_id());
    jsonGenerator.writeNumberField("db_id", object.getDb_id());
    jsonGenerator.writeNumberField("deleted", object.getDeleted());
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    jsonGenerator.writeNumberField("group_code", object.getGroup_code());
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    jsonGenerator.writeBooleanField("is_verified", object.is_verified());
    Map<String, FoodMealJsonModel> map1 = object.getMeal_products();
    if (map1 != null) {
      jsonGenerator.writeFieldName("meal_products");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, FoodMealJsonModel> entry1 : map1.entrySet()) {
        // Keys follow the map's own iteration order; for the HashMap built by parseField that
        // order is unspecified, so keys may come out in a different order than they were read.
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          FOOD_MEAL_JSON_MODEL_MAPPER.serialize(entry1.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    Map<String, Float> map2 = object.getNutrition_values();
    if (map2 != null) {
      jsonGenerator.writeFieldName("nutrition_values");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Float> entry2 : map2.entrySet()) {
        jsonGenerator.writeFieldName(entry2.getKey().toString());
        if (entry2.getValue() != null) {
          // The Float is unboxed for writeNumber, and a null value is written as JSON null so the
          // key is kept.
          jsonGenerator.writeNumber(entry2.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    Map<String, FoodPortionJsonModel> map3 = object.getPortions();
    if (map3 != null) {
      jsonGenerator.writeFieldName("portions");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, FoodPortionJsonModel> entry3 : map3.entrySet()) {
        jsonGenerator.writeFieldName(entry3.getKey().toString());
        if (entry3.getValue() != null) {
          FOOD_PORTION_JSON_MODEL_MAPPER.serialize(entry3.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    if (object.getSearchfield() != null) {
      jsonGenerator.writeStringField("searchfield", object.getSearchfield());
    }
    jsonGenerator.writeNumberField("timestamp_edit", object.getTimestamp_edit());
    jsonGenerator.writeNumberField("type", object.getType());
    if (object.getUrl_id() != null) {
      jsonGenerator.writeStringField("url_id", object.getUrl_id());
    }
    jsonGenerator.writeNumberField("user_id_owner", object.getUser_id_owner());
    // Closes the object only when this call opened it; with false, the caller embeds these fields
    // in its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
