/*
 * Converts between JSON and ActivityApiResponse with a streaming parser and generator. parse walks
 * the top-level object key by key and passes each key to parseField. parseField reads the "result"
 * array itself through the ActivityJsonModel mapper and sends every other key to the
 * BaseApiResponse mapper, so both fill one instance. serialize writes "result" and then lets the
 * parent mapper add its fields to the same open object.
 */
package velrato.android.common.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityApiResponse$$JsonObjectMapper extends JsonMapper<ActivityApiResponse> {
  private static final JsonMapper<ActivityJsonModel> ACTIVITY_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ActivityJsonModel.class);
  /**
   * The ParameterizedType keeps the ActivityJsonModel type argument, so the parent mapper is
   * looked up for that exact generic type.
   */
  private JsonMapper<BaseApiResponse<ActivityJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ActivityJsonModel>>() {});

  @Override
  public ActivityApiResponse parse(JsonParser jsonParser) throws IOException {
    ActivityApiResponse instance = new ActivityApiResponse();
	// A fresh parser has no current token yet, so it steps onto the first one. For a nested value
	// the parser already sits on it.
	if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null, an array or a number, yields null. skipChildren
    // jumps past an array so the caller stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread. After a parsed list the
      // parser is on END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
	if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityJsonModel> collection1 = new ArrayList<ActivityJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityJsonModel item1;
          item1 = ACTIVITY_JSON_MODEL_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.results = collection1;
      } else {
        // A JSON null or any non-array value clears results. An absent key never gets here.
        instance.results = null;
      }
	} else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ActivityApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ActivityJsonModel> results = object.getResults();
    if (results != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ActivityJsonModel element : results) {
        // Null entries are dropped, so [a, null, b] is written as two objects.
        if (element != null) {
          ACTIVITY_JSON_MODEL_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the parent from opening its own object, so its fields sit beside
    // "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
