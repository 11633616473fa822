/*
 * Turns JSON into a BodyMetricDefinitionApiResponse and back using Jackson's streaming parser and
 * generator. parse loops over the keys of one object and calls parseField for each. parseField
 * reads "result" as an array of definitions through the element mapper and sends every other key
 * to the BaseApiResponse mapper, so both fill the same instance. serialize writes "result" and
 * then lets the base mapper write its fields into the same object.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class BodyMetricDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<BodyMetricDefinitionApiResponse> {
  /**
   * One static element mapper, shared by every instance, handles each definition in the "result"
   * array.
   */
  private static final JsonMapper<BodyMetricDefinitionJsonModel> BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BodyMetricDefinitionJsonModel.class);

  /**
   * Created with each mapper instance. The anonymous ParameterizedType subclass preserves the
   * generic argument, so LoganSquare can resolve the mapper for the parameterized base type.
   */
  private JsonMapper<BaseApiResponse<BodyMetricDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BodyMetricDefinitionJsonModel>>() {});

  @Override
  public BodyMetricDefinitionApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    BodyMetricDefinitionApiResponse instance = new BodyMetricDefinitionApiResponse();
    // A fresh parser has no current token, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A top-level value that is not an object is skipped with all of its children, and null is
      // returned instead of a partly filled response.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key name to its value before parseField runs, since parseField reads the
      // current token as the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An object or array value that parseField did not consume, such as one under a key the base
      // mapper ignores, is skipped here. Without this, the loop would read keys from inside it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BodyMetricDefinitionJsonModel> collection1 = new ArrayList<BodyMetricDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BodyMetricDefinitionJsonModel _item;
          // The element mapper yields null for an element that is not an object, and the null is
          // added anyway, so the list may contain nulls.
          _item = BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER.parse(jsonParser);
          collection1.add(_item);
        }
        instance.bodyMetricDefinitions = collection1;
      } else {
        // When "result" is not an array, for example JSON null, the field is set to null rather
        // than to an empty list. A later duplicate "result" key replaces the earlier value.
        instance.bodyMetricDefinitions = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BodyMetricDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BodyMetricDefinitionJsonModel> lslocalbodyMetricDefinitions = object.bodyMetricDefinitions;
    if (lslocalbodyMetricDefinitions != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (BodyMetricDefinitionJsonModel lslocalbodyMetricDefinitionsElement : lslocalbodyMetricDefinitions) {
        // Null entries are skipped, so [a, null] is written as a one-element array.
        if (lslocalbodyMetricDefinitionsElement != null) {
          BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER.serialize(lslocalbodyMetricDefinitionsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false tells the base mapper not to open or close an object, so its fields join the one
    // written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
