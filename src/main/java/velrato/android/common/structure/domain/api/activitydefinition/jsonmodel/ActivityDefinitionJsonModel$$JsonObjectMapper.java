/*
 * Converts between JSON and ActivityDefinitionJsonModel with a streaming parser and generator.
 * parse steps through one object and passes each key, with the parser on its value, to parseField.
 * parseField assigns the matching field and ignores keys it does not know. serialize writes every
 * numeric and boolean field except club_id without a null check, and writes each string, club_id
 * and each list only when non-null. The braces are optional so a caller can embed the fields in
 * its own object. Keys are matched by name, so their order in the input does not matter.
 */
package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<ActivityDefinitionJsonModel> {

  @Override
  public ActivityDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityDefinitionJsonModel instance = new ActivityDefinitionJsonModel();
	// A fresh parser has no current token yet, so it moves onto the first one. For a nested value
	// the parser already sits on it.
	if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar yields null instead of an object. skipChildren moves past an
    // array or object body so the caller's position stays consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which parseField expects as the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of an object or array that parseField did not read, such as an unknown key
      // holding an object. After a parsed list the parser is already on END_ARRAY, so this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
	// Keys are compared exactly and case-sensitively. A key with no branch falls through and is
	// dropped without error.
	if ("addable".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or a value it cannot convert, so a null and an
      // explicit 0 look the same after parsing.
      instance.addable = jsonParser.getValueAsInt();
	} else if ("available_on_kiosk".equals(fieldName)) {
      instance.availableOnKiosk = jsonParser.getValueAsInt();
	} else if ("avatar_scale".equals(fieldName)) {
      // The double is narrowed to float, so extra digits are lost. For example, 1.23456789 becomes
      // about 1.2345679 and is written back that way.
      instance.avatarScale = (float) jsonParser.getValueAsDouble();
	} else if ("club_id".equals(fieldName)) {
      // A JSON null stays null here instead of becoming 0, and serialize then leaves club_id out.
      instance.clubId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
	} else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.getValueAsInt();
	} else if ("duration".equals(fieldName)) {
      // getValueAsLong turns a JSON null into 0, and serialize later writes that 0 out.
      instance.duration = jsonParser.getValueAsLong();
	} else if ("equipment".equals(fieldName)) {
      // getValueAsString returns null for a JSON null, an object or an array. It returns the text
      // of a number or boolean, so 5 arrives as "5".
      instance.equipment = jsonParser.getValueAsString((String) null);
	} else if ("equipment_keys".equals(fieldName)) {
      // Any non-array value, JSON null included, sets the list to null. An empty array gives an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          // A null element is kept as a null entry in the list.
          item1 = jsonParser.getValueAsString((String) null);
          collection1.add(item1);
        }
        instance.equipmentKeys = collection1;
      } else {
        instance.equipmentKeys = null;
      }
	} else if ("gps_trackable".equals(fieldName)) {
      instance.gpsTrackable = jsonParser.getValueAsInt();
	} else if ("has_distance".equals(fieldName)) {
      instance.hasDistance = jsonParser.getValueAsInt();
	} else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
	} else if ("img".equals(fieldName)) {
      instance.img = jsonParser.getValueAsString((String) null);
	} else if ("instructions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString((String) null);
          collection1.add(item1);
        }
        instance.instructions = collection1;
      } else {
        instance.instructions = null;
      }
	} else if ("is_class".equals(fieldName)) {
      instance.isClass = jsonParser.getValueAsInt();
	} else if ("kiosk_rotation".equals(fieldName)) {
      instance.kioskRotation = (float) jsonParser.getValueAsDouble();
	} else if ("met".equals(fieldName)) {
      instance.met = (float) jsonParser.getValueAsDouble();
	} else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
	} else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
	} else if ("primary_muscle_groups".equals(fieldName)) {
      instance.primaryMuscleGroups = jsonParser.getValueAsString((String) null);
	} else if ("primary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString((String) null);
          collection1.add(item1);
        }
        instance.primaryMuscleGroupsKeys = collection1;
      } else {
        instance.primaryMuscleGroupsKeys = null;
      }
	} else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
	} else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.getValueAsInt();
	} else if ("reps".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item1;
          // The VALUE_NULL check keeps a null element as null, where getValueAsInt alone would
          // give 0. For example, [10, null, 12] parses to three entries.
          item1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          collection1.add(item1);
        }
        instance.reps = collection1;
      } else {
        instance.reps = null;
      }
	} else if ("rest_after_exercise".equals(fieldName)) {
      instance.restAfterExercise = jsonParser.getValueAsInt();
	} else if ("rest_period".equals(fieldName)) {
      instance.restPeriod = jsonParser.getValueAsInt();
	} else if ("rest_sets".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item1;
          item1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          collection1.add(item1);
        }
        instance.restSets = collection1;
      } else {
        instance.restSets = null;
      }
	} else if ("searchfield".equals(fieldName)) {
      instance.searchfield = jsonParser.getValueAsString((String) null);
	} else if ("secondary_muscle_groups".equals(fieldName)) {
      instance.secondaryMuscleGroups = jsonParser.getValueAsString((String) null);
	} else if ("secondary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString((String) null);
          collection1.add(item1);
        }
        instance.secondaryMuscleGroupsKeys = collection1;
      } else {
        instance.secondaryMuscleGroupsKeys = null;
      }
	} else if ("standing_animation".equals(fieldName)) {
      instance.standingAnimation = jsonParser.getValueAsInt();
	} else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsString((String) null);
	} else if ("time_based".equals(fieldName)) {
      // getValueAsBoolean is true for JSON true, a non-zero integer or the string "true". It is
      // false otherwise, including for null.
      instance.timeBased = jsonParser.getValueAsBoolean();
	} else if ("time_reps".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item1;
          item1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          collection1.add(item1);
        }
        instance.timeReps = collection1;
      } else {
        instance.timeReps = null;
      }
	} else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
	} else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString((String) null);
	} else if ("uses_weights".equals(fieldName)) {
      instance.usesWeights = jsonParser.getValueAsInt();
	} else if ("video".equals(fieldName)) {
      instance.video = jsonParser.getValueAsString((String) null);
	} else if ("yoga_exercise".equals(fieldName)) {
      instance.yogaExercise = jsonParser.getValueAsInt();
	} else if ("youtube_id".equals(fieldName)) {
      instance.youtubeId = jsonParser.getValueAsString((String) null);
	}
  }

  @Override
  public void serialize(ActivityDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // These fields are written without a null check, so a key missing on input comes out with the
    // field's default. For example, an absent difficulty is written as 0.
    jsonGenerator.writeNumberField("addable", object.addable);
    jsonGenerator.writeNumberField("available_on_kiosk", object.availableOnKiosk);
    jsonGenerator.writeNumberField("avatar_scale", object.avatarScale);
    // Fields that can be null are left out when null rather than written as JSON null.
    if (object.clubId != null) {
      jsonGenerator.writeNumberField("club_id", object.clubId.longValue());
    }
    jsonGenerator.writeNumberField("difficulty", object.difficulty);
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.equipment != null) {
      jsonGenerator.writeStringField("equipment", object.equipment);
    }
    List<String> equipmentKeys = object.equipmentKeys;
    if (equipmentKeys != null) {
      jsonGenerator.writeFieldName("equipment_keys");
      jsonGenerator.writeStartArray();

      for (String element : equipmentKeys) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("gps_trackable", object.gpsTrackable);
    jsonGenerator.writeNumberField("has_distance", object.hasDistance);
    jsonGenerator.writeNumberField("id", object.id);
    if (object.img != null) {
      jsonGenerator.writeStringField("img", object.img);
    }
    List<String> instructions = object.instructions;
    if (instructions != null) {
      jsonGenerator.writeFieldName("instructions");
      jsonGenerator.writeStartArray();

      for (String element : instructions) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("is_class", object.isClass);
    jsonGenerator.writeNumberField("kiosk_rotation", object.kioskRotation);
    jsonGenerator.writeNumberField("met", object.met);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("order", object.order);
    if (object.primaryMuscleGroups != null) {
      jsonGenerator.writeStringField("primary_muscle_groups", object.primaryMuscleGroups);
    }
    List<String> primaryMuscleGroupsKeys = object.primaryMuscleGroupsKeys;
    if (primaryMuscleGroupsKeys != null) {
      jsonGenerator.writeFieldName("primary_muscle_groups_keys");
      jsonGenerator.writeStartArray();

      for (String element : primaryMuscleGroupsKeys) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("pro", object.pro);
    jsonGenerator.writeNumberField("read_only", object.readOnly);
    List<Integer> reps = object.reps;
    if (reps != null) {
      jsonGenerator.writeFieldName("reps");
      jsonGenerator.writeStartArray();

      for (Integer element : reps) {
        // Null entries are dropped: [10, null, 12] is written as [10, 12] and parses back to two
        // entries.
        if (element != null) {
          jsonGenerator.writeNumber(element.intValue());
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("rest_after_exercise", object.restAfterExercise);
    jsonGenerator.writeNumberField("rest_period", object.restPeriod);
    List<Integer> restSets = object.restSets;
    if (restSets != null) {
      jsonGenerator.writeFieldName("rest_sets");
      jsonGenerator.writeStartArray();

      for (Integer element : restSets) {
        if (element != null) {
          jsonGenerator.writeNumber(element.intValue());
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (object.searchfield != null) {
      jsonGenerator.writeStringField("searchfield", object.searchfield);
    }
    if (object.secondaryMuscleGroups != null) {
      jsonGenerator.writeStringField("secondary_muscle_groups", object.secondaryMuscleGroups);
    }
    List<String> secondaryMuscleGroupsKeys = object.secondaryMuscleGroupsKeys;
    if (secondaryMuscleGroupsKeys != null) {
      jsonGenerator.writeFieldName("secondary_muscle_groups_keys");
      jsonGenerator.writeStartArray();

      for (String element : secondaryMuscleGroupsKeys) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("standing_animation", object.standingAnimation);
    if (object.thumb != null) {
      jsonGenerator.writeStringField("thumb", object.thumb);
    }
    // Written as a JSON boolean, unlike the int-valued fields around it, which go out as numbers.
    jsonGenerator.writeBooleanField("time_based", object.timeBased);
    List<Integer> timeReps = object.timeReps;
    if (timeReps != null) {
      jsonGenerator.writeFieldName("time_reps");
      jsonGenerator.writeStartArray();

      for (Integer element : timeReps) {
        if (element != null) {
          jsonGenerator.writeNumber(element.intValue());
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (object.urlId != null) {
      jsonGenerator.writeStringField("url_id", object.urlId);
    }
    jsonGenerator.writeNumberField("uses_weights", object.usesWeights);
    if (object.video != null) {
      jsonGenerator.writeStringField("video", object.video);
    }
    jsonGenerator.writeNumberField("yoga_exercise", object.yogaExercise);
    if (object.youtubeId != null) {
      jsonGenerator.writeStringField("youtube_id", object.youtubeId);
    }
    // The object is closed only when this call opened it. With false, the caller owns both braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
