/*
 * Assembles the JSON object that the activity create and update requests send, mapping one
 * activity's fields to the server's keys in the constructor. Strength sets are flattened into two
 * parallel arrays, reps and weights, where index i of each belongs to the same set. The activity
 * id is also kept in a field so the update request can put it in its path.
 */
package velrato.android.common.structure.domain.api.activity.requestbody;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.unit.Distance;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Velocity;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.domain.api.JsonObject;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.StrengthSet;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityJsonRequestBody extends JsonObject {

    /**
     * The id is held apart from the JSON so getId can return it without reading the object back.
     * It is boxed and may be null.
     */
    private final Long mId;

    public ActivityJsonRequestBody(long definitionId, Long activityId, int userId, long planDefinitionRemoteId, long planInstanceRemoteId, int order, Timestamp plannedFor, Timestamp modified, boolean done, int kcal, Duration duration, Distance distance, Velocity speed, List<StrengthSet> sets, long steps, int restPeriodBetweenSets, int restPeriodAfterExercise, String externalActivityId, String externalOrigin, String clientId) {
        mId = activityId;

        // Any JSONException is printed and swallowed. The constructor still returns, holding only
        // the keys put before the failure.
        try {
            put("act_id", definitionId);
            putOptLong("act_inst_id", activityId);
            putOptInt("user_id", userId);
            putOptLong("plan_id", planDefinitionRemoteId);
            putOptLong("plan_inst_id", planInstanceRemoteId);
            // day_id is sent as 1 whatever the activity.
            putOptLong("day_id", 1L);
            putOptInt("order", order);
            // done is sent as 1 or 0 rather than as a JSON boolean.
            put("done", done ? 1 : 0);
            putOptTimestamp("timestamp", plannedFor);
            putOptTimestamp("timestamp_edit", modified);
            putOptInt("kcal", kcal);
            putOptInt("duration", duration.getInSeconds());
            putOptFloat("distance", distance.getValue());
            putOptFloat("speed", speed.getValue());
            // Both arrays walk the same list in the same order. For example, sets of 10 reps at 20
            // and 8 reps at 25 give reps [10,8] and weights [20.0,25.0].
            put("reps", createRepsJsonArray(sets));
            put("weights", createWeightsJsonArray(sets));
            putOptLong("steps", steps);
            putOptInt("rest_period", restPeriodBetweenSets);
            putOptInt("rest_after_exercise", restPeriodAfterExercise);
            putOptString("external_activity_id", externalActivityId);
            putOptString("external_origin", externalOrigin);
            putOptString("client_id", clientId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private JSONArray createRepsJsonArray(List<StrengthSet> sets) {
        JSONArray repsJsonArray = new JSONArray();
        for (StrengthSet set : sets) {
            Integer rep = set.getReps();
            repsJsonArray.put(rep);
        }
        return repsJsonArray;
    }

    @NonNull
    private JSONArray createWeightsJsonArray(List<StrengthSet> sets) {
        JSONArray weightsJsonArray = new JSONArray();
        for (StrengthSet set : sets) {
            // Each set's Weight object is dereferenced here, so every set in the list needs one.
            Weight weight = set.getWeight();
            Float weightValue = weight.getValue();
            weightsJsonArray.put(weightValue);
        }
        return weightsJsonArray;
    }

    public Long getId() {
        return mId;
    }

}
