/*
 * Maps one heart-rate entry of an activity between a JSON object and ActivityHeartRateJsonModel.
 * parse checks that the current token starts an object, then feeds each key to parseField.
 * parseField fills the two known keys and ignores the rest, and skipChildren in parse steps past
 * their nested values.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityHeartRateJsonModel$$JsonObjectMapper extends JsonMapper<ActivityHeartRateJsonModel> {
  @Override
  public ActivityHeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityHeartRateJsonModel instance = new ActivityHeartRateJsonModel();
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
  public void parseField(ActivityHeartRateJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activity_instance_id".equals(fieldName)) {
      // Jackson's getValueAsLong converts numeric text such as "42" to 42 and yields 0 for null or
      // non-numeric values.
      instance.activityInstanceId = jsonParser.getValueAsLong();
    } else if ("tracked_device_json_data".equals(fieldName)) {
      // JSON null, objects and arrays give null here, while numbers come back as their text.
      instance.trackedDeviceJsonData = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ActivityHeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The id is always written, so an unset id appears as 0; the string key is left out when it is
    // null.
    jsonGenerator.writeNumberField("activity_instance_id", object.activityInstanceId);
    if (object.trackedDeviceJsonData != null) {
      jsonGenerator.writeStringField("tracked_device_json_data", object.trackedDeviceJsonData);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
