package velrato.android.common.structure.domain.api.fooddefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes FoodDefinitionJsonModel as JSON. There is no parent mapper, so keys not listed
 * in parseField are ignored without error.
 */
public final class FoodDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<FoodDefinitionJsonModel> {

  private static final JsonMapper<FoodMealJsonModel> FOOD_MEAL_JSON_MODEL_MAPPER = LoganSquare.mapperFor(FoodMealJsonModel.class);
  private static final JsonMapper<FoodPortionJsonModel> FOOD_PORTION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(FoodPortionJsonModel.class);

  @Override
  public FoodDefinitionJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    FoodDefinitionJsonModel instance = new FoodDefinitionJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not a JSON object yields null rather than an empty instance.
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
  public void parseField(FoodDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    // Keys are matched exactly and case-sensitively. For example, the wire key "searchfield" fills
    // the Java field searchField.
    if ("allowed_to_add_or_edit".equals(fieldName)) {
      instance.allowedToAddOrEdit = jsonParser.getValueAsBoolean();
    } else if ("barcodes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.barcodes = collection1;
      } else {
        // A barcodes value that is not an array, including JSON null, sets the field to null
        // rather than an empty list.
        instance.barcodes = null;
      }
    } else if ("brand".equals(fieldName)) {
      instance.brand = jsonParser.getValueAsString(null);
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsInt();
    } else if ("db_id".equals(fieldName)) {
      instance.dbId = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("group_code".equals(fieldName)) {
      instance.groupCode = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("is_verified".equals(fieldName)) {
      instance.isVerified = jsonParser.getValueAsBoolean();
    } else if ("meal_products".equals(fieldName)) {
      // meal_products, nutrition_values and portions are JSON objects keyed by string, not arrays.
      // Each becomes a HashMap, so the key order from the server is not kept.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, FoodMealJsonModel> map1 = new HashMap<String, FoodMealJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          FoodMealJsonModel value1;
          // A JSON null value is stored as a null map entry, so the key stays present in the map.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value1 = null;
          } else {
            value1 = FOOD_MEAL_JSON_MODEL_MAPPER.parse(jsonParser);
          }
          map1.put(key1, value1);
        }
        instance.mealProducts = map1;
      } else {
        // A meal_products value that is not an object leaves the field null rather than an empty
        // map.
        instance.mealProducts = null;
      }
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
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
              // Each nutrition value is boxed into a Float, so large or very precise numbers lose
              // precision. For example, 0.1 is kept only to float accuracy.
              tempValue = new Float(jsonParser.getValueAsDouble());
            }
            value2 = tempValue;
          }
          map2.put(key2, value2);
        }
        instance.nutritionValues = map2;
      } else {
        instance.nutritionValues = null;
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
        instance.portions = map3;
      } else {
        instance.portions = null;
      }
    } else if ("searchfield".equals(fieldName)) {
      instance.searchField = jsonParser.getValueAsString(null);
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    } else if ("user_id_owner".equals(fieldName)) {
      // Numeric and boolean fields that are absent from the JSON keep whatever value the new
      // instance starts with.
      instance.userIdOwner = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(FoodDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Boolean and numeric fields are always written. String, list and map fields are written only
    // when non-null, so a null string and a missing key read back the same way.
    jsonGenerator.writeBooleanField("allowed_to_add_or_edit", object.allowedToAddOrEdit);
    List<String> list1 = object.barcodes;
    if (list1 != null) {
      jsonGenerator.writeFieldName("barcodes");
      jsonGenerator.writeStartArray();
      for (String item1 : list1) {
        // Null barcodes are dropped on write, which shortens the list after a round trip.
        if (item1 != null) {
          jsonGenerator.writeString(item1);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.brand != null) {
      jsonGenerator.writeStringField("brand", object.brand);
    }
    jsonGenerator.writeNumberField("club_id", object.clubId);
    jsonGenerator.writeNumberField("db_id", object.dbId);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    jsonGenerator.writeNumberField("group_code", object.groupCode);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    jsonGenerator.writeBooleanField("is_verified", object.isVerified);
    Map<String, FoodMealJsonModel> map1 = object.mealProducts;
    if (map1 != null) {
      jsonGenerator.writeFieldName("meal_products");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, FoodMealJsonModel> entry1 : map1.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          FOOD_MEAL_JSON_MODEL_MAPPER.serialize(entry1.getValue(), jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndObject();
    }

    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    Map<String, Float> map2 = object.nutritionValues;
    if (map2 != null) {
      jsonGenerator.writeFieldName("nutrition_values");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Float> entry2 : map2.entrySet()) {
        jsonGenerator.writeFieldName(entry2.getKey().toString());
        if (entry2.getValue() != null) {
          jsonGenerator.writeNumber(entry2.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }

    Map<String, FoodPortionJsonModel> map3 = object.portions;
    if (map3 != null) {
      jsonGenerator.writeFieldName("portions");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, FoodPortionJsonModel> entry3 : map3.entrySet()) {
        jsonGenerator.writeFieldName(entry3.getKey().toString());
        if (entry3.getValue() != null) {
          FOOD_PORTION_JSON_MODEL_MAPPER.serialize(entry3.getValue(), jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndObject();
    }

    if (object.searchField != null) {
      // The Java field searchField is written under the lowercase key "searchfield" so that
      // parseField can read it back.
      jsonGenerator.writeStringField("searchfield", object.searchField);
    }
    // These numeric fields are written even when they were never present in the parsed input.
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    jsonGenerator.writeNumberField("type", object.type);
    if (object.urlId != null) {
      jsonGenerator.writeStringField("url_id", object.urlId);
    }
    jsonGenerator.writeNumberField("user_id_owner", object.userIdOwner);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
