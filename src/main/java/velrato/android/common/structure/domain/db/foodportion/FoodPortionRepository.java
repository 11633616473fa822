/*
 * Reads food portions from the food_portion table. Queries are built either as SQL strings or
 * through SqlQueryBuilder, run by SelectDatabaseOperation, and turned into FoodPortion objects by
 * MapCursorToEntitiesFunction using the injected FoodPortionMapper. select returns an RxJava
 * Single for asynchronous use, while selectNow runs the query and maps the cursor on the calling
 * thread.
 */
package velrato.android.common.structure.domain.db.foodportion;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class FoodPortionRepository {

    @Inject FoodPortionMapper mFoodPortionMapper;

    @Inject public FoodPortionRepository() {}

    public Single<List<FoodPortion>> findUnSynced() {
        // Finds portions that still need uploading: their portion_id is null or equals
        // FoodPortion.PORTION_ID_NEEDS_SYNC, and their food has a url_id. The WHERE test on
        // d.url_id drops rows for which the LEFT JOIN found no food. A portion whose food is
        // missing or has no url_id is therefore skipped until that food gets one.
        String queryString = "" +
            "SELECT " +
            "p.* " +
            "FROM " + FoodPortionTable.TABLE + " p " +
            "LEFT JOIN food_definition d ON p." + FoodPortionTable.LOCAL_FOOD_ID + " = d._id " +
            "WHERE (p."+ FoodPortionTable.PORTION_ID + " is null " +
            "OR p."+ FoodPortionTable.PORTION_ID + " = " + FoodPortion.PORTION_ID_NEEDS_SYNC + ") " +
            "AND d.url_id is not NULL";

        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder().rawQuery(queryString).build();
        return select(query);
    }

    public Single<List<FoodPortion>> findByLocalFoodDefinitionId(long localId) {
        // Selects the same rows as findByFoodDefinitionId, but emits them later through a Single
        // instead of returning them on the calling thread.
        String queryString = "" +
            "SELECT " +
            "p.* " +
            "FROM " + FoodPortionTable.TABLE + " p " +
            "WHERE p." + FoodPortionTable.LOCAL_FOOD_ID + " = " + localId;

        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder().rawQuery(queryString).build();
        return select(query);
    }

    /**
     * The portions of the food with the given local id, on the calling thread.
     */
    public List<FoodPortion> findByFoodDefinitionId(long localFoodId) {
        return selectNow(new SqlQueryBuilder()
                .selectAll()
                .from(FoodPortionTable.TABLE)
                .where(FoodPortionTable.LOCAL_FOOD_ID).eq(localFoodId)
                .build());
    }

    /**
     * The portion with the given local id, or null; on the calling thread.
     */
    public FoodPortion findByLocalId(long localId) {
        List<FoodPortion> portions = selectNow(new SqlQueryBuilder()
                .selectAll()
                .from(FoodPortionTable.TABLE)
                .where(FoodPortionTable.ID).eq(localId)
                .limit(1)
                .build());
        // limit(1) returns at most one row, and an empty result gives null rather than an
        // exception.
        return portions.isEmpty() ? null : portions.get(0);
    }

    private List<FoodPortion> selectNow(SqlQueryBuilder.SqlQuery query) {
        return new MapCursorToEntitiesFunction<>(mFoodPortionMapper).call(new SelectDatabaseOperation(query).execute());
    }

    private Single<List<FoodPortion>> select(SqlQueryBuilder.SqlQuery query) {
        return new SelectDatabaseOperation(query).get().map(new MapCursorToEntitiesFunction<FoodPortion>(mFoodPortionMapper));
    }
}
