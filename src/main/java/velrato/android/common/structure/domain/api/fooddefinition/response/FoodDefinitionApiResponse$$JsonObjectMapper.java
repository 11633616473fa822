/*
 * Reads and writes a food-definition API response: a "result" array of food-definition objects
 * plus whatever fields the BaseApiResponse mapper handles. parse walks the top-level object, and
 * parseField sends "result" to the element mapper one entry at a time while passing every other
 * key to the parent mapper. serialize writes the array first, then lets the parent mapper add its
 * fields inside the same object.
 */
package velrato.android.common.structure.domain.api.fooddefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class FoodDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<FoodDefinitionApiResponse> {
  private static final JsonMapper<FoodDefinitionJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODDEFINITION_JSONMODEL_FOODDEFINITIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodDefinitionJsonModel.class);
  /**
   * Mapper for the generic base type. It is built from an anonymous ParameterizedType subclass so
   * that the type argument survives erasure, and it owns every key other than "result".
   */
  private JsonMapper<BaseApiResponse<FoodDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<FoodDefinitionJsonModel>>() {});

  @Override
  public FoodDefinitionApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    FoodDefinitionApiResponse instance = new FoodDefinitionApiResponse();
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
  public void parseField(FoodDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      // A "result" that is JSON null or any other non-array value sets items to null instead of
      // failing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FoodDefinitionJsonModel> collection1 = new ArrayList<FoodDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element parse consumes one whole array entry. A non-object entry comes back as
          // null and is still added, so the list can hold nulls.
          FoodDefinitionJsonModel mapped1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODDEFINITION_JSONMODEL_FOODDEFINITIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.items = collection1;
      } else {
        instance.items = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FoodDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<FoodDefinitionJsonModel> lslist = object.items;
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (FoodDefinitionJsonModel lslistItem : lslist) {
        // Null entries are dropped on output, so a list that was parsed with non-object entries is
        // written back shorter.
        if (lslistItem != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODDEFINITION_JSONMODEL_FOODDEFINITIONJSONMODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent write only its own fields, into the object this method
    // opened, rather than starting a nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
