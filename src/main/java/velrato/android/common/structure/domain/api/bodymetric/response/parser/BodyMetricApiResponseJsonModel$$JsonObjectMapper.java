/*
 * Maps BodyMetricApiResponseJsonModel to and from JSON with Jackson's streaming API. A top-level
 * object is read key by key: the "result" array becomes a list of body metrics parsed by the
 * element mapper, and each other key goes to the BaseApiResponse mapper. Writing runs the same
 * split in reverse inside one JSON object. The result list comes first and the parent's fields
 * follow.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class BodyMetricApiResponseJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricApiResponseJsonModel> {
  /**
   * Static and shared; it reads and writes one body metric at a time.
   */
  private static final JsonMapper<BodyMetricJsonModel> BODY_METRIC_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BodyMetricJsonModel.class);

  /**
   * An instance field created with the mapper. The ParameterizedType subclass carries the
   * BodyMetricJsonModel type argument that LoganSquare needs to pick the base mapper.
   */
  private JsonMapper<BaseApiResponse<BodyMetricJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BodyMetricJsonModel>>() {});

  @Override
  public BodyMetricApiResponseJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    BodyMetricApiResponseJsonModel instance = new BodyMetricApiResponseJsonModel();
    // When the caller has not advanced the parser yet, this first step brings it onto the opening
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Input that is not an object, such as a bare array or null, is skipped completely, and null
      // is returned.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, because parseField expects the value to be the current
      // token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested object or array parseField left unread, so the loop's next token is
      // the following key and not something inside that value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricApiResponseJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BodyMetricJsonModel> collection1 = new ArrayList<BodyMetricJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BodyMetricJsonModel _item;
          // An element that is not an object, for example null, comes back as null and is still
          // added to the list.
          _item = BODY_METRIC_JSON_MODEL_MAPPER.parse(jsonParser);
          collection1.add(_item);
        }
        instance.bodyMetrics = collection1;
      } else {
        // A "result" that is not an array, such as null or a number, leaves the list null; a
        // second "result" key overwrites the first list.
        instance.bodyMetrics = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BodyMetricApiResponseJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BodyMetricJsonModel> lslocalbodyMetrics = object.bodyMetrics;
    if (lslocalbodyMetrics != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (BodyMetricJsonModel lslocalbodyMetricsElement : lslocalbodyMetrics) {
        // Null elements are dropped on output, so a parsed list with nulls is written back
        // shorter.
        if (lslocalbodyMetricsElement != null) {
          BODY_METRIC_JSON_MODEL_MAPPER.serialize(lslocalbodyMetricsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // With false the parent adds its fields to this open object instead of wrapping them in braces
    // of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
