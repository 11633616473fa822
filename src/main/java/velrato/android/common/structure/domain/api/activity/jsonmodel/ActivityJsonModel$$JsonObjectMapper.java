package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.util.List;

/**
 * Keys are spelled out in snake_case below, and several differ from the field names, such as
 * "plan_inst_id" for planInstanceId. Unknown keys are ignored.
 */
public final class ActivityJsonModel$$JsonObjectMapper extends JsonMapper<ActivityJsonModel> {
  @Override
  public ActivityJsonModel parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    ActivityJsonModel instance = new ActivityJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything other than START_OBJECT yields null, not an empty model.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityJsonModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("act_id".equals(fieldName)) {
      instance.activityId = jsonParser.m();
    } else if ("act_inst_id".equals(fieldName)) {
      instance.actInstanceId = jsonParser.n();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.m();
    } else if ("distance".equals(fieldName)) {
      // The value is narrowed to float, so extra precision is lost: 1.23456789 is stored as
      // 1.2345679. The same applies to speed and each weight.
      instance.distance = (float) jsonParser.o();
    } else if ("done".equals(fieldName)) {
      instance.done = jsonParser.m();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.n();
    } else if ("external_activity_id".equals(fieldName)) {
      instance.externalActivityId = jsonParser.a((String) null);
    } else if ("external_origin".equals(fieldName)) {
      instance.externalOrigin = jsonParser.a((String) null);
    } else if ("kcal".equals(fieldName)) {
      // VALUE_NULL gives a null Integer rather than 0. The other boxed numbers follow the same
      // rule.
      instance.kcal = jsonParser.c() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.m()) : (Integer) null;
    } else if ("note".equals(fieldName)) {
      instance.note = jsonParser.a((String) null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.m();
    } else if ("plan_id".equals(fieldName)) {
      instance.planId = jsonParser.c() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.n()) : (Long) null;
    } else if ("plan_inst_id".equals(fieldName)) {
      instance.planInstanceId = jsonParser.c() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.n()) : (Long) null;
    } else if ("reps".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Integer> list = new java.util.ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Integer item;
          // VALUE_NULL elements are kept as null, so list positions match the input array.
          item = jsonParser.c() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.m());
          list.add(item);
        }
        instance.reps = list;
      } else {
        // Any token other than START_ARRAY sets the list to null. This replaces, and does not
        // append to, a list parsed earlier.
        instance.reps = null;
      }
    } else if ("rest_after_exercise".equals(fieldName)) {
      instance.restAfterExercise = jsonParser.c() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.m()) : (Integer) null;
    } else if ("rest_period".equals(fieldName)) {
      instance.restPeriod = jsonParser.c() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.m()) : (Integer) null;
    } else if ("rest_sets".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Integer> list = new java.util.ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Integer item;
          item = jsonParser.c() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.m());
          list.add(item);
        }
        instance.restSets = list;
      } else {
        instance.restSets = null;
      }
    } else if ("speed".equals(fieldName)) {
      instance.speed = (float) jsonParser.o();
    } else if ("steps".equals(fieldName)) {
      instance.steps = jsonParser.c() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.m()) : (Integer) null;
    } else if ("strength_duration".equals(fieldName)) {
      instance.strengthDuration = jsonParser.m();
    } else if ("superset_with_next_act".equals(fieldName)) {
      instance.supersetWithNextAct = jsonParser.p();
    } else if ("time_based".equals(fieldName)) {
      instance.timeBased = jsonParser.p();
    } else if ("time_reps".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Integer> list = new java.util.ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Integer item;
          item = jsonParser.c() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.m());
          list.add(item);
        }
        instance.timeReps = list;
      } else {
        instance.timeReps = null;
      }
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.c() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.n()) : (Long) null;
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.n();
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.m();
    } else if ("weights".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Float> list = new java.util.ArrayList<Float>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Float item;
          item = jsonParser.c() == JsonToken.VALUE_NULL ? null : new Float(jsonParser.o());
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
      jsonGenerator.c();
    }
    // Primitive fields are always written, so an unset value goes out as 0 or false rather than
    // being left out.
    jsonGenerator.a("act_id", object.activityId);
    jsonGenerator.a("act_inst_id", object.actInstanceId);
    jsonGenerator.a("deleted", object.deleted);
    jsonGenerator.a("distance", object.distance);
    jsonGenerator.a("done", object.done);
    jsonGenerator.a("duration", object.duration);
    // Null strings, boxed numbers and lists are omitted entirely, so a receiver sees the key as
    // absent, not as null.
    if (object.externalActivityId != null) {
      jsonGenerator.a("external_activity_id", object.externalActivityId);
    }
    if (object.externalOrigin != null) {
      jsonGenerator.a("external_origin", object.externalOrigin);
    }
    if (object.kcal != null) {
      jsonGenerator.a("kcal", object.kcal.intValue());
    }
    if (object.note != null) {
      jsonGenerator.a("note", object.note);
    }
    jsonGenerator.a("order", object.order);
    if (object.planId != null) {
      jsonGenerator.a("plan_id", object.planId.longValue());
    }
    if (object.planInstanceId != null) {
      jsonGenerator.a("plan_inst_id", object.planInstanceId.longValue());
    }
    List<Integer> reps = object.reps;
    if (reps != null) {
      jsonGenerator.a("reps");
      jsonGenerator.a();
      for (Integer value : reps) {
        // Null elements are skipped: [10, null, 8] is written as [10, 8], which moves every later
        // entry down one index. The same holds for rest_sets, time_reps and weights.
        if (value != null) {
          jsonGenerator.b(value.intValue());
        }
      }
      jsonGenerator.b();
    }
    if (object.restAfterExercise != null) {
      jsonGenerator.a("rest_after_exercise", object.restAfterExercise.intValue());
    }
    if (object.restPeriod != null) {
      jsonGenerator.a("rest_period", object.restPeriod.intValue());
    }
    List<Integer> restSets = object.restSets;
    if (restSets != null) {
      jsonGenerator.a("rest_sets");
      jsonGenerator.a();
      for (Integer value : restSets) {
        if (value != null) {
          jsonGenerator.b(value.intValue());
        }
      }
      jsonGenerator.b();
    }
    jsonGenerator.a("speed", object.speed);
    if (object.steps != null) {
      jsonGenerator.a("steps", object.steps.intValue());
    }
    jsonGenerator.a("strength_duration", object.strengthDuration);
    jsonGenerator.a("superset_with_next_act", object.supersetWithNextAct);
    jsonGenerator.a("time_based", object.timeBased);
    List<Integer> timeReps = object.timeReps;
    if (timeReps != null) {
      jsonGenerator.a("time_reps");
      jsonGenerator.a();
      for (Integer value : timeReps) {
        if (value != null) {
          jsonGenerator.b(value.intValue());
        }
      }
      jsonGenerator.b();
    }
    // timestamp is written only when set, while timestamp_edit below is written every time.
    if (object.timestamp != null) {
      jsonGenerator.a("timestamp", object.timestamp.longValue());
    }
    jsonGenerator.a("timestamp_edit", object.timestampEdit);
    jsonGenerator.a("user_id", object.userId);
    List<Float> weights = object.weights;
    if (weights != null) {
      jsonGenerator.a("weights");
      jsonGenerator.a();
      for (Float value : weights) {
        if (value != null) {
          jsonGenerator.a(value.floatValue());
        }
      }
      jsonGenerator.b();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
