/*
 * Writes activity rows by turning each request into a database operation object whose get() yields
 * a Single with the affected-row count. Inserts, local-id updates and markAsDeleted then flatMap
 * that count into the function obtained from mUpdatePlanIfPartOf. The plan step therefore runs
 * only after the write succeeds, and an error skips it. Flag changes (deleted, dirty) and remote
 * ids are written as small ContentValues through the private updateByLocalId.
 */
package velrato.android.common.structure.domain.db.activity;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.db.activity.operation.DeleteActivitiesByLocalId;
import velrato.android.common.structure.domain.db.activity.operation.DeleteActivitiesByRemoteId;
import velrato.android.common.structure.domain.db.activity.operation.DeleteAllPlannedActivities;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivities;
import velrato.android.common.structure.domain.db.activity.operation.MarkGoogleFitDeleted;
import velrato.android.common.structure.domain.db.activity.operation.SetRemotePlanInstanceId;
import velrato.android.common.structure.domain.db.activity.operation.UpdateActivitiesByLocalId;
import velrato.android.common.structure.domain.db.activity.operation.UpdateActivitiesByRemoteId;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ActivityDataMapper extends DataMapper {

    @Inject
    ActivityMapper mActivityMapper;

    @Inject
    ActivityDefinitionRepository mActivityDefinitionRepository;

    @Inject
    ActivityCalorieCalculator mActivityCalorieCalculator;

    @Inject
    UpdatePlanIfPartOf mUpdatePlanIfPartOf;

    @Inject
    public ActivityDataMapper() {
    }

    public Single<Integer> insert(Activity activity) {
        // Wraps the single activity in a fixed-size list so that both insert paths share the same
        // plan follow-up.
        return insert(Arrays.asList(activity));
    }

    public Single<Integer> insert(List<Activity> activities) {
        return new InsertActivities(activities).get().flatMap(mUpdatePlanIfPartOf.get(activities));
    }

    public Single<Integer> updateByLocalId(Activity activity) {
        ContentValues values = mActivityMapper.toContentValues(activity);
        return updateByLocalId(activity, values).flatMap(mUpdatePlanIfPartOf.get(activity));
    }

    public Single<Integer> updateByRemoteId(Activity activity) {
        ContentValues values = mActivityMapper.toContentValues(activity);
        // Unlike updateByLocalId, no plan follow-up is chained here; the Single emits only the
        // operation's count.
        return new UpdateActivitiesByRemoteId(activity, values).get();
    }

    public Single<Integer> deleteByLocalId(Activity activity) {
        return deleteByLocalId(Arrays.asList(activity));
    }

    public Single<Integer> deleteByLocalId(List<Activity> activities) {
        return new DeleteActivitiesByLocalId(activities).get();
    }

    public Single<Integer> deleteByRemoteId(List<Activity> activities) {
        return new DeleteActivitiesByRemoteId(activities).get();
    }

    public Single<Integer> deleteAllPlannedActivities() {
        return new DeleteAllPlannedActivities().get();
    }

    public Single<Integer> markGoogleFitDeleted(Timestamp from, Timestamp till) {
        return new MarkGoogleFitDeleted(from, till).get();
    }

    public Single<Integer> markAsDeleted(Activity activity) {
        Single<Integer> single;

        // An activity with a remote id is only flagged deleted=1, which keeps it visible to
        // ActivityRepository.findDeleted. One never given a remote id has its row removed by local
        // id instead.
        if (activity.hasRemoteId()) {
            single = markDeleted(activity);
        } else {
            single = deleteByLocalId(activity);
        }

        return single.flatMap(mUpdatePlanIfPartOf.get(activity));
    }

    private Single<Integer> markDeleted(Activity activity) {
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        return updateByLocalId(activity, values);
    }

    /**
     * Clears only the dirty flag, which takes a remote-backed activity out of
     * ActivityRepository.findDirty.
     */
    public Single<Integer> markClean(Activity activity) {
        ContentValues values = new ContentValues();
        values.put("dirty", 0);
        return updateByLocalId(activity, values);
    }

    public Single<Integer> updateRemoteId(Activity activity, long activityRemoteId) {
        Single single;

        // A remote id of 0 or below yields Single.error and no database write; for example, 0
        // gives the message "Invalid activity remote id : 0".
        if (activityRemoteId <= 0) {
            single = Single.error(new Throwable("Invalid activity remote id : " + activityRemoteId));
        } else {
            ContentValues values = new ContentValues();
            values.put("actinstid", activityRemoteId);
            values.put("dirty", 0);
            single = updateByLocalId(activity, values);
        }
        return single;
    }

    /**
     * Writes the same columns as the checked overload plus planid. The ids are stored as given,
     * with no positivity check.
     */
    public Single<Integer> updateRemoteId(Activity activity, long activityRemoteId, long planDefinitionRemoteId) {
        ContentValues values = new ContentValues();
        values.put("actinstid", activityRemoteId);
        values.put("planid", planDefinitionRemoteId);
        values.put("dirty", 0);
        return updateByLocalId(activity, values);
    }

    public Single<Integer> updateRemoteId(PlanInstance planInstance, long planInstanceRemoteId) {
        // Sets the remote plan instance id through SetRemotePlanInstanceId; no plan follow-up is
        // chained.
        return new SetRemotePlanInstanceId(planInstance, planInstanceRemoteId).get();
    }

    /**
     * Shared update path for callers that pass only a few columns, as markDeleted, markClean and
     * updateRemoteId do.
     */
    private Single<Integer> updateByLocalId(Activity activity, ContentValues values) {
        return new UpdateActivitiesByLocalId(activity, values).get();
    }
 }
