/*
 * Reads and writes a food-instance API response: a "result" array handled by the
 * FoodInstanceJsonModel mapper, with all other keys left to the BaseApiResponse mapper. parse
 * loops over the top-level fields and hands each one to parseField, which builds the list element
 * by element or delegates to the parent mapper. serialize emits "result" and then the parent's
 * fields within one object.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class FoodInstanceApiResponseJsonModel$$JsonObjectMapper extends JsonMapper<FoodInstanceApiResponseJsonModel> {
  /**
   * Static, so it is looked up once and shared by every instance. It parses and writes each
   * element of "result".
   */
  private static final JsonMapper<FoodInstanceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODINSTANCE_JSONMODEL_FOODINSTANCEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodInstanceJsonModel.class);
  /**
   * Mapper for the parameterized base type; the anonymous ParameterizedType subclass keeps the
   * type argument available at runtime.
   */
  private JsonMapper<BaseApiResponse<FoodInstanceJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<FoodInstanceJsonModel>>() {});

  @Override
  public FoodInstanceApiResponseJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    FoodInstanceApiResponseJsonModel instance = new FoodInstanceApiResponseJsonModel();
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
  public void parseField(FoodInstanceApiResponseJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      // Any non-array value under "result", JSON null included, leaves items null rather than
      // throwing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FoodInstanceJsonModel> collection1 = new ArrayList<FoodInstanceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper reads one entry and stops on its closing token. A non-object entry
          // returns null, and that null is added to the list.
          FoodInstanceJsonModel mapped1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODINSTANCE_JSONMODEL_FOODINSTANCEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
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
  public void serialize(FoodInstanceApiResponseJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<FoodInstanceJsonModel> lslist = object.items;
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (FoodInstanceJsonModel lslistItem : lslist) {
        // Null elements are not written, so they do not survive a parse and write round trip.
        if (lslistItem != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODINSTANCE_JSONMODEL_FOODINSTANCEJSONMODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false appends the parent's fields to the object already opened here instead of
    // nesting a new object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
