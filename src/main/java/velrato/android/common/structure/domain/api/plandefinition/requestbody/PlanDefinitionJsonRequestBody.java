/*
 * Serialises a plan definition into the JSON body sent on PUT: name, goal id, duration,
 * description and a nested array. The nested array holds one inner array per day, and each inner
 * array holds one object per activity. The constructor writes the keys in order and logs any
 * JSONException instead of throwing, so a failure leaves only the keys written before it. An
 * activity that fails to serialise is dropped from its day rather than aborting the whole body.
 */
package velrato.android.common.structure.domain.api.plandefinition.requestbody;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.JsonObject;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.StrengthSet;
import velrato.android.common.structure.domain.model.plandefinition.Goal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PlanDefinitionJsonRequestBody extends JsonObject {

    private static final String KEY_NAME = "name";
    private static final String KEY_GOAL = "goal";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_ACTIVITY_DAYS = "act_days";

    public PlanDefinitionJsonRequestBody(
            String name,
            Goal goal,
            long duration,
            String description,
            List<List<Activity>> daysWithActivities
    ) {
        try {
            put(KEY_NAME, name);
            // Only the goal's id is sent. A null goal throws NullPointerException, which is not a
            // JSONException, so the catch below does not stop it.
            put(KEY_GOAL, goal.getId());
            put(KEY_DURATION, duration);
            put(KEY_DESCRIPTION, description);
            // daysWithActivities and every inner list must be non-null; the activity-days key is
            // written last, after the scalar fields.
            put(KEY_ACTIVITY_DAYS, createDaysWithActivitiesJsonArray(daysWithActivities));
        } catch (JSONException e) {
            Logger.e(e);
        }
    }

    @NonNull
    private JSONArray createDaysWithActivitiesJsonArray(List<List<Activity>> daysWithActivities) {
        JSONArray arrayOfDaysWithActivities = new JSONArray();

        // Day order is kept: list index i becomes element i of the outer array. For example, [[a,
        // b], []] gives [[{a}, {b}], []], so an empty day still appears as an empty array and
        // later days keep their positions.
        int amountOfDaysInWorkout = daysWithActivities.size();
        for (int i = 0; i < amountOfDaysInWorkout; i++) {
            List<Activity> activitiesForDay = daysWithActivities.get(i);

            JSONArray arrayOfActivitiesForDay = createActivitiesForDayJsonArray(activitiesForDay);

            arrayOfDaysWithActivities.put(arrayOfActivitiesForDay);
        }
        return arrayOfDaysWithActivities;
    }

    @NonNull
    private JSONArray createActivitiesForDayJsonArray(List<Activity> activitiesForDay) {
        JSONArray arrayOfActivitiesForDay = new JSONArray();

        // Activities keep their list order within the day, except that null results are skipped,
        // which shifts the ones after them forward.
        for (int i = 0; i < activitiesForDay.size(); i++) {
            Activity activity = activitiesForDay.get(i);

            JsonObject activityJsonObject = createActivityJsonObject(activity);

            if (activityJsonObject != null) {
                // make sure to only put valid objects
                arrayOfActivitiesForDay.put(activityJsonObject);
            }
        }
        return arrayOfActivitiesForDay;
    }

    @Nullable
    private JsonObject createActivityJsonObject(Activity activity) {
        // Null is returned both when the activity serialises badly and never reached; callers must
        // check for it.
        JsonObject activityObject = null;

        try {
            activityObject = new JsonObject();

            activityObject.put("act_id", activity.getDefinitionRemoteId());
            // Only the edit time in seconds is sent. getModified() and getDuration() below must be
            // non-null, since they are dereferenced directly.
            activityObject.put("timestamp_edit", activity.getModified().getSeconds());
            activityObject.putOptInt("rest_period", activity.getRestPeriodBetweenSets());
            activityObject.putOptInt("rest_after_exercise", activity.getRestPeriodAfterExercise());
            activityObject.putOptInt("duration", activity.getDuration().getInSeconds());

            // Only each set's rep count is sent, in set order; sets of 10, 8 and 6 reps give [10,
            // 8, 6].
            JSONArray reps = new JSONArray();
            List<StrengthSet> strengthSets = activity.getSets();
            for (int j = 0; j < strengthSets.size(); j++) {
                StrengthSet strengthSet = strengthSets.get(j);

                reps.put(strengthSet.getReps());
            }

            activityObject.put("reps", reps);

        } catch (JSONException e) {
            Logger.e(e);
            // The partly filled object is thrown away, so the caller leaves this activity out
            // instead of sending it with missing keys.
            activityObject = null;
        }

        return activityObject;
    }
}
