package velrato.android.common.structure.domain.db.planinstance;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.planinstance.operation.DeleteAllPlanInstances;
import velrato.android.common.structure.domain.db.planinstance.operation.DeletePlanInstancesByLocalId;
import velrato.android.common.structure.domain.db.planinstance.operation.DeletePlanInstancesByRemoteId;
import velrato.android.common.structure.domain.db.planinstance.operation.InsertPlanInstances;
import velrato.android.common.structure.domain.db.planinstance.operation.UpdatePlanInstance;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

/**
 * Plan instance writes; each method returns a Single that runs one database operation object when
 * subscribed.
 */
public class PlanInstanceDataMapper extends DataMapper {

    @Inject
    public PlanInstanceDataMapper() {
        // Used for Dagger injection.
    }

    /**
     * Inserts a single plan instance using a background thread and transaction.
     *
     * @param planInstance The plan instance to be inserted.
     * @return An observable containing the result of the transaction.
     */
    public Single<Integer> insert(PlanInstance planInstance) {
        // The single-item overloads wrap the item in a one-element list, so they take the same
        // list path.
        return insert(Arrays.asList(planInstance));
    }

    /**
     * Inserts several plan instances using a background thread and transaction.
     *
     * @param planInstances The plan instances to be inserted.
     * @return An observable containing the result of the transaction.
     */
    public Single<Integer> insert(List<PlanInstance> planInstances) {
        // The Single emits the count of rows inserted, which can be lower than the list size
        // because invalid instances are skipped.
        return new InsertPlanInstances(planInstances).get();
    }

    /**
     * Deletes a single plan instance by local id using a background thread and transaction.
     *
     * @param planInstance The plan instance to be deleted.
     * @return An observable containing the result of the transaction.
     */
    public Single<Integer> deleteByLocalId(PlanInstance planInstance) {
        return deleteByLocalId(Arrays.asList(planInstance));
    }

    /**
     * Deletes several plan instances by local id using a background thread and transaction.
     *
     * @param planInstances The plan instances to be deleted.
     * @return An observable containing the result of the transaction.
     */
    public Single<Integer> deleteByLocalId(List<PlanInstance> planInstances) {
        return new DeletePlanInstancesByLocalId(planInstances).get();
    }

    /**
     * Deletes several plan instances by remote id using a background thread and transaction.
     *
     * @param planInstances The plan instances to be deleted.
     * @return An observable containing the result of the transaction.
     */
    public Single<Integer> deleteByRemoteId(List<PlanInstance> planInstances) {
        // Each instance's remote id is read as a primitive long, so every instance in the list
        // needs a remote id set.
        return new DeletePlanInstancesByRemoteId(planInstances).get();
    }

    /**
     * Deletes all plan instances using a background thread and transaction.
     *
     * @return An observable containing the result of the transaction.
     */
    public Single<Integer> deleteAll() {
        // Passes no where clause, so every row of the table is removed.
        return new DeleteAllPlanInstances().get();
    }

    /**
     * Updates the remoteId of a plan instance using a background thread and transaction.
     *
     * @param instance         The instance of which to update its remoteId.
     * @param planInstanceRemoteId The new remoteId.
     * @return An observable containing the result of the transaction.
     */
    public Single<Integer> updateRemoteId(PlanInstance instance, Long planInstanceRemoteId) {
        // Zero and negative ids are rejected before any database work; the Single fails without
        // touching a row.
        if (planInstanceRemoteId <= 0) {
            return Single.error(new Throwable("Invalid plan instance remote id : " + planInstanceRemoteId));
        }

        ContentValues values = new ContentValues();
        // Only the remote id column changes; the row is matched on its local id.
        values.put(PlanInstanceTable.REMOTE_ID, planInstanceRemoteId);
        long localId = instance.getLocalId();

        return update(values, getWhereClauseById(PlanInstanceTable.LOCAL_ID, localId), getWhereArgsById(localId));
    }

    /**
     * Update plan remote id
     *
     * @param plan           PlanDefinition whose local id selects the instances of that plan
     * @param planRemoteId   Remote id
     * @return An observable containing the count of the affected rows
     */
    public Single<Integer> updateRemoteId(PlanDefinition plan, long planRemoteId) {
        // Same guard as above: for example, planRemoteId 0 gives an error Single and no update.
        if (planRemoteId <= 0) {
            return Single.error(new Throwable("Invalid plan remote id : " + planRemoteId));
        }

        ContentValues values = new ContentValues();
        // Writes the plan definition remote id column of every row whose local plan definition id
        // equals the plan's local id.
        values.put(PlanInstanceTable.REMOTE_PLAN_DEFINITION_ID, planRemoteId);
        long localId = plan.getLocalId();

        return update(values, getWhereClauseById(PlanInstanceTable.LOCAL_PLAN_DEFINITION_ID, localId), getWhereArgsById(localId));
    }

    /**
     * All updates here go through one UpdatePlanInstance transaction each.
     */
    private Single<Integer> update(ContentValues values, String whereClause, String[] whereArgs) {
        return new UpdatePlanInstance(values, whereClause, whereArgs).get();
    }

    /**
     * Updates the dirty field of a plan instance using a background thread and transaction.
     *
     * @param planInstance The instance to mark as clean.
     * @return An observable containing the result of the transaction.
     */
    public Single<Integer> markClean(PlanInstance planInstance) {
        ContentValues values = new ContentValues();
        // Clearing DIRTY takes the row out of findUnSynced, which selects rows with DIRTY equal to
        // 1.
        values.put(PlanInstanceTable.DIRTY, 0);

        Long localId = planInstance.getLocalId();
        return update(values, getWhereClauseById(PlanInstanceTable.LOCAL_ID, localId), getWhereArgsById(localId));
    }
}
