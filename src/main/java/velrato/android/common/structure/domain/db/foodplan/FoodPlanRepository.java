/*
 * Reads food plans from the food_plan table. Each query is built with SqlQueryBuilder and run
 * through SelectDatabaseOperation. The asynchronous methods wrap the query result in a Single and
 * map its rows to FoodPlan through the injected FoodPlanMapper, while the day lookups run right
 * away on the calling thread. selectOne builds on select and keeps only the first plan.
 */
package velrato.android.common.structure.domain.db.foodplan;

import android.database.Cursor;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class FoodPlanRepository extends Repository {

    /**
     * Filled by member injection after construction, not by the constructor, and used by every
     * mapping path; a repository made with new and never injected keeps a null mapper.
     */
    @Inject
    FoodPlanMapper mFoodPlanMapper;

    @Inject
    public FoodPlanRepository() {
    }

    /**
     * Picks plans with no server id yet (PLAN_ID null) or with the dirty flag set to 1, ordered by
     * timestamp_edit in the default ascending order, so the oldest edit comes first.
     */
    public Single<List<FoodPlan>> findUnSynced() {
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                  .from(FoodPlanTable.TABLE)
                    .where(FoodPlanTable.PLAN_ID).isNull()
                    .or(FoodPlanTable.DIRTY).eq(1)
                .orderBy(FoodPlanTable.TIMESTAMP_EDIT)
                .build();

        return select(query);
    }

    @Nullable
    public Single<FoodPlan> getPlanBeforeDay(Timestamp timestamp) {
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(FoodPlanTable.TABLE)
                .where(FoodPlanTable.START_DATE).lessOrEquals((int) timestamp.getSeconds())
                .orderBy(FoodPlanTable.TIMESTAMP_CREATED +" DESC")
                .limit(1)
                .build();

        // When no plan qualifies, the Single emits null instead of a plan.
        return selectOne(query);
    }

    @Nullable
    public Single<FoodPlan> getPlanForAfterDay(Timestamp timestamp) {
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(FoodPlanTable.TABLE)
                .where(FoodPlanTable.START_DATE).greater((int) timestamp.getSeconds())
                .orderBy(FoodPlanTable.TIMESTAMP_CREATED +" ASC")
                .limit(1)
                .build();

        return selectOne(query);
    }

    /**
     * The plan that has started by the end of the given day, the latest made first; null without
     * one. Runs on the calling thread. The plans on this device are the signed-in user's.
     */
    @Nullable
    public FoodPlan findByDayAndUserId(Timestamp day, int userId) {
        // Runs synchronously: the cursor from getFoodPlanCursor is mapped at once, and it holds at
        // most one row because of limit 1.
        List<FoodPlan> foodPlans = new MapCursorToEntitiesFunction<>(mFoodPlanMapper).call(getFoodPlanCursor(day));
        return foodPlans.isEmpty() ? null : foodPlans.get(0);
    }

    /**
     * The row of the plan of the day (see findByDayAndUserId), for the plan wizard's loader.
     */
    public Cursor getFoodPlanCursor(Timestamp day) {
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(FoodPlanTable.TABLE)
                .where(FoodPlanTable.START_DATE).lessOrEquals(day.getEndOfDay().getSeconds())
                .orderBy(FoodPlanTable.TIMESTAMP_CREATED + " DESC")
                .limit(1)
                .build();
        // execute() runs the query immediately and returns its cursor directly, not wrapped in a
        // Single.
        return new SelectDatabaseOperation(query).execute();
    }

    /**
     * This lookup and the next three all pass straight to findByDayAndUserId, so they share its
     * query and its null result.
     */
    @Nullable
    public FoodPlan findByDay(Timestamp day, int userId) {
        return findByDayAndUserId(day, userId);
    }

    @Nullable
    public FoodPlan findByDate(Timestamp day, int userId) {
        return findByDayAndUserId(day, userId);
    }

    @Nullable
    public FoodPlan findPlanForDate(Timestamp day, int userId) {
        return findByDayAndUserId(day, userId);
    }

    @Nullable
    public FoodPlan getFoodPlan(Timestamp day, int userId) {
        return findByDayAndUserId(day, userId);
    }

    private Single<List<FoodPlan>> select(SqlQueryBuilder.SqlQuery query) {
        // The Single from get() carries the query result, which MapCursorToEntitiesFunction turns
        // into a list of plans using the injected mapper.
        return new SelectDatabaseOperation(query)
                .get()
                .map(new MapCursorToEntitiesFunction<FoodPlan>(mFoodPlanMapper));
    }

    private Single<FoodPlan> selectOne(SqlQueryBuilder.SqlQuery query) {
        Func1<List<FoodPlan>, FoodPlan> getFirst =  new Func1<List<FoodPlan>, FoodPlan>() {
            @Override
            public FoodPlan call(List<FoodPlan> foodPlan) {
                // Only the first plan is kept; the queries that use this are limited to one row,
                // and an empty list gives null.
                return foodPlan.isEmpty() ? null : foodPlan.get(0);
            }
        };

        return select(query)
                .map(getFirst);
    }
}
