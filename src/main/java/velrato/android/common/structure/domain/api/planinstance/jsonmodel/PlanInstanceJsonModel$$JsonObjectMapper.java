/*
 * Maps a plan-instance record between JSON and PlanInstanceJsonModel for LoganSquare. parse walks
 * the object's fields one at a time and hands each to parseField, which fills the matching model
 * field by its snake_case key, and serialize writes the same six keys back. parse ignores keys it
 * does not know, so extra server fields never make it fail.
 */
package velrato.android.common.structure.domain.api.planinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PlanInstanceJsonModel$$JsonObjectMapper extends JsonMapper<PlanInstanceJsonModel> {

  @Override
  public PlanInstanceJsonModel parse(JsonParser jsonParser) throws IOException {
    PlanInstanceJsonModel instance = new PlanInstanceJsonModel();
    // A parser that has not been advanced has no current token yet, so it is stepped once onto the
    // first token; when called on a nested value, the parser already sits on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null or a number, is skipped whole and yields
    // null rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField did not consume, such as a nested object or array under an
      // unknown key, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlanInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsBoolean();
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsLong();
    } else if ("plan_id".equals(fieldName)) {
      instance.planId = jsonParser.getValueAsLong();
    } else if ("plan_instance_id".equals(fieldName)) {
      instance.planInstanceId = jsonParser.getValueAsLong();
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsLong();
    } else if ("user_id".equals(fieldName)) {
      // user_id is read as an int while the other ids and dates are read as longs; Jackson's
      // getValueAs methods return 0 for values they cannot convert.
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(PlanInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    // Passing false lets a caller embed these fields inside an object it opened itself.
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }

    // Each of the six keys is written unconditionally, mirroring the keys parseField accepts.
    jsonGenerator.writeBooleanField("deleted", object.deleted);
    jsonGenerator.writeNumberField("end_date", object.endDate);
    jsonGenerator.writeNumberField("plan_id", object.planId);
    jsonGenerator.writeNumberField("plan_instance_id", object.planInstanceId);
    jsonGenerator.writeNumberField("start_date", object.startDate);
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
