/*
 * Writes food log entries to the local database. Each public method builds column values and a
 * where clause matched on one id column, local or remote, and passes them to an insert, update or
 * delete operation whose result is a count of rows. Single-entry overloads wrap the entry in a
 * one-element list and delegate to the list versions. Deleting is soft for entries that carry a
 * server id: the deleted flag and edit time are set. It is a hard row delete otherwise. The
 * injected mapper turns an entry into column values and must be set before any insert or full
 * update.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.foodinstance.operation.DeleteAllFoodInstances;
import velrato.android.common.structure.domain.db.foodinstance.operation.DeleteFoodInstancesByLocalId;
import velrato.android.common.structure.domain.db.foodinstance.operation.DeleteFoodInstancesByRemoteId;
import velrato.android.common.structure.domain.db.foodinstance.operation.InsertFoodInstances;
import velrato.android.common.structure.domain.db.foodinstance.operation.UpdateFoodInstance;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class FoodInstanceDataMapper extends DataMapper {

    /**
     * Converts an entry into column values for inserts and full updates. It is set by member
     * injection after construction, so it is still null inside the constructor.
     */
    @Inject
    FoodInstanceMapper mFoodInstanceMapper;

    @Inject
    public FoodInstanceDataMapper() {
    }

    /**
     * Arrays.asList gives a fixed-size one-element list, so a single insert path serves both
     * overloads.
     */
    public Single<Integer> insert(FoodInstance foodInstance) {
        return insert(Arrays.asList(foodInstance));
    }

    public Single<Integer> insert(List<FoodInstance> foodInstances) {
        return new InsertFoodInstances(foodInstances, mFoodInstanceMapper).get();
    }

    public Single<Integer> deleteByRemoteId(List<FoodInstance> foodInstances) {
        return new DeleteFoodInstancesByRemoteId(foodInstances).get();
    }

    public Single<Integer> deleteByRemoteId(FoodInstance foodInstance) {
        return deleteByRemoteId(Arrays.asList(foodInstance));
    }

    public Single<Integer> deleteByLocalId(List<FoodInstance> foodInstances) {
        return new DeleteFoodInstancesByLocalId(foodInstances).get();
    }

    public Single<Integer> deleteByLocalId(FoodInstance foodInstance) {
        return deleteByLocalId(Arrays.asList(foodInstance));
    }

    /**
     * Writes the entry to its row, found by local id, on the calling thread, and returns the
     * number of rows changed.
     */
    public int update(FoodInstance foodInstance) {
        // The local id selects the row, and every column the mapper produces is overwritten. The
        // targeted updates further down set only one or two columns.
        long foodInstanceId = foodInstance.getLocalId();
        // execute() runs the statement at once on the calling thread and returns the count, while
        // the other methods return the operation's Single from get().
        return new UpdateFoodInstance(
                mFoodInstanceMapper.toContentValues(foodInstance),
                getWhereClauseById(FoodInstanceTable.LOCAL_ID, foodInstanceId),
                getWhereArgsById(foodInstanceId)
        ).execute();
    }

    public Single<Integer> updateByLocalId(FoodInstance foodInstance) {
        long foodInstanceId = foodInstance.getLocalId();
        ContentValues contentValues = mFoodInstanceMapper.toContentValues(foodInstance);
        String whereClause = getWhereClauseById(FoodInstanceTable.LOCAL_ID, foodInstanceId);
        String[] whereArgs = getWhereArgsById(foodInstanceId);
        return update(contentValues, whereClause, whereArgs);
    }

    public Single<Integer> updateByRemoteId(FoodInstance foodInstance) {
        // Writes the same full column set as updateByLocalId, but picks the row by the
        // server-assigned id column instead of _id.
        long foodInstanceId = foodInstance.getRemoteId();
        ContentValues contentValues = mFoodInstanceMapper.toContentValues(foodInstance);
        String whereClause = getWhereClauseById(FoodInstanceTable.REMOTE_ID, foodInstanceId);
        String[] whereArgs = getWhereArgsById(foodInstanceId);
        return update(contentValues, whereClause, whereArgs);
    }

    public Single<Integer> setRemoteId(FoodInstance foodInstance, Long remoteFoodInstanceId) {
        Single<Integer> updated;

        // Only a positive id is written. For 42 the row gets inst_id 42 and dirty 0. For 0 or -1
        // nothing is written, and the returned Single fails with a Throwable that names the
        // rejected value.
        if (remoteFoodInstanceId > 0) {

            ContentValues contentValues = new ContentValues();
            contentValues.put(FoodInstanceTable.REMOTE_ID, remoteFoodInstanceId);
            // Clearing dirty, together with the now non-null remote id, keeps the row out of the
            // repository's unsynced query.
            contentValues.put(FoodInstanceTable.DIRTY, 0);

            long foodInstanceId = foodInstance.getLocalId();
            updated = update(
                    contentValues,
                    getWhereClauseById(FoodInstanceTable.LOCAL_ID, foodInstanceId),
                    getWhereArgsById(foodInstanceId)
            );
        } else {
            updated = Single.error(new Throwable("Invalid food instance remote id : " + remoteFoodInstanceId));
        }

        return updated;
    }

    public Single<Integer> markAsDeleted(FoodInstance foodInstance) {
        Single<Integer> updated;

        // An entry with a server id stays as a flagged row, so the repository's deleted-rows query
        // can still find it. A local-only entry has no such counterpart, so its row is removed
        // outright.
        if (foodInstance.hasRemoteId()) {
            updated = markDeletedByRemoteId(foodInstance);
        } else {
            updated = deleteByLocalId(foodInstance);
        }

        return updated;
    }

    private Single<Integer> markDeletedByRemoteId(FoodInstance foodInstance) {
        ContentValues contentValues = new ContentValues();
        // Stored in seconds, not milliseconds: 12,345 ms becomes 12 after the integer division.
        contentValues.put(FoodInstanceTable.DELETED, 1);
        contentValues.put(
                FoodInstanceTable.TIMESTAMP_EDIT,
                System.currentTimeMillis() / 1000L
        );
        return updateByRemoteId(foodInstance, contentValues);
    }

    private Single<Integer> updateByLocalId(FoodInstance foodInstance, ContentValues contentValues) {
        long foodInstanceId = foodInstance.getLocalId();
        String whereClause = getWhereClauseById(FoodInstanceTable.LOCAL_ID, foodInstanceId);
        String[] whereArgs = getWhereArgsById(foodInstanceId);
        return new UpdateFoodInstance(contentValues, whereClause, whereArgs).get();
    }

    private Single<Integer> updateByRemoteId(FoodInstance foodInstance, ContentValues contentValues) {
        long foodInstanceId = foodInstance.getRemoteId();
        String whereClause = getWhereClauseById(FoodInstanceTable.REMOTE_ID, foodInstanceId);
        String[] whereArgs = getWhereArgsById(foodInstanceId);
        return new UpdateFoodInstance(contentValues, whereClause, whereArgs).get();
    }

    /**
     * Copies a definition's server id into every entry that points at that definition's local id,
     * so one call can change many rows. The value is stored as text in the food_id column.
     */
    public Single<Integer> setRemoteFoodDefinitionId(FoodDefinition foodDefinition, String remoteFoodDefinitionId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(FoodInstanceTable.REMOTE_FOOD_DEFINITION_ID, remoteFoodDefinitionId);

        Long foodDefinitionId = foodDefinition.getLocalId();
        return update(
                contentValues,
                getWhereClauseById(FoodInstanceTable.LOCAL_FOOD_DEFINITION_ID, foodDefinitionId),
                getWhereArgsById(foodDefinitionId)
        );
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllFoodInstances().get();
    }

    /**
     * Same pattern for portions: every entry holding the portion's local id receives the server
     * portion id in portion_id.
     */
    public Single<Integer> setRemoteFoodPortionId(FoodPortion foodPortion, long remoteFoodPortionId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(FoodInstanceTable.PORTION_ID, remoteFoodPortionId);

        long foodInstanceId = foodPortion.getLocalPortionId();
        return update(
                contentValues,
                getWhereClauseById(FoodInstanceTable.LOCAL_PORTION_ID, foodInstanceId),
                getWhereArgsById(foodInstanceId)
        );
    }

    /**
     * Shared path for the targeted updates. It returns the operation's Single of the changed row
     * count.
     */
    private Single<Integer> update(ContentValues contentValues, String whereClause, String[] whereArgs) {
        return new UpdateFoodInstance(contentValues, whereClause, whereArgs).get();
    }
}
