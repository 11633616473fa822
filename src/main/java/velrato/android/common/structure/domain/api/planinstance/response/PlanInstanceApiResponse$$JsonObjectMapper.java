/*
 * Maps a plan-instance API response between JSON and PlanInstanceApiResponse. This mapper handles
 * the result array itself and delegates each element to the PlanInstanceJsonModel mapper. Every
 * other key goes to the mapper LoganSquare supplies for BaseApiResponse<PlanInstanceJsonModel>, so
 * the inherited base fields are read and written by that parent mapper. parse drives parseField
 * key by key, the same way the model mapper does.
 */
package velrato.android.common.structure.domain.api.planinstance.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlanInstanceApiResponse$$JsonObjectMapper extends JsonMapper<PlanInstanceApiResponse> {

  /**
   * Looked up once for the class and used to parse and serialize each element of result.
   */
  private static final JsonMapper<PlanInstanceJsonModel> PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(PlanInstanceJsonModel.class);
  /**
   * Parent mapper for the generic base type, obtained through an anonymous ParameterizedType
   * subclass so the type argument survives erasure.
   */
  private JsonMapper<BaseApiResponse<PlanInstanceJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<PlanInstanceJsonModel>>(){});

  @Override
  public PlanInstanceApiResponse parse(JsonParser jsonParser) throws IOException {
    PlanInstanceApiResponse instance = new PlanInstanceApiResponse();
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
  public void parseField(PlanInstanceApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      List<PlanInstanceJsonModel> collection;
      // A result that is not an array, such as JSON null, leaves result null rather than an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection = new ArrayList<PlanInstanceJsonModel>();
        // Each nextToken puts the parser on an element's START_OBJECT, which the model mapper's
        // parse consumes through its END_OBJECT; a non-object element is added to the list as
        // null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PlanInstanceJsonModel mappedObject = PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(mappedObject);
        }
        instance.result = collection;
      } else {
        instance.result = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(PlanInstanceApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }

    List<PlanInstanceJsonModel> list = object.getResult();
    // A null result omits the key entirely, while an empty list writes result as [].
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (PlanInstanceJsonModel item : list) {
        // Null entries are dropped, so the written array can be shorter than the list.
        if (item != null) {
          PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false keeps the parent from opening its own object, so the base fields are written
    // into the same object after result.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
