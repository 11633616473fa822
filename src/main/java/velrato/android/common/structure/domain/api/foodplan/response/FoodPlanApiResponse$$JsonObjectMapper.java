/*
 * Reads and writes a food-plan API response as JSON: the "result" array becomes the list field,
 * and every other key is passed to the mapper of the base response type. Both directions split the
 * keys the same way, and serialize lets the base mapper write its keys inside the object opened
 * here.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class FoodPlanApiResponse$$JsonObjectMapper extends JsonMapper<FoodPlanApiResponse> {
  private static final JsonMapper<FoodPlanJsonModel> FOOD_PLAN_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodPlanJsonModel.class);
  private JsonMapper<BaseApiResponse<FoodPlanJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<FoodPlanJsonModel>>(){});

  @Override
  public FoodPlanApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    FoodPlanApiResponse instance = new FoodPlanApiResponse();
    // A fresh parser has no current token yet, so it is moved once onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null, is skipped whole and yields null instead of an
    // empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value that parseField left unread, such as an unknown key holding an
      // object, so the next token is again a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodPlanApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FoodPlanJsonModel> collection = new ArrayList<FoodPlanJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element comes back from the element mapper as null and is still added to
          // the list.
          FoodPlanJsonModel item = FOOD_PLAN_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.foodPlans = collection;
      } else {
        // A "result" that is not an array, such as a JSON null, sets the list to null.
        instance.foodPlans = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FoodPlanApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<FoodPlanJsonModel> lfoodPlans = object.foodPlans;
    if (lfoodPlans != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (FoodPlanJsonModel element : lfoodPlans) {
        // Null entries are dropped on output, so a list parsed from [obj, null] is written as a
        // one-element array.
        if (element != null) {
          FOOD_PLAN_JSON_MODEL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // With false, the base mapper writes its keys into this object rather than opening another
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
