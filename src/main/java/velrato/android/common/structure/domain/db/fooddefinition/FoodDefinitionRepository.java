/*
 * Reads food definition rows. Each finder builds a SQL query and runs it through
 * SelectDatabaseOperation, and the injected mapper turns the cursor into FoodDefinition objects.
 * The list query returns every match. The single-row finders limit the query to one row and reduce
 * the list to its first element, or null when nothing matched.
 */
package velrato.android.common.structure.domain.db.fooddefinition;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.SqlQueryBuilder.SqlQuery;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

/**
 * Used to interact with FoodDefinition tables.
 */
public class FoodDefinitionRepository extends Repository {

    @Inject
    FoodDefinitionMapper mFoodDefinitionMapper;

    @Inject
    public FoodDefinitionRepository() {
    }

    /**
     * Selects rows that have no remote id yet or that are flagged dirty, so a row matching either
     * condition is included once. Rows are sorted by edit timestamp.
     */
    public Single<List<FoodDefinition>> findUnSynced() {
        SqlQuery sqlQuery = new SqlQueryBuilder()
                .selectAll()
                .from(FoodDefinitionTable.TABLE)
                .where(FoodDefinitionTable.FOOD_ID).isNull()
                .or(FoodDefinitionTable.DIRTY).eq(1)
                .orderBy(FoodDefinitionTable.TIMESTAMP_EDIT)
                .build();

        return select(sqlQuery);
    }

    /**
     * The method returns a Single, but the value that Single emits is null when no row has this
     * local id.
     */
    @Nullable
    public Single<FoodDefinition> findByLocalId(long foodDefinitionLocalId) {
        SqlQuery sqlQuery = new SqlQueryBuilder()
                .selectAll()
                .from(FoodDefinitionTable.TABLE)
                .where(FoodDefinitionTable.LOCAL_FOOD_ID).eq(foodDefinitionLocalId)
                .limit(1)
                .build();

        return selectOne(sqlQuery);
    }

    /**
     * Matches on the remote id text and requires the deleted column to equal 0.
     */
    @Nullable
    public Single<FoodDefinition> findByRemoteId(String foodDefinitionRemoteId) {
        SqlQuery sqlQuery = new SqlQueryBuilder()
                .selectAll()
                .from(FoodDefinitionTable.TABLE)
                .where(FoodDefinitionTable.FOOD_ID).eq(foodDefinitionRemoteId)
                .and(FoodDefinitionTable.DELETED).eq(0)
                .limit(1)
                .build();

        return selectOne(sqlQuery);
    }

    private Single<FoodDefinition> selectOne(SqlQuery sqlQuery) {
        // Takes element 0 of the list. An empty list gives null, and with limit(1) the list holds
        // at most one row.
        Func1<List<FoodDefinition>, FoodDefinition> getFirst = new Func1<List<FoodDefinition>, FoodDefinition>() {
            @Override
            public FoodDefinition call(List<FoodDefinition> foodDefinitions) {
                return foodDefinitions.isEmpty() ? null : foodDefinitions.get(0);
            }
        };

        return select(sqlQuery).map(getFirst);
    }

    private Single<List<FoodDefinition>> select(SqlQuery sqlQuery) {
        return new SelectDatabaseOperation(sqlQuery)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mFoodDefinitionMapper));
    }
}
