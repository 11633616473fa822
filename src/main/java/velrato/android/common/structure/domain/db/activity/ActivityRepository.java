/*
 * Reads activities from the actinst table. Each public finder builds an SqlQuery with
 * SqlQueryBuilder and passes it to select, which runs a SelectDatabaseOperation and maps the
 * resulting cursor to Activity objects with mActivityMapper. selectOne narrows that list to its
 * first element or null. Most finders skip rows flagged deleted. Where a user filter applies, the
 * active user id is read from mUserDetails when the query is built, so a user switch affects only
 * later calls. The two order finders instead read a MAX(ord) aggregate and turn it into the next
 * free position through GetNextActivityOrder.
 */
package velrato.android.common.structure.domain.db.activity;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.SqlQueryBuilder.SqlQuery;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class ActivityRepository extends Repository {

    @Inject
    ActivityMapper mActivityMapper;

    @Inject
    UserDetails mUserDetails;

    @Inject
    public ActivityRepository() {
    }

    /**
     * Emits null rather than an error when no undeleted row has this local id, because selectOne
     * maps an empty list to null.
     */
    @Nullable
    public Single<Activity> findByLocalId(long activityLocalId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("_id").eq(activityLocalId)
                .and("deleted").eq(0)
                .limit(1)
                .build();

        return selectOne(query);
    }

    /**
     * Same lookup keyed on the remote id column actinstid; no user filter is applied, so rows of
     * any user can match.
     */
    @Nullable
    public Single<Activity> findByRemoteId(long activityRemoteId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("actinstid").eq(activityRemoteId)
                .and("deleted").eq(0)
                .limit(1)
                .build();

        return selectOne(query);
    }

    /**
     * Selects rows that were soft-deleted after receiving a remote id, the case markAsDeleted
     * handles with deleted=1 instead of removing the row. Rows without a timestamp are left out.
     */
    public Single<List<Activity>> findDeleted() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("actinstid").isNotNull()
                .and("deleted").eq(1)
                .and("timestamp").isNotNull()
                .build();
        return select(query);
    }

    /**
     * Live, timestamped activities that have no remote id yet. A successful updateRemoteId fills
     * actinstid and so drops the row from this result.
     */
    public Single<List<Activity>> findUnSynced() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("actinstid").isNull()
                .and("deleted").eq(0)
                .and("timestamp").isNotNull()
                .build();
        return select(query);
    }

    /**
     * Rows that already hold a remote id but are flagged dirty=1; markClean or updateRemoteId
     * reset the flag to 0.
     */
    public Single<List<Activity>> findDirty() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("actinstid").isNotNull()
                .and("dirty").eq(1)
                .and("deleted").eq(0)
                .and("timestamp").isNotNull()
                .build();
        return select(query);
    }

    /**
     * Delegates with the day's start and end, so only done, live rows of the active user are
     * returned.
     */
    public Single<List<Activity>> findForDay(Timestamp timestamp) {
        return findFromTill(timestamp.getStartOfDay(), timestamp.getEndOfDay());
    }

    /**
     * The given user's done activities of the day, read on the calling thread.
     */
    public List<Activity> findByDayAndUserId(Timestamp day, int userId) {
        // Scoped to the given userId instead of the active user. It runs with execute(), so the
        // cursor is mapped right away rather than through a Single.
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("timestamp").greater(day.getStartOfDay().getMillis())
                .and("timestamp").lessOrEquals(day.getEndOfDay().getMillis())
                .and("done").eq(1)
                .and("deleted").eq(0)
                .and("user_id").eq(userId)
                .build();
        return new MapCursorToEntitiesFunction<>(mActivityMapper).call(new SelectDatabaseOperation(query).execute());
    }

    /**
     * The range is half-open: a timestamp must be strictly after start and at most end, so a row
     * stamped exactly at start is not included.
     */
    private Single<List<Activity>> findFromTill(Timestamp start, Timestamp end) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("timestamp").greater(start.getMillis())
                .and("timestamp").lessOrEquals(end.getMillis())
                .and("done").eq(1)
                .and("deleted").eq(0)
                .and("user_id").eq(mUserDetails.getActiveUserId())
                .build();
        return select(query);
    }

    /**
     * Rows with a null timestamp tied to a plan definition, ordered by day id and then by ord
     * within the day. No user filter is applied.
     */
    public Single<List<Activity>> findByPlanDefinitionLocalId(long planDefinitionLocalId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("plan_definition_local_id").eq(planDefinitionLocalId)
                .and("timestamp").isNull()
                .and("deleted").eq(0)
                .orderBy("dayid", "ord")
                .build();
        return select(query);
    }

    /**
     * Same as the other overload, narrowed to one dayid, so the ordering effectively runs by ord
     * alone.
     */
    public Single<List<Activity>> findByPlanDefinitionLocalId(long planDefinitionLocalId, int dayId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("plan_definition_local_id").eq(planDefinitionLocalId)
                .and("timestamp").isNull()
                .and("dayid").eq(dayId)
                .and("deleted").eq(0)
                .orderBy("dayid", "ord")
                .build();
        return select(query);
    }

    @NonNull
    public Single<Integer> findNextOrderForDay(Timestamp day) {
        // Get the order of the last activity in a given day
        long startOfDay = day.getStartOfDay().getMillis();
        long endOfDay = day.getEndOfDay().getMillis();

        // Both day bounds are inclusive here, and rows count whether or not they are done. A new
        // activity therefore lands after every live, timestamped one of the active user that day.
        SqlQuery query = new SqlQueryBuilder()
                .selectMax("ord")
                .from("actinst")
                .where("timestamp").greaterOrEquals(startOfDay)
                .and("timestamp").lessOrEquals(endOfDay)
                .and("deleted").eq(0)
                .and("user_id").eq(mUserDetails.getActiveUserId())
                .build();

        // The cursor is closed inside GetNextActivityOrder; if the highest ord is 3, the Single
        // emits 4.
        return new SelectDatabaseOperation(query).get().map(new GetNextActivityOrder());
    }

    /**
     * Positions here are counted per plan definition day rather than per calendar day, and are not
     * limited to the active user.
     */
    @NonNull
    public Single<Integer> findNextOrderForDayInWorkout(long planDefinitionLocalId, int planDefinitionDayId) {
        // Get the order of the last activity in a given day
        SqlQuery query = new SqlQueryBuilder()
                .selectMax("ord")
                .from("actinst")
                .where("plan_definition_local_id").eq(planDefinitionLocalId)
                .and("dayid").eq(planDefinitionDayId)
                .and("deleted").eq(0)
                .build();

        return new SelectDatabaseOperation(query).get().map(new GetNextActivityOrder());
    }

    /**
     * Ties on timestamp are broken by the highest ord, so of two done activities at the same time,
     * the one placed later wins.
     */
    @Nullable
    public Single<Activity> findMostRecentDone(long activityDefinitionRemoteId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("actdefid").eq(activityDefinitionRemoteId)
                .and("done").eq(1)
                .and("deleted").eq(0)
                .and("user_id").eq(mUserDetails.getActiveUserId())
                .orderBy("timestamp DESC", "ord DESC")
                .limit(1)
                .build();

        return selectOne(query);
    }

    /**
     * Same filter and ordering as findMostRecentDone, but keeps up to ten rows, newest first.
     */
    public Single<List<Activity>> findRecentDoneActivities(long activityDefinitionRemoteId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("actdefid").eq(activityDefinitionRemoteId)
                .and("done").eq(1)
                .and("deleted").eq(0)
                .and("user_id").eq(mUserDetails.getActiveUserId())
                .orderBy("timestamp DESC", "ord DESC")
                .limit(10)
                .build();

        return select(query);
    }

    /**
     * Matches the activity definition id together with external_origin inside the inclusive day
     * range. Among several matches the one with the highest ord is returned, and no match yields
     * null.
     */
    @Nullable
    public Single<Activity> findByExternalIdOnDay(long activityDefinitionId, String externalOrigin, Timestamp day) {
        long startOfDay = day.getStartOfDay().getMillis();
        long endOfDay = day.getEndOfDay().getMillis();

        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from("actinst")
                .where("actdefid").eq(activityDefinitionId)
                .and("timestamp").greaterOrEquals(startOfDay)
                .and("timestamp").lessOrEquals(endOfDay)
                .and("deleted").eq(0)
                .and("external_origin").eq(externalOrigin)
                .and("user_id").eq(mUserDetails.getActiveUserId())
                .orderBy("ord DESC")
                .limit(1)
                .build();
        return selectOne(query);
    }

    /**
     * Uses the activity's planned-for time as the day; when that is null, the result is
     * Single.just(null) and no query runs. Otherwise the match is on external_activity_id within
     * that inclusive day, keeping at most one row.
     */
    @Nullable
    public Single<Activity> findByExternalIdOnDay(Activity activity) {
        Timestamp actTimestamp = activity.getPlannedFor();

        Single single;
        if (actTimestamp == null) {
            single = Single.just(null);
        } else {
            long startOfDay = actTimestamp.getStartOfDay().getMillis();
            long endOfDay = actTimestamp.getEndOfDay().getMillis();

            SqlQuery query = new SqlQueryBuilder()
                    .selectAll()
                    .from("actinst")
                    .where("external_activity_id").eq(activity.getExternalActivityId())
                    .and("timestamp").greaterOrEquals(startOfDay)
                    .and("timestamp").lessOrEquals(endOfDay)
                    .and("deleted").eq(0)
                    .and("user_id").eq(mUserDetails.getActiveUserId())
                    .limit(1)
                    .build();
            single = selectOne(query);
        }
        return single;
    }

    /**
     * An empty list becomes null; with several rows, the first one in query order is kept.
     */
    private Single<Activity> selectOne(SqlQuery query) {
        Func1<List<Activity>, Activity> getFirst = new Func1<List<Activity>, Activity>() {
            @Override
            public Activity call(List<Activity> activities) {
                return activities.isEmpty() ? null : activities.get(0);
            }
        };

        return select(query).map(getFirst);
    }

    /**
     * The mapping runs only when the SelectDatabaseOperation's Single emits a cursor; an error
     * passes through unchanged.
     */
    private Single<List<Activity>> select(SqlQuery sqlQuery) {
        return new SelectDatabaseOperation(sqlQuery)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mActivityMapper));
    }

    /**
     * Turns a one-row MAX(ord) cursor into the next order value and closes the cursor before
     * returning.
     */
    class GetNextActivityOrder implements Func1<Cursor, Integer> {

        @Override
        public Integer call(Cursor cursor) {
            // The next order is one above the highest existing order.
            int highestOrder = 1;
            // If the cursor has no row, the result stays 1. Otherwise the column is looked up by
            // the name max(ord), so that name must match what selectMax produces.
            if (cursor.moveToFirst()) {
                highestOrder += CursorHelper.getInt(cursor, String.format("max(%s)", "ord"));
            }
            cursor.close();

            return highestOrder;
        }
    }

 }
