/*
 * Reads food log entries from the local database, either as Singles or directly on the calling
 * thread. Each query is built with the query builder and run by a select operation, and the
 * injected mapper turns its cursor into entries. The single-row lookups then keep the first entry
 * or null. The id and date lookups skip rows flagged deleted. findDeleted returns only flagged
 * rows that still carry a server id, and findUnSynced returns rows waiting to be uploaded.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class FoodInstanceRepository extends Repository {

    /**
     * Turns cursor rows into entries for every query. It is set by injection after construction.
     */
    @Inject
    FoodInstanceMapper mFoodInstanceMapper;

    @Inject
    public FoodInstanceRepository() {
        // Empty constructor
    }

    @Nullable
    public Single<FoodInstance> findByRemoteId(long remoteId) {
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(FoodInstanceTable.TABLE)
                .where(FoodInstanceTable.REMOTE_ID).eq(remoteId)
                .and(FoodInstanceTable.DELETED).eq(0)
                .limit(1)
                .build();

        return selectOne(query);
    }

    @Nullable
    public Single<FoodInstance> findByLocalId(long localId) {
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(FoodInstanceTable.TABLE)
                .where(FoodInstanceTable.LOCAL_ID).eq(localId)
                .and(FoodInstanceTable.DELETED).eq(0)
                .limit(1)
                .build();

        return selectOne(query);
    }

    public Single<List<FoodInstance>> findUnSynced() {
        // A row is pending when it has no server id and isn't deleted, or when its dirty flag is
        // 1. It is then kept only if food_id is neither null nor empty. A row with null inst_id,
        // deleted 0 and food_id empty is held back until its definition gets a server id. Rows
        // come out in ascending edit time, oldest first.
        String rawQuery = "SELECT * FROM " + FoodInstanceTable.TABLE + " WHERE"
                + " ((" + FoodInstanceTable.REMOTE_ID + " is null and " + FoodInstanceTable.DELETED + "=0) OR "
                + FoodInstanceTable.DIRTY + " = 1) AND "
                + "("
                + FoodInstanceTable.REMOTE_FOOD_DEFINITION_ID + " != \"\" "
                + " AND " + FoodInstanceTable.REMOTE_FOOD_DEFINITION_ID + " IS NOT NULL"
                + ") "
                + "ORDER BY " + FoodInstanceTable.TIMESTAMP_EDIT;

        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .rawQuery(rawQuery)
                .build();

        return select(query);
    }

    public Single<List<FoodInstance>> findDeleted() {
        // Rows the server knows, with a remote id neither null nor 0, that markAsDeleted has
        // flagged. These are soft deletions still left in the table.
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(FoodInstanceTable.TABLE)
                .where(FoodInstanceTable.REMOTE_ID).isNotNull()
                .and(FoodInstanceTable.REMOTE_ID).notEq(0)
                .and(FoodInstanceTable.DELETED).eq(1)
                .build();

        return select(query);
    }

    /**
     * The program's lookups run on the calling thread and return their result; the id is the
     * local one, and a soft-deleted or missing row gives null.
     */
    @Nullable
    public FoodInstance getFoodInstanceById(long localId) {
        // Same filter as findByLocalId, but run at once through selectNow instead of returned as a
        // Single.
        List<FoodInstance> foodInstances = selectNow(new SqlQueryBuilder()
                .selectAll()
                .from(FoodInstanceTable.TABLE)
                .where(FoodInstanceTable.LOCAL_ID).eq(localId)
                .and(FoodInstanceTable.DELETED).eq(0)
                .limit(1)
                .build());
        return foodInstances.isEmpty() ? null : foodInstances.get(0);
    }

    /**
     * The live entries dated from the start of the day of from up to the end of the day of until,
     * both included, ordered by eat time.
     */
    public List<FoodInstance> getFoodInstancesBetween(Timestamp from, Timestamp until) {
        // From and until are widened to the first and last second of their days, so passing the
        // same day twice covers that whole day. Entries with equal eat time fall back to date and
        // then local id, which gives a stable order.
        return selectNow(new SqlQueryBuilder()
                .selectAll()
                .from(FoodInstanceTable.TABLE)
                .where(FoodInstanceTable.DATE).greaterOrEquals(from.getStartOfDay().getSeconds())
                .and(FoodInstanceTable.DATE).lessOrEquals(until.getEndOfDay().getSeconds())
                .and(FoodInstanceTable.DELETED).eq(0)
                .orderBy(FoodInstanceTable.EATTIME, FoodInstanceTable.DATE, FoodInstanceTable.LOCAL_ID)
                .build());
    }

    public List<FoodInstance> getFoodInstancesForDay(Timestamp day) {
        return getFoodInstancesBetween(day, day);
    }

    private List<FoodInstance> selectNow(SqlQueryBuilder.SqlQuery query) {
        // Runs the select on the calling thread and maps the returned cursor straight away,
        // without Rx.
        return new MapCursorToEntitiesFunction<>(mFoodInstanceMapper).call(new SelectDatabaseOperation(query).execute());
    }

    private Single<FoodInstance> selectOne(SqlQueryBuilder.SqlQuery query) {
        Func1<List<FoodInstance>, FoodInstance> getFirst = new Func1<List<FoodInstance>, FoodInstance>() {
            @Override
            public FoodInstance call(List<FoodInstance> foodInstances) {

                // An empty result becomes a null element rather than an error, so callers of the
                // find methods must handle a null entry.
                return foodInstances.isEmpty() ? null : foodInstances.get(0);
            }
        };

        return select(query).map(getFirst);
    }

    private Single<List<FoodInstance>> select(SqlQueryBuilder.SqlQuery query) {
        // get() yields the cursor as a Single, and map converts it to entries with the injected
        // mapper.
        return new SelectDatabaseOperation(query)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mFoodInstanceMapper));
    }
}
