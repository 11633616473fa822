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

/**
 * Maps BodyMetricDefinitionApiResponse, reading "result" itself and passing any other key to the
 * BaseApiResponse mapper.
 */
public final class BodyMetricDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<BodyMetricDefinitionApiResponse> {
  private static final JsonMapper<BodyMetricDefinitionJsonModel> BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BodyMetricDefinitionJsonModel.class);

  private JsonMapper<BaseApiResponse<BodyMetricDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BodyMetricDefinitionJsonModel>>() {});

  @Override
  public BodyMetricDefinitionApiResponse parse(JsonParser jsonParser) {
    BodyMetricDefinitionApiResponse instance = new BodyMetricDefinitionApiResponse();
    // Moves a parser that has not started onto its first token before checking for an object.
    if (jsonParser.f() == null) {
      jsonParser.G();
    }
    // For non-object input the value is skipped and null is returned, not an empty response.
    if (jsonParser.f() != JsonToken.START_OBJECT) {
      jsonParser.I();
      return null;
    }
    while (jsonParser.G() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.e();
      jsonParser.G();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread in the current value, keeping the loop on field
      // boundaries.
      jsonParser.I();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) {
    if ("result".equals(fieldName)) {
      // Anything other than an array, including JSON null, leaves bodyMetricDefinitions null.
      if (jsonParser.f() == JsonToken.START_ARRAY) {
        ArrayList<BodyMetricDefinitionJsonModel> collection1 = new ArrayList<BodyMetricDefinitionJsonModel>();
        while (jsonParser.G() != JsonToken.END_ARRAY) {
          BodyMetricDefinitionJsonModel _item;
          _item = BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER.parse(jsonParser);
          // Definitions that parse to null are still added, so the list may contain nulls.
          collection1.add(_item);
        }
        instance.bodyMetricDefinitions = collection1;
      } else {
        instance.bodyMetricDefinitions = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BodyMetricDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) {
    if (writeStartAndEnd) {
      jsonGenerator.z();
    }
    List<BodyMetricDefinitionJsonModel> lslocalbodyMetricDefinitions = object.bodyMetricDefinitions;
    if (lslocalbodyMetricDefinitions != null) {
      jsonGenerator.g("result");
      jsonGenerator.x();
      for (BodyMetricDefinitionJsonModel lslocalbodyMetricDefinitionsElement : lslocalbodyMetricDefinitions) {
        // Null definitions are left out on write, so the output array can be shorter than the
        // list.
        if (lslocalbodyMetricDefinitionsElement != null) {
          BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER.serialize(lslocalbodyMetricDefinitionsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.e();
    }
    // Parent fields are written into the object this mapper opened, with their own braces
    // suppressed.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.f();
    }
  }
}
