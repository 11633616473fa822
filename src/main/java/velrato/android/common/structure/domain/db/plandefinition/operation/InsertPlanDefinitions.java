/*
 * Saves plan definitions and rebuilds their planned activities. Each plan is inserted when it is
 * new locally. Otherwise the row with its remote planid is updated, with an insert as fallback.
 * The resulting local id goes back onto the plan, its untimestamped actinst rows are deleted, and
 * one actinst row is inserted per activity per day. Both mappers are injected in the constructor
 * before any item is processed.
 */
package velrato.android.common.structure.domain.db.plandefinition.operation;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertPlanDefinitions extends AsyncDatabaseListTransaction<PlanDefinition> {

    @Inject
    PlanDefinitionMapper mPlanDefinitionMapper;

    @Inject
    ActivityMapper mActivityMapper;

    public InsertPlanDefinitions(List<PlanDefinition> planDefinitions) {
        super(planDefinitions);

        // Injection follows super, so both mappers are set before executeForItem can run.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Reports 1 for a stored plan and 0 otherwise. SQLiteDatabase.insert returns -1 on failure,
     * and that fails the localId > 0 test.
     */
    protected int executeForItem(PlanDefinition definition) {
        long localId = updateOrInsertPlanDefinition(definition);
        if (localId > 0) {
            definition.setLocalId(localId);

            // Deleting before inserting replaces the planned activities rather than duplicating
            // them. A plan saved twice with 3 activities keeps 3 rows, not 6.
            deletePlanDefinitionActivities(definition);
            insertPlanDefinitionActivities(definition);
        }

        return localId > 0 ? 1 : 0;
    }

    private long updateOrInsertPlanDefinition(PlanDefinition definition) {
        long localId;
        if (definition.isNewLocallyCreated()) {
            localId = insertPlanDefinition(definition);
        } else {
            // An update is an upsert on the remote id: 0 rows changed means no stored copy exists,
            // so the plan is inserted instead.
            boolean updatedExistingPlan = updatePlanDefinition(definition) > 0;
            localId = updatedExistingPlan ? getLocalId(definition) : insertPlanDefinition(definition);
        }

        return localId;
    }

    private long insertPlanDefinition(PlanDefinition definition) {
        return getDatabase().insert("plan", null, mPlanDefinitionMapper.toContentValues(definition));
    }

    private long updatePlanDefinition(PlanDefinition definition) {
        // The remote id is bound as text through String.valueOf, and SQLite compares it against
        // the planid column.
        String whereClause = "planid = ? AND planid IS NOT NULL";
        String[] whereArgs = new String[] {String.valueOf(definition.getRemoteId())};

        return getDatabase().update("plan", mPlanDefinitionMapper.toContentValues(definition), whereClause , whereArgs);
    }

    private long getLocalId(PlanDefinition definition) {
        // Looks up the local _id of the first row with this planid. It runs only after an update
        // matched at least one row.
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder().select(BaseColumns._ID).from("plan").where("planid").eq(definition.getRemoteId()).limit(1).build();
        Cursor cursor = getDatabase().rawQuery(query.getQuery(), query.getArgs());

        cursor.moveToFirst();
        long localId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));

        cursor.close();

        return localId;
    }

    private void deletePlanDefinitionActivities(PlanDefinition definition) {
        // Only rows with a null timestamp are planned activities. Recorded ones stay untouched.
        String whereClause = "plan_definition_local_id = ? AND plan_definition_local_id IS NOT NULL AND timestamp IS NULL"; // No timestamp --> planned activity.
        String[] whereArgs = new String[] {String.valueOf(definition.getLocalId())};

        getDatabase().delete("actinst", whereClause, whereArgs);
    }

    private void insertPlanDefinitionActivities(PlanDefinition definition) {
        List<List<Activity>> daysWithActivities = definition.getDaysWithActivities();
        // dayId is the 0-based index in the outer list. With days [[a, b], [], [c]], a and b get
        // dayid 0, and c gets dayid 2.
        for (int dayId = 0; dayId < daysWithActivities.size(); dayId++) {
            List<Activity> dayWithActivities = daysWithActivities.get(dayId);
            for (Activity activity : dayWithActivities) {
                insertPlanDefinitionActivity(definition, dayId, activity);
            }
        }
    }

    private void insertPlanDefinitionActivity(PlanDefinition definition, int dayId, Activity activity) {
        ContentValues contentValues = mActivityMapper.toContentValues(activity);
        // Each activity row gets the plan's local id, which was set earlier in executeForItem,
        // along with the remote planid.
        contentValues.put("plan_definition_local_id", definition.getLocalId());
        contentValues.put("planid", definition.getRemoteId());
        contentValues.put("dayid", dayId);
        getDatabase().insert("actinst", null, contentValues);
    }
}
