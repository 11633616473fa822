/*
 * Converts activity definitions between three forms: the JSON model received from the API,
 * ContentValues for writing a database row, and a Cursor row read back into an ActivityDefinition.
 * Type and difficulty travel as integer ids and are resolved through their enums' fromInt lookups.
 * An unknown id surfaces as InvalidJsonModelException or InvalidCursorException. Key lists are
 * flattened to comma-joined text and restored by splitting, reps are packed into a blob via
 * BitFiddling, and flags become 1 or 0 integers. The column names written in toContentValues must
 * therefore match those read in fromCursor.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.BitFiddling;
import velrato.android.common.structure.data.Mapper;
import velrato.android.common.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activityinstruction.ActivityInstruction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ActivityDefinitionMapper extends Mapper implements Mapper.JsonModelMapper<ActivityDefinitionJsonModel, ActivityDefinition>, Mapper.ContentValuesMapper<ActivityDefinition>, Mapper.CursorMapper<ActivityDefinition> {

    @Inject
    public ActivityDefinitionMapper() {
    }

    @Override
    public ContentValues toContentValues(ActivityDefinition activityDefinition) {
        ContentValues values = new ContentValues();

        // Lists are stored as comma-separated strings
        String equipmentKeys = toCommaSeparatedString(activityDefinition.getEquipmentKeys());
        String primaryMuscleGroupKeys = toCommaSeparatedString(activityDefinition.getPrimaryMuscleGroupKeys());
        String secondaryMuscleGroupKeys = toCommaSeparatedString(activityDefinition.getSecondaryMuscleGroupKeys());

        // Duration is stored as whole seconds in def_duration and rebuilt with TimeUnit.SECONDS in
        // fromCursor, so both directions use the same unit.
        int duration = activityDefinition.getDuration().getInSeconds();

        values.put("actdefid", activityDefinition.getRemoteId());
        values.put("name", activityDefinition.getName());
        values.put("name_safe", activityDefinition.getNameSafe());
        values.put("url_id", activityDefinition.getUrlId());
        // Booleans are written as 1 or 0 and read back in fromCursor through
        // CursorHelper.getBoolean.
        values.put("addable", activityDefinition.isAddable() ? 1 : 0);
        values.put("search", activityDefinition.getSearchField());
        // Only the enum ids are stored; fromCursor turns them back with Type.fromInt and
        // Difficulty.fromInt, which reject ids they do not know.
        values.put("activitytype", activityDefinition.getType().getId());
        values.put("difficulty", activityDefinition.getDifficulty().getId());
        values.put("equipment", activityDefinition.getEquipment());
        values.put("equipment_keys", equipmentKeys);
        values.put("musc_prim", activityDefinition.getPrimaryMuscleGroups());
        values.put("musc_prim_keys", primaryMuscleGroupKeys);
        values.put("musc_sec", activityDefinition.getSecondaryMuscleGroups());
        values.put("musc_sec_keys", secondaryMuscleGroupKeys);
        values.put("def_duration", duration);
        values.put("video", activityDefinition.getVideoFileName());
        // The JSON img field ends up in this column, because fromJsonModel passes it in the same
        // constructor position that fromCursor fills from still.
        values.put("still", activityDefinition.getStill());
        values.put("thumbnail", activityDefinition.getThumb());
        values.put("ord", activityDefinition.getOrder());
        values.put("gps", activityDefinition.isGpsTrackable() ? 1 : 0);
        values.put("met", activityDefinition.getMET());
        // A null club id is stored as NULL, and fromCursor also maps a stored 0 to null.
        values.put("club_id", activityDefinition.getClubId());
        values.put("pro", activityDefinition.isProOnly() ? 1 : 0);
        values.put("usesweights", activityDefinition.usesWeights() ? 1 : 0);
        values.put("readonly", activityDefinition.isReadOnly() ? 1 : 0);
        values.put("is_class", activityDefinition.isClass() ? 1 : 0);
        values.put("hasdistance", activityDefinition.hasDistance() ? 1 : 0);
        // The reps list is packed into a byte blob, which fromCursor unpacks with
        // BitFiddling.toIntArray.
        values.put("def_reps", BitFiddling.intListToByteArray(activityDefinition.getReps()));
        values.put("rest_period", activityDefinition.getRestPeriod());
        values.put("rest_after_exercise", activityDefinition.getRestAfterExercise());
        values.put("youtube_id", activityDefinition.getYoutubeId());

        // Instructions are not mapped here

        return values;
    }

    /**
     * Converts the models in order and skips any that throw InvalidJsonModelException, after
     * printing its stack trace, so the result can be shorter than the input. For example, a batch
     * of five with one unknown type yields four definitions. The models list itself must not be
     * null, since its size is read first.
     */
    @NonNull
    @Override
    public List<ActivityDefinition> fromJsonModels(List<ActivityDefinitionJsonModel> models) {
        List<ActivityDefinition> activityDefinitions = new ArrayList<>(models.size());
        ActivityDefinition activityDefinition;

        for (int i = 0; i < models.size(); i++) {
            try {
                activityDefinition = fromJsonModel(models.get(i));
                activityDefinitions.add(activityDefinition);
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return activityDefinitions;
    }

    /**
     * Type and difficulty are resolved first, so an unknown id stops the conversion before any
     * object is built; either lookup failure is rethrown as InvalidJsonModelException. Integer
     * flags count as true only when they equal exactly 1, so a value of 2 becomes false.
     */
    @Override
    public ActivityDefinition fromJsonModel(ActivityDefinitionJsonModel activityDefinitionJsonModel) throws InvalidJsonModelException {
        ActivityDefinition activityDefinition;

        try {
            Type type = Type.fromInt(activityDefinitionJsonModel.type);
            Difficulty difficulty = Difficulty.fromInt(activityDefinitionJsonModel.difficulty);
            List<ActivityInstruction> instructions = new ArrayList<>();
            // A missing instructions array gives an empty list rather than null, and each string
            // becomes its own ActivityInstruction, kept in the original order.
            if (activityDefinitionJsonModel.instructions != null) {
                for (String instruction : activityDefinitionJsonModel.instructions) {
                    instructions.add(new ActivityInstruction(instruction));
                }
            }
            Duration duration = new Duration(activityDefinitionJsonModel.duration, TimeUnit.SECONDS);

            activityDefinition = new ActivityDefinition(activityDefinitionJsonModel.id,
                    activityDefinitionJsonModel.name,
                    activityDefinitionJsonModel.urlId,
                    activityDefinitionJsonModel.addable == 1,
                    activityDefinitionJsonModel.searchfield,
                    type,
                    difficulty,
                    activityDefinitionJsonModel.equipment,
                    activityDefinitionJsonModel.equipmentKeys,
                    activityDefinitionJsonModel.primaryMuscleGroups,
                    activityDefinitionJsonModel.primaryMuscleGroupsKeys,
                    activityDefinitionJsonModel.secondaryMuscleGroups,
                    activityDefinitionJsonModel.secondaryMuscleGroupsKeys,
                    duration,
                    activityDefinitionJsonModel.video,
                    activityDefinitionJsonModel.img,
                    activityDefinitionJsonModel.thumb,
                    activityDefinitionJsonModel.order,
                    activityDefinitionJsonModel.gpsTrackable == 1,
                    activityDefinitionJsonModel.met,
                    activityDefinitionJsonModel.clubId,
                    activityDefinitionJsonModel.pro == 1,
                    activityDefinitionJsonModel.usesWeights == 1,
                    activityDefinitionJsonModel.readOnly == 1,
                    activityDefinitionJsonModel.isClass == 1,
                    activityDefinitionJsonModel.hasDistance == 1,
                    activityDefinitionJsonModel.reps,
                    activityDefinitionJsonModel.restPeriod,
                    activityDefinitionJsonModel.restAfterExercise,
                    activityDefinitionJsonModel.youtubeId);
            // Instructions are attached after construction because the constructor takes no
            // instruction list.
            activityDefinition.setInstructions(instructions);
        } catch (Type.UnknownActivityDefinitionType | Difficulty.UnknownActivityDefinitionDifficulty e) {
            throw new InvalidJsonModelException(e);
        }

        return activityDefinition;
    }

    /**
     * Returns null rather than an empty string for a null or empty list, so the column is stored
     * as NULL. For example, ["bar", "mat"] becomes "bar,mat".
     */
    private String toCommaSeparatedString(List<String> list) {
        String csvString = null;
        if (list != null && !list.isEmpty()) {
            csvString = TextUtils.join(",", list);
        }

        return csvString;
    }

    /**
     * Reverses toCommaSeparatedString: null or empty text gives an empty list, so a list stored as
     * NULL comes back empty rather than null. Entries must not contain commas to survive the round
     * trip, because "bar,mat" splits into two keys. String.split also drops trailing empty
     * entries, so "bar," gives just ["bar"].
     */
    private List<String> fromCommaSeparatedString(String commaSeparatedString) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(commaSeparatedString)) {
            String[] entries = commaSeparatedString.split(",");
            Collections.addAll(list, entries);
        }

        return list;
    }

    /**
     * Reads the row at the cursor's current position, using the same column names that
     * toContentValues writes. An unknown activitytype or difficulty id is rethrown as
     * InvalidCursorException.
     */
    @Override
    public ActivityDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        byte[] byteRepresentation = CursorHelper.getBlob(cursor, "def_reps");
        int[] intRepresentation = BitFiddling.toIntArray(byteRepresentation);

        List<Integer> reps = new ArrayList<>();
        // If decoding yields null, reps stays an empty list instead of null.
        if (intRepresentation != null) {
            for (int i : intRepresentation) {
                reps.add(i);
            }
        }

        try {
            List<String> equipmentKeys = fromCommaSeparatedString(CursorHelper.getString(cursor, "equipment_keys"));
            List<String> primaryMuscleGroupKeys = fromCommaSeparatedString(CursorHelper.getString(cursor, "musc_prim_keys"));
            List<String> secondaryMuscleGroupKeys = fromCommaSeparatedString(CursorHelper.getString(cursor, "musc_sec_keys"));
            Duration duration = new Duration(CursorHelper.getLong(cursor, "def_duration"), TimeUnit.SECONDS);
            // A stored club id of 0 is treated as no club and becomes null; any other value is
            // boxed unchanged.
            Long clubId = CursorHelper.getLong(cursor, "club_id") == 0 ? null : CursorHelper.getLong(cursor, "club_id");

            return new ActivityDefinition(CursorHelper.getLong(cursor, "actdefid"),
                    CursorHelper.getString(cursor, "name"),
                    CursorHelper.getString(cursor, "url_id"),
                    CursorHelper.getBoolean(cursor, "addable"),
                    CursorHelper.getString(cursor, "search"),
                    Type.fromInt(CursorHelper.getInt(cursor, "activitytype")),
                    Difficulty.fromInt(CursorHelper.getInt(cursor, "difficulty")),
                    CursorHelper.getString(cursor, "equipment"),
                    equipmentKeys,
                    CursorHelper.getString(cursor, "musc_prim"),
                    primaryMuscleGroupKeys,
                    CursorHelper.getString(cursor, "musc_sec"),
                    secondaryMuscleGroupKeys,
                    duration,
                    CursorHelper.getString(cursor, "video"),
                    CursorHelper.getString(cursor, "still"),
                    CursorHelper.getString(cursor, "thumbnail"),
                    CursorHelper.getInt(cursor, "ord"),
                    CursorHelper.getBoolean(cursor, "gps"),
                    CursorHelper.getFloat(cursor, "met"),
                    clubId,
                    CursorHelper.getBoolean(cursor, "pro"),
                    CursorHelper.getBoolean(cursor, "usesweights"),
                    CursorHelper.getBoolean(cursor, "readonly"),
                    CursorHelper.getBoolean(cursor, "is_class"),
                    CursorHelper.getBoolean(cursor, "hasdistance"),
                    reps,
                    CursorHelper.getInt(cursor, "rest_period"),
                    CursorHelper.getInt(cursor, "rest_after_exercise"),
                    CursorHelper.getString(cursor, "youtube_id"));
        } catch (Type.UnknownActivityDefinitionType | Difficulty.UnknownActivityDefinitionDifficulty e) {
            throw new InvalidCursorException(e);
        }
    }
}
