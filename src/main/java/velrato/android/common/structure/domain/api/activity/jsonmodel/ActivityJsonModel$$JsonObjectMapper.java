/*
 * Converts between JSON and ActivityJsonModel, mapping snake_case keys such as "act_id" and
 * "plan_inst_id" onto the model's fields. Primitive fields take their number or boolean straight
 * from the parser, so a JSON null becomes 0 or false. Boxed fields check for null first and keep
 * it as null, and the four list fields accept only arrays. serialize always writes the primitive
 * fields but leaves out any boxed, string or list field that is null, so a value parsed as null is
 * missing from the output rather than written as null.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.util.List;

public final class ActivityJsonModel$$JsonObjectMapper extends JsonMapper<ActivityJsonModel> {
  @Override
  public ActivityJsonModel parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    ActivityJsonModel instance = new ActivityJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a bare number or JSON null, yields null rather than
    // an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Array fields are fully read by parseField, so this call only steps over nested values
      // under unknown keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityJsonModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    // Keys are matched exactly, including case. A key that appears in no branch leaves the
    // instance unchanged.
    if ("act_id".equals(fieldName)) {
      instance.activityId = jsonParser.getValueAsInt();
    } else if ("act_inst_id".equals(fieldName)) {
      // This key is read as a 64-bit long, while "act_id" is read as an int.
      instance.actInstanceId = jsonParser.getValueAsLong();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("distance".equals(fieldName)) {
      // The value is read as a double and narrowed to float, which keeps about seven significant
      // digits; for example, 12.3456789 is stored as roughly 12.345679.
      instance.distance = (float) jsonParser.getValueAsDouble();
    } else if ("done".equals(fieldName)) {
      instance.done = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsLong();
    } else if ("external_activity_id".equals(fieldName)) {
      // With a null default, JSON null yields null. A number or boolean comes back as its text,
      // and an object or array yields null.
      instance.externalActivityId = jsonParser.getValueAsString((String) null);
    } else if ("external_origin".equals(fieldName)) {
      instance.externalOrigin = jsonParser.getValueAsString((String) null);
    } else if ("kcal".equals(fieldName)) {
      // Checking for VALUE_NULL first keeps an explicit null apart from zero: "kcal": null stores
      // null, while "kcal": 0 stores 0. A key that is absent also leaves the field null.
      instance.kcal = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : (Integer) null;
    } else if ("note".equals(fieldName)) {
      instance.note = jsonParser.getValueAsString((String) null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("plan_id".equals(fieldName)) {
      instance.planId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : (Long) null;
    } else if ("plan_inst_id".equals(fieldName)) {
      instance.planInstanceId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : (Long) null;
    } else if ("reps".equals(fieldName)) {
      // A value that is not an array, including null, sets reps to null. Inside the array, each
      // JSON null is kept as a null entry, so [10, null, 8] becomes a three-element list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Integer> list = new java.util.ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item;
          item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          list.add(item);
        }
        instance.reps = list;
      } else {
        instance.reps = null;
      }
    } else if ("rest_after_exercise".equals(fieldName)) {
      instance.restAfterExercise = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : (Integer) null;
    } else if ("rest_period".equals(fieldName)) {
      instance.restPeriod = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : (Integer) null;
    } else if ("rest_sets".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Integer> list = new java.util.ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item;
          item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          list.add(item);
        }
        instance.restSets = list;
      } else {
        instance.restSets = null;
      }
    } else if ("speed".equals(fieldName)) {
      instance.speed = (float) jsonParser.getValueAsDouble();
    } else if ("steps".equals(fieldName)) {
      instance.steps = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : (Integer) null;
    } else if ("strength_duration".equals(fieldName)) {
      // This is a primitive int, so a JSON null here is stored as 0, unlike the boxed rest fields
      // above.
      instance.strengthDuration = jsonParser.getValueAsInt();
    } else if ("superset_with_next_act".equals(fieldName)) {
      // getValueAsBoolean is true for JSON true, for the string "true" or for a non-zero integer.
      // It is false for null, 0 or anything else, so "superset_with_next_act": 1 gives true.
      instance.supersetWithNextAct = jsonParser.getValueAsBoolean();
    } else if ("time_based".equals(fieldName)) {
      instance.timeBased = jsonParser.getValueAsBoolean();
    } else if ("time_reps".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Integer> list = new java.util.ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item;
          item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          list.add(item);
        }
        instance.timeReps = list;
      } else {
        instance.timeReps = null;
      }
    } else if ("timestamp".equals(fieldName)) {
      // The timestamp is a boxed Long and can stay null, whereas timestamp_edit is a primitive
      // long and becomes 0 for a JSON null or an absent key.
      instance.timestamp = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : (Long) null;
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsLong();
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("weights".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Float> list = new java.util.ArrayList<Float>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Float item;
          // Each element is read as a double and boxed as a Float, so it loses precision in the
          // same way as distance.
          item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : new Float(jsonParser.getValueAsDouble());
          list.add(item);
        }
        instance.weights = list;
      } else {
        instance.weights = null;
      }
    }
  }

  @Override
  public void serialize(ActivityJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written unconditionally, so a key missing from the input comes out as 0
    // or false.
    jsonGenerator.writeNumberField("act_id", object.activityId);
    jsonGenerator.writeNumberField("act_inst_id", object.actInstanceId);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("distance", object.distance);
    jsonGenerator.writeNumberField("done", object.done);
    jsonGenerator.writeNumberField("duration", object.duration);
    // Strings and boxed numbers are written only when non-null; a null field is omitted rather
    // than written as JSON null.
    if (object.externalActivityId != null) {
      jsonGenerator.writeStringField("external_activity_id", object.externalActivityId);
    }
    if (object.externalOrigin != null) {
      jsonGenerator.writeStringField("external_origin", object.externalOrigin);
    }
    if (object.kcal != null) {
      jsonGenerator.writeNumberField("kcal", object.kcal.intValue());
    }
    if (object.note != null) {
      jsonGenerator.writeStringField("note", object.note);
    }
    jsonGenerator.writeNumberField("order", object.order);
    if (object.planId != null) {
      jsonGenerator.writeNumberField("plan_id", object.planId.longValue());
    }
    if (object.planInstanceId != null) {
      jsonGenerator.writeNumberField("plan_inst_id", object.planInstanceId.longValue());
    }
    List<Integer> reps = object.reps;
    if (reps != null) {
      jsonGenerator.writeFieldName("reps");
      jsonGenerator.writeStartArray();
      // Null entries are skipped, so a list holding [10, null, 8] is written as [10, 8] and the
      // later positions move down by one.
      for (Integer value : reps) {
        if (value != null) {
          jsonGenerator.writeNumber(value.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.restAfterExercise != null) {
      jsonGenerator.writeNumberField("rest_after_exercise", object.restAfterExercise.intValue());
    }
    if (object.restPeriod != null) {
      jsonGenerator.writeNumberField("rest_period", object.restPeriod.intValue());
    }
    List<Integer> restSets = object.restSets;
    if (restSets != null) {
      jsonGenerator.writeFieldName("rest_sets");
      jsonGenerator.writeStartArray();
      for (Integer value : restSets) {
        if (value != null) {
          jsonGenerator.writeNumber(value.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written from the float field, so any precision lost while parsing stays lost.
    jsonGenerator.writeNumberField("speed", object.speed);
    if (object.steps != null) {
      jsonGenerator.writeNumberField("steps", object.steps.intValue());
    }
    jsonGenerator.writeNumberField("strength_duration", object.strengthDuration);
    jsonGenerator.writeBooleanField("superset_with_next_act", object.supersetWithNextAct);
    jsonGenerator.writeBooleanField("time_based", object.timeBased);
    List<Integer> timeReps = object.timeReps;
    if (timeReps != null) {
      jsonGenerator.writeFieldName("time_reps");
      jsonGenerator.writeStartArray();
      for (Integer value : timeReps) {
        if (value != null) {
          jsonGenerator.writeNumber(value.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.timestamp != null) {
      jsonGenerator.writeNumberField("timestamp", object.timestamp.longValue());
    }
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    jsonGenerator.writeNumberField("user_id", object.userId);
    List<Float> weights = object.weights;
    if (weights != null) {
      jsonGenerator.writeFieldName("weights");
      jsonGenerator.writeStartArray();
      // As with the integer lists, null weights are dropped, which shortens the array.
      for (Float value : weights) {
        if (value != null) {
          jsonGenerator.writeNumber(value.floatValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
