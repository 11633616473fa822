/*
 * Converts activities between four forms: database cursor rows, ContentValues for writing those
 * rows, JSON models from the server, and JSON request bodies for sending. The cursor and
 * ContentValues paths share column names and encodings: duration in seconds, timestamps in
 * milliseconds, booleans as 1/0, and strength sets split into parallel reps and weights arrays
 * stored as byte blobs. The JSON model path reads timestamps in seconds instead. Speed, distance
 * and weight numbers are wrapped in the unit fields, which are injected after construction and so
 * must be set before any mapping call.
 */
package velrato.android.common.structure.domain.model.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.BitFiddling;
import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.unit.Distance;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Velocity;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.api.activity.requestbody.ActivityJsonRequestBody;
import velrato.android.common.structure.domain.conversion.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Mapper that converts Activities from different sources and coverts them to Activity models.
 */
public class ActivityMapper extends Mapper
        implements Mapper.CursorMapper<Activity>,
        Mapper.ContentValuesMapper<Activity>,
        Mapper.JsonModelMapper<ActivityJsonModel, Activity>,
        Mapper.JsonRequestBodyMapper<ActivityJsonRequestBody, Activity> {

    /**
     * Unit attached to every speed read from a cursor or JSON model; the raw number is taken as
     * already being in this unit.
     */
    @Inject
    VelocityUnit mVelocityUnit;
    /**
     * Unit attached to every distance read from a cursor or JSON model.
     */
    @Inject
    DistanceUnit mDistanceUnit;
    /**
     * Unit attached to every set weight, including the zero weights created when no weights are
     * stored.
     */
    @Inject
    WeightUnit mWeightUnit;

    /**
     * Empty on purpose: the three unit fields stay null until member injection runs on the new
     * instance.
     */
    @Inject
    public ActivityMapper() {
    }

    @Override
    public Activity fromCursor(Cursor cursor) {
        // The duration column holds whole seconds, matching what toContentValues writes.
        Duration duration = new Duration(CursorHelper.getLong(cursor, "duration"), TimeUnit.SECONDS);
        Velocity speed = new Velocity(CursorHelper.getFloat(cursor, "speed"), mVelocityUnit);
        Distance distance = new Distance(CursorHelper.getFloat(cursor, "distance"), mDistanceUnit);

        // Reps and weights come from two blobs that toContentValues builds from the same sets, so
        // index i in both arrays describes the same set.
        int[] reps = BitFiddling.toIntArray(CursorHelper.getBlob(cursor, "reps"));
        float[] weights = BitFiddling.toFloatArray(CursorHelper.getBlob(cursor, "weights"));
        List<StrengthSet> strengthSets = new ArrayList<>();
        // A null reps array yields an empty set list rather than null.
        if (reps != null) {
            // With reps but no usable weights, each rep count becomes a set with weight 0; for
            // example reps [12, 10] gives two sets of 12 and 10 reps at 0.
            if (weights == null || weights.length <= 0) {
                for (int repsLoop : reps) {
                    Weight weight = new Weight(0, mWeightUnit);
                    strengthSets.add(new StrengthSet(repsLoop, weight));
                }
            } else {
                // Pairs by index: reps [10, 8] with weights [20.5, 22.5] gives sets (10, 20.5) and
                // (8, 22.5).
                for (int i = 0; i < reps.length; i++) {
                    int repsLoop = reps[i];
                    float weightDecimal = weights[i];
                    Weight weight = new Weight(weightDecimal, mWeightUnit);
                    strengthSets.add(new StrengthSet(repsLoop, weight));
                }
            }
        }

        long timestampRaw = CursorHelper.getLong(cursor, "timestamp");
        Timestamp timestamp = null;
        // Zero or negative means no planned time, so the activity keeps a null timestamp instead
        // of one at epoch.
        if (timestampRaw > 0) {
            timestamp = Timestamp.fromMillis(timestampRaw);
        }

        // Unlike the planned timestamp, modified is converted whatever its value.
        Timestamp modified = Timestamp.fromMillis(CursorHelper.getLong(cursor, "modified"));

        return new Activity(
                CursorHelper.getLong(cursor, "_id"),
                CursorHelper.getLong(cursor, "actinstid"),
                CursorHelper.getLong(cursor, "actdefid"),
                CursorHelper.getInt(cursor, "user_id"),
                CursorHelper.getInt(cursor, "inst_rest_period"),
                CursorHelper.getInt(cursor, "inst_rest_after_exercise"),
                CursorHelper.getInt(cursor, "steps"),
                duration,
                CursorHelper.getBoolean(cursor, "done"),
                CursorHelper.getInt(cursor, "kcal"),
                speed,
                distance,
                CursorHelper.getLong(cursor, "planinst_local_id"),
                CursorHelper.getLong(cursor, "planinstid"),
                CursorHelper.getLong(cursor, "plan_definition_local_id"),
                CursorHelper.getLong(cursor, "planid"),
                CursorHelper.getInt(cursor, "dayid"),
                CursorHelper.getInt(cursor, "ord"),
                timestamp, modified,
                strengthSets,
                CursorHelper.getString(cursor, "coach_note"),
                CursorHelper.getString(cursor, "external_activity_id"),
                CursorHelper.getString(cursor, "external_origin"),
                CursorHelper.getString(cursor, "client_id"),
                CursorHelper.getBoolean(cursor, "dirty"),
                CursorHelper.getBoolean(cursor, "deleted")
        );
    }

    @Override
    public ContentValues toContentValues(Activity activity) {
        ContentValues contentValues = new ContentValues();

        // Null planned time and null kcal are written as SQL NULL rather than 0.
        Long plannedForMillis = activity.getPlannedFor() == null ? null : activity.getPlannedFor().getMillis();
        Integer kcalValue = activity.getKcal() == null ? null : activity.getKcal().getValue();
        List<Integer> reps = new ArrayList<>();
        List<Float> weights = new ArrayList<>();
        // Flattens sets into two parallel lists so the reps and weights blobs keep the same order
        // that fromCursor pairs back up by index.
        for (StrengthSet set : activity.getSets()) {
            reps.add(set.getReps());
            weights.add(set.getWeight().getValue());
        }

        contentValues.put("actinstid", activity.getRemoteId());
        contentValues.put("actdefid", activity.getDefinitionRemoteId());
        contentValues.put("user_id", activity.getUserId());
        contentValues.put("plan_definition_local_id", activity.getPlanDefinitionLocalId());
        contentValues.put("planid", activity.getPlanDefinitionRemoteId());
        contentValues.put("planinst_local_id", activity.getPlanInstanceLocalId());
        contentValues.put("planinstid", activity.getPlanInstanceRemoteId());
        contentValues.put("dayid", activity.getDayId());
        contentValues.put("ord", activity.getOrder());
        // Booleans are stored as 1/0, which fromCursor reads back through CursorHelper.getBoolean.
        contentValues.put("done", activity.isDone() ? 1 : 0);
        contentValues.put("dirty", activity.isDirty() ? 1 : 0);
        contentValues.put("modified", activity.getModified().getMillis());
        contentValues.put("timestamp", plannedForMillis);
        contentValues.put("steps", activity.getSteps());
        // Stored in seconds to match the TimeUnit.SECONDS used when reading the row.
        contentValues.put("duration", activity.getDuration().getInSeconds());
        contentValues.put("distance", activity.getDistance().getValue());
        contentValues.put("speed", activity.getSpeed().getValue());
        contentValues.put("kcal", kcalValue);
        contentValues.put("coach_note", activity.getCoachNote());
        contentValues.put("inst_rest_after_exercise", activity.getRestPeriodAfterExercise());
        contentValues.put("inst_rest_period", activity.getRestPeriodBetweenSets());
        contentValues.put("external_activity_id", activity.getExternalActivityId());
        contentValues.put("external_origin", activity.getExternalOrigin());
        // A null or empty client id is replaced by a new random UUID in the row only; the Activity
        // object is not changed, so each call on it produces a different id.
        contentValues.put("client_id", TextUtils.isEmpty(activity.getClientId()) ? UUID.randomUUID().toString() : activity.getClientId());
        contentValues.put("dirty", activity.isDirty() ? 1 : 0);
        contentValues.put("deleted", activity.isDeleted() ? 1 : 0);
        contentValues.put("reps", BitFiddling.intListToByteArray(reps));
        contentValues.put("weights", BitFiddling.floatListToByteArray(weights));

        return contentValues;
    }

    @Override
    @NonNull
    public List<Activity> fromJsonModels(List<ActivityJsonModel> models) {
        List<Activity> output = new ArrayList<>();
        Activity activity;
        for (int i = 0; i < models.size(); i++) {
            activity = fromJsonModel(models.get(i));
            output.add(activity);
        }
        return output;
    }

    @Override
    public Activity fromJsonModel(ActivityJsonModel model) {
        // JSON durations are seconds, like the database column.
        Duration duration = new Duration(model.duration, TimeUnit.SECONDS);

        // JSON timestamps are seconds, while the database uses milliseconds; a missing planned
        // time stays null.
        Timestamp timestamp = model.timestamp == null ? null : Timestamp.fromSeconds(model.timestamp);
        Timestamp modified = Timestamp.fromSeconds(model.timestampEdit);

        Velocity speed = new Velocity(model.speed, mVelocityUnit);
        Distance distance = new Distance(model.distance, mDistanceUnit);

        List<StrengthSet> strengthSets = new ArrayList<>();
        if (model.reps != null) {
            // For strength activities a positive strengthDuration replaces the general duration;
            // for example duration 600 and strengthDuration 90 give a 90 second duration.
            if (model.strengthDuration > 0) {
                duration = new Duration(model.strengthDuration, TimeUnit.SECONDS);
            }
            // Add sets, depending on strength or weight training
            if (model.weights != null) {
                for (int i = 0; i < model.reps.size(); i++) {
                    int reps = model.reps.get(i);
                    float weightDecimal = model.weights.get(i);
                    Weight weight = new Weight(weightDecimal, mWeightUnit);
                    strengthSets.add(new StrengthSet(reps, weight));
                }
            } else {
                for (int reps : model.reps) {
                    Weight weight = new Weight(0, mWeightUnit);
                    strengthSets.add(new StrengthSet(reps, weight));
                }
            }
        }

        // Local ids, day id and client id are null because the server model has none; dirty is
        // false since the data matches the server, and done and deleted are true only for the
        // integer value 1.
        return new Activity(
                null,
                model.actInstanceId,
                model.activityId,
                model.userId,
                model.restPeriod,
                model.restAfterExercise,
                model.steps,
                duration,
                model.done == 1,
                model.kcal,
                speed,
                distance,
                null,
                model.planInstanceId,
                null,
                model.planId,
                null,
                model.order,
                timestamp,
                modified,
                strengthSets,
                model.note,
                model.externalActivityId,
                model.externalOrigin,
                null,
                false,
                model.deleted == 1);
    }

    @Override
    public ActivityJsonRequestBody toJsonRequestBody(Activity activity) {
        return new ActivityJsonRequestBody(
                activity.getDefinitionRemoteId(),
                activity.getRemoteId(),
                activity.getUserId(),
                activity.getPlanDefinitionRemoteId(),
                activity.getPlanInstanceRemoteId(),
                activity.getOrder(),
                activity.getPlannedFor(),
                activity.getModified(),
                activity.isDone(),
                activity.getKcal().getValue(),
                activity.getDuration(),
                activity.getDistance(),
                activity.getSpeed(),
                activity.getSets(),
                activity.getSteps(),
                activity.getRestPeriodBetweenSets(),
                activity.getRestPeriodAfterExercise(),
                activity.getExternalActivityId(),
                activity.getExternalOrigin(),
                activity.getClientId()
        );
    }
}
