/*
 * Writes plan definition changes to the database, returning each result as a Single of an Integer
 * and handing inserts, deletes and updates to operation objects. Every update goes through
 * updateByLocalId, which matches the row on its _id column with the plan's local id, so callers
 * set only the columns they change. Deletion depends on the remote id: a plan that has one is
 * flagged as deleted, while a plan without one has its row removed. Activity remote ids are
 * written through the injected ActivityDataMapper.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.plandefinition.operation.DeletePlanDefinitionsByLocalId;
import velrato.android.common.structure.domain.db.plandefinition.operation.DeletePlanDefinitionsByRemoteId;
import velrato.android.common.structure.domain.db.plandefinition.operation.InsertPlanDefinitions;
import velrato.android.common.structure.domain.db.plandefinition.operation.UpdatePlanDefinition;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class PlanDefinitionDataMapper extends DataMapper {

    @Inject SQLiteDatabase mDatabase;
    @Inject PlanDefinitionMapper mPlanDefinitionMapper;
    @Inject ActivityMapper mActivityMapper;
    @Inject ActivityDataMapper mActivityDataMapper;

    @Inject
    public PlanDefinitionDataMapper() {}

    public Single<Integer> insert(PlanDefinition planDefinition) {
        // Wraps the single plan in a one-element list so both insert paths share
        // InsertPlanDefinitions.
        return insert(Arrays.asList(planDefinition));
    }

    public Single<Integer> insert(List<PlanDefinition> planDefinitions) {
        return new InsertPlanDefinitions(planDefinitions).get();
    }

    public Single<Integer> updateByLocalId(PlanDefinition planDefinition) {
        // Writes every column the mapper produces for the plan, not only the columns that changed.
        return updateByLocalId(mPlanDefinitionMapper.toContentValues(planDefinition), planDefinition.getLocalId());
    }

    public Single<Integer> updateRemoteId(PlanDefinition planDefinition, long newPlanId) {
        ContentValues contentValues = new ContentValues();
        // Stores the server-side plan id in the planid column, while the row is still found by its
        // local id.
        contentValues.put("planid", newPlanId);
        Long localId = planDefinition.getLocalId();
        return updateByLocalId(contentValues, localId);
    }

    /**
     * Pairs activities with remote ids by position: the i-th activity of day list d gets the i-th
     * id of entry d in activityIdsPerDayForPlan. Each inner id list must be at least as long as
     * that day's activities, and the outer list no longer than the plan's day list, or get throws
     * IndexOutOfBoundsException. For days [[a, b]] and ids [[11, 12]], a gets 11 and b gets 12,
     * both with newPlanId.
     */
    public Single<Integer> updateActivityRemotePlanIds(PlanDefinition plan, long newPlanId, List<List<Long>> activityIdsPerDayForPlan) {
        List<Single<Integer>> singles = new ArrayList<>();
        int amountOfDays = activityIdsPerDayForPlan.size();
        for (int planDayId = 0; planDayId < amountOfDays; planDayId++) {
            List<Long> planDayActivityIds = activityIdsPerDayForPlan.get(planDayId);
            List<Activity> activities = plan.getDaysWithActivities().get(planDayId);

            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                Long remoteActivityId = planDayActivityIds.get(i);
                Single<Integer> single = mActivityDataMapper.updateRemoteId(activity, remoteActivityId, newPlanId);
                singles.add(single);
            }
        }

        // The Singles for all the activity updates are collected and passed together to
        // ZipSinglesAction.
        return Single.create(new ZipSinglesAction<>(singles));
    }

    public Single<Integer> markClean(PlanDefinition planDefinition) {
        ContentValues contentValues = new ContentValues();
        // Clearing the dirty flag leaves all other columns as they are.
        contentValues.put("dirty", 0);
        Long localId = planDefinition.getLocalId();
        return updateByLocalId(contentValues, localId);
    }

    public Single<Integer> markAsDeleted(PlanDefinition planDefinition) {
        // A plan with a remote id is only flagged with deleted = 1, so its row remains; a plan
        // without one has its row deleted by local id.
        if (planDefinition.hasRemoteId()) {
            return markDeleted(planDefinition);
        } else {
            return deleteByLocalId(planDefinition);
        }
    }

    private Single<Integer> markDeleted(PlanDefinition planDefinition) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("deleted", 1);
        Long localId = planDefinition.getLocalId();
        return updateByLocalId(contentValues, localId);
    }

    public Single<Integer> deleteByLocalId(PlanDefinition planDefinition) {
        return new DeletePlanDefinitionsByLocalId(planDefinition).get();
    }

    public Single<Integer> deleteByLocalId(List<PlanDefinition> planDefinitions) {
        return new DeletePlanDefinitionsByLocalId(planDefinitions).get();
    }

    public Single<Integer> deleteByRemoteId(List<PlanDefinition> planDefinitions) {
        return new DeletePlanDefinitionsByRemoteId(planDefinitions).get();
    }

    private Single<Integer> updateByLocalId(ContentValues contentValues, Long localId) {
        // The where clause and its arguments come from the DataMapper helpers, built on the _id
        // column and the given local id.
        return new UpdatePlanDefinition(contentValues, getWhereClauseById("_id", localId), getWhereArgsById(localId)).get();
    }
}
