/*
 * Reads workout plans from the local plan table in two ways. Reactive finders build queries with
 * SqlQueryBuilder, run them through SelectDatabaseOperation and map the rows with the injected
 * mapper. Synchronous workout lists pass hand-written SQL condition strings to the app database
 * and return Cursors or lists. Those lists join a base condition, an optional name LIKE filter,
 * and filter and sort clauses read from user preferences on every call, so their results follow
 * the current settings. The injected fields must be set before any instance method that maps rows
 * or loads activities runs.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.SqlQueryBuilder.SqlQuery;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import fenterix.android.common.utils.DatabaseUtils;

import rx.Single;
import rx.functions.Func1;

/**
 * A planDefinition in the database.
 * This contains generic information about the plan (planDefinition) like name, remote id, thumbnail, ...
 */
public class PlanDefinitionRepository extends Repository {

    /**
     * Used only by selectWithActivities to add activities to the plans that need syncing.
     */
    @Inject ActivityRepository mActivityRepository;
    /**
     * Turns cursor rows into PlanDefinition objects, both in the reactive select path and in
     * mapCursorToPlans.
     */
    @Inject PlanDefinitionMapper mPlanDefinitionMapper;

    @Inject
    public PlanDefinitionRepository() {
    }

    /**
     * Emits the first matching plan, or null when no row has this local id (see selectOne).
     */
    @Nullable
    public Single<PlanDefinition> findByLocalId(long definitionLocalId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.LOCAL_ID)
                .eq(definitionLocalId)
                .build();

        return selectOne(query);
    }

    @Nullable
    public Single<PlanDefinition> findByRemoteId(long definitionRemoteId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.REMOTE_ID)
                .eq(definitionRemoteId)
                .build();

        return selectOne(query);
    }

    /**
     * Returns rows whose deleted flag is 1, without their activities.
     */
    public Single<List<PlanDefinition>> findDeleted() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.DELETED)
                .eq(1)
                .build();

        return select(query);
    }

    /**
     * Matches plans with no remote id that are marked dirty; unlike the plain finders, each plan
     * also gets its activities.
     */
    public Single<List<PlanDefinition>> findUnSynced() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.REMOTE_ID)
                .isNull()
                .and(PlanDefinitionTable.DIRTY)
                .eq(1)
                .build();

        return selectWithActivities(query);
    }

    /**
     * Counterpart of findUnSynced: the plan already has a remote id but is marked dirty, and
     * activities are attached.
     */
    public Single<List<PlanDefinition>> findUpdated() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.REMOTE_ID)
                .isNotNull()
                .and(PlanDefinitionTable.DIRTY)
                .eq(1)
                .build();

        return selectWithActivities(query);
    }

    /**
     * Matches every plan with any club id, with no check on the custom or deleted flags.
     */
    public Single<List<PlanDefinition>> findAllFromClub() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.CLUB_ID)
                .isNotNull()
                .build();

        return select(query);
    }

    /**
     * Platform plans are those with is_custom 0 and no club; deleted rows are not excluded here.
     */
    public Single<List<PlanDefinition>> findAllFromPlatform() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.IS_CUSTOM)
                .eq(0)
                .and(PlanDefinitionTable.CLUB_ID)
                .isNull()
                .build();

        return select(query);
    }

    /**
     * Unlike listMyWorkouts, this does not exclude rows flagged as deleted.
     */
    public Single<List<PlanDefinition>> findAllFromUser() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.IS_CUSTOM)
                .eq(1)
                .and(PlanDefinitionTable.CLUB_ID)
                .isNull()
                .build();

        return select(query);
    }

    /**
     * Shared reactive path: the operation emits a Cursor, and MapCursorToEntitiesFunction turns
     * its rows into entities.
     */
    private Single<List<PlanDefinition>> select(SqlQuery query) {
        return new SelectDatabaseOperation(query)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mPlanDefinitionMapper));
    }

    private Single<List<PlanDefinition>> selectWithActivities(SqlQuery query) {
        // flatMap runs the activity lookup after the plan list is read, inside the same Single.
        return select(query).flatMap(new AddActivitiesToPlans(mActivityRepository));
    }

    public List<PlanDefinition> getPlatformWorkouts(String filter) {
        // listPlatformWorkouts has no applyFilters switch, so the preference filters always apply
        // here.
        Cursor cursor = listPlatformWorkouts(filter);
        return mapCursorToPlans(cursor);
    }

    public List<PlanDefinition> getClubWorkouts(String filter) {
        Cursor cursor = listClubWorkouts(true, filter);
        return mapCursorToPlans(cursor);
    }

    public List<PlanDefinition> getMyWorkouts(String filter) {
        Cursor cursor = listMyWorkouts(true, filter);
        return mapCursorToPlans(cursor);
    }

    /**
     * Skips the preference filters and name filter but still drops deleted rows; the cursor is
     * closed here because no caller ever sees it.
     */
    public int getMyWorkoutsCount() {
        Cursor cursor = listMyWorkouts(false, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private List<PlanDefinition> mapCursorToPlans(Cursor cursor) {
        List<PlanDefinition> planDefinitions = new ArrayList<>();
        // A row that fails to map is logged and skipped, so the list can be shorter than the
        // cursor's row count.
        while (cursor.moveToNext()) {
            try {
                planDefinitions.add(mPlanDefinitionMapper.fromCursor(cursor));
            } catch (InvalidCursorException e) {
                Logger.e(e);
            }
        }
        // Closes the cursor it was given, so callers must not use it afterwards.
        cursor.close();
        return planDefinitions;
    }

    /**
     * Values stored under the "usersettings.workout_filter_sort_by" preference and read by
     * getWorkoutsSort; an unknown value falls back to the popular order.
     */
    public static final int WORKOUT_FILTER_SORT_OPTION_POPULAR = 0;
    public static final int WORKOUT_FILTER_SORT_OPTION_ALPHABETIC = 1;
    public static final int WORKOUT_FILTER_SORT_OPTION_DURATION = 2;
    public static final int WORKOUT_FILTER_SORT_OPTION_LAST_USED = 3;

    /**
     * The caller owns the returned Cursor and must close it. A null filter adds nothing; otherwise
     * the filter is wrapped in % for a substring match and escaped, e.g. "abs" gives " AND name
     * LIKE " plus the escaped form of %abs%.
     */
    public Cursor listPlatformWorkouts(String filter) {
        String condition = "clubid IS NULL AND is_custom = 0";
        condition += filter == null ? "" : " AND name LIKE " + escapeSqlString("%" + filter + "%");
        condition += getWorkoutFilterCondition();

        return VelratoAppBase.instance.getDatabase()
                .query(PlanDefinitionTable.TABLE, null, condition, null, null, null, getWorkoutsSort());
    }

    public static Cursor listClubWorkouts(boolean applyFilters, String filter) {
        // A stored superclub id of 0 means the primary club has no superclub.
        long primaryClubSuperclubId = VelratoAppBase.prefs.getLong("primary_club.superclub_id", 0);
        boolean belongsToSuperclub = primaryClubSuperclubId != 0;

        // The parentheses make later AND clauses apply to both ids; e.g. primary club 12 and
        // superclub 40 give "(clubid = 12 OR clubid = 40)".
        String condition = "(clubid = " + VelratoAppBase.prefs.getPrimaryClubId()
                + (belongsToSuperclub ? " OR clubid = " + primaryClubSuperclubId : "")
                + ")";

        condition += filter == null ? "" : " AND name LIKE " + escapeSqlString("%" + filter + "%");
        condition += applyFilters ? getWorkoutFilterCondition() : "";

        return VelratoAppBase.instance.getDatabase()
                .query(PlanDefinitionTable.TABLE, null, condition, null, null, null, getWorkoutsSort());
    }

    public static Cursor listMyWorkouts(boolean applyFilters, String filter) {
        // The trailing AND joins with either the name clause or the deleted clause, so the string
        // is well formed whether or not a filter is given.
        String condition = "clubid IS NULL AND is_custom = 1 AND ";
        condition += filter == null ? "" : "name LIKE " + escapeSqlString("%" + filter + "%") + " AND ";
        // "IS NOT 1" keeps rows whose deleted value is NULL, which "= 0" would drop.
        condition += PlanDefinitionTable.DELETED + " IS NOT 1";
        condition += applyFilters ? getWorkoutFilterCondition() : "";

        return VelratoAppBase.instance.getDatabase()
                .query(PlanDefinitionTable.TABLE, null, condition, null, null, null, getWorkoutsSort());
    }

    /**
     * Counts distinct dayid values in actinst rows for this plan that have a null timestamp and
     * deleted 0; GetCount reads that count back by its expression name.
     */
    public Single<Integer> countDaysInWorkout(long planDefinitionLocalId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectCountDistinct("dayid")
                .from("actinst")
                .where("plan_definition_local_id")
                .eq(planDefinitionLocalId)
                .and("timestamp")
                .isNull()
                .and("deleted")
                .eq(0)
                .build();

        return new SelectDatabaseOperation(query)
                .get()
                .map(new GetCount("dayid"));
    }

    private static String getWorkoutsSort() {
        String sort;
        // Builds the ORDER BY text. A column with no direction, such as lastused here, sorts
        // ascending by SQL default.
        switch (VelratoAppBase.prefs.getInt("usersettings.workout_filter_sort_by", WORKOUT_FILTER_SORT_OPTION_POPULAR)) {
            case WORKOUT_FILTER_SORT_OPTION_ALPHABETIC:
                sort = PlanDefinitionTable.NAME + " ASC, " + PlanDefinitionTable.LAST_USED;
                break;
            case WORKOUT_FILTER_SORT_OPTION_DURATION:
                sort = PlanDefinitionTable.DURATION + " ASC, " + PlanDefinitionTable.LAST_USED;
                break;
            case WORKOUT_FILTER_SORT_OPTION_LAST_USED:
                sort = PlanDefinitionTable.LAST_USED + "," + PlanDefinitionTable.MODIFIED + " DESC," + PlanDefinitionTable.NAME + " ASC";
                break;
            case WORKOUT_FILTER_SORT_OPTION_POPULAR:
            default:
                sort = PlanDefinitionTable.ORDER + " ASC," + PlanDefinitionTable.NAME + " ASC";
                break;
        }
        return sort;
    }

    @NonNull
    private static String getWorkoutFilterCondition() {
        // Each part is either empty or starts with " AND ", so the result can be appended directly
        // to a base condition; it is empty when no filter is set.
        return getLevelFilter() + getGoalFilter() + getDaysAWeekFilter() + getWorkoutEquipmentFilter();
    }

    private static String getLevelFilter() {
        // A stored level of 0 means no filter. Otherwise the stored value minus one is compared
        // with difficulty, e.g. stored 2 gives " AND difficulty = 1".
        return VelratoAppBase.prefs.getInt("usersettings.workout_filter_level", 0) == 0 ? ""
                : " AND difficulty = " + String.valueOf(VelratoAppBase.prefs.getInt("usersettings.workout_filter_level", 1) - 1);
    }

    private static String getGoalFilter() {
        // A stored goal of 0 means no filter; any other value is compared with the goal column
        // unchanged.
        return VelratoAppBase.prefs.getInt("usersettings.workout_filter_goal", 0) == 0 ? ""
                : " AND goal = " + VelratoAppBase.prefs.getInt("usersettings.workout_filter_goal", 1);
    }

    private static String getDaysAWeekFilter() {
        // A stored 5 means five or more ("perweek >= 5"); any other nonzero value needs an exact
        // match, e.g. 3 gives "perweek  = 3".
        return VelratoAppBase.prefs.getInt("usersettings.workout_filter_days_a_week", 0) == 0 ? ""
                : " AND perweek " + (VelratoAppBase.prefs.getInt("usersettings.workout_filter_days_a_week", 1) == 5
                ? ">= 5"
                : " = " + VelratoAppBase.prefs.getInt("usersettings.workout_filter_days_a_week", 1));
    }

    /**
     * Excludes plans whose equipment text contains any disabled item but keeps plans with no
     * equipment. Because AND binds tighter than OR, a set {bench, bar} gives " AND ((equipment NOT
     * LIKE …bench…) AND (equipment NOT LIKE …bar…) OR equipment IS NULL)". An empty set yields "".
     */
    private static String getWorkoutEquipmentFilter() {
        String equipmentFilter = "";
        Set<String> equipmentSet = VelratoAppBase.prefs.getDisabledWorkoutEquipmentSet();
        boolean firstEquipment = true;
        for (String equipment : equipmentSet) {
            if (firstEquipment) {
                equipmentFilter += " AND (";
                firstEquipment = false;
            } else {
                equipmentFilter += " AND ";
            }
            equipmentFilter += "(" + PlanDefinitionTable.EQUIPMENT + " NOT LIKE " + escapeSqlString("%" + equipment + "%") + ")";
        }
        // Closes the group only when at least one item opened it.
        equipmentFilter += firstEquipment ? "" : " OR " + PlanDefinitionTable.EQUIPMENT + " IS NULL)";
        return equipmentFilter;
    }

    /**
     * Empty or null terms are returned unchanged; every caller wraps its term in % first, so the
     * escape call always runs for them.
     */
    private static String escapeSqlString(String term) {
        if (!TextUtils.isEmpty(term)) {
            return DatabaseUtils.sqlEscapeString(term);
        } else {
            return term;
        }
    }

    private Single<PlanDefinition> selectOne(SqlQuery query) {
        Func1<List<PlanDefinition>, PlanDefinition> getFirst = new Func1<List<PlanDefinition>, PlanDefinition>() {
            @Override
            public PlanDefinition call(List<PlanDefinition> planDefinitions) {
                // With several matches only the first is kept; with none, the Single emits null.
                return planDefinitions.isEmpty() ? null : planDefinitions.get(0);
            }
        };

        return select(query).map(getFirst);
    }

    /**
     * Takes MAX(ord) over user plans whose deleted flag equals 0 and returns one more; this check
     * drops NULL-deleted rows, which listMyWorkouts keeps.
     */
    public Single<Integer> findNextOrderForUserWorkouts() {
        SqlQuery query = new SqlQueryBuilder()
                .selectMax(PlanDefinitionTable.ORDER)
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.IS_CUSTOM)
                .eq(1)
                .and(PlanDefinitionTable.CLUB_ID)
                .isNull()
                .and(PlanDefinitionTable.DELETED)
                .eq(0)
                .build();

        return new SelectDatabaseOperation(query)
                .get()
                .map(new GetNextPlanDefinitionOrder());
    }

    /**
     * Counts with deleted = 0, whereas getMyWorkoutsCount uses "IS NOT 1", so the two counts
     * differ when deleted is NULL.
     */
    public Single<Integer> countUserWorkouts() {
        SqlQuery query = new SqlQueryBuilder()
                .selectCountDistinct(PlanDefinitionTable.LOCAL_ID)
                .from(PlanDefinitionTable.TABLE)
                .where(PlanDefinitionTable.IS_CUSTOM)
                .eq(1)
                .and(PlanDefinitionTable.CLUB_ID)
                .isNull()
                .and(PlanDefinitionTable.DELETED)
                .eq(0)
                .build();

        return new SelectDatabaseOperation(query)
                .get()
                .map(new GetCount(PlanDefinitionTable.LOCAL_ID));
    }

    /**
     * Looks up the result column by the exact text "count(distinct <column>)", so
     * selectCountDistinct must produce that column name.
     */
    private class GetCount implements Func1<Cursor, Integer> {
        private String mColumn;

        public GetCount(String column) {
            mColumn = column;
        }

        @Override
        public Integer call(Cursor cursor) {
            // Stays 0 when the cursor has no row.
            Integer count = 0;
            if (cursor.moveToFirst()) {
                count = CursorHelper.getInt(cursor, "count(distinct " + mColumn + ")");
            }

            cursor.close();
            return count;
        }
    }

    class GetNextPlanDefinitionOrder implements Func1<Cursor, Integer> {
        @Override
        public Integer call(Cursor cursor) {
            // Starts at 1, so an empty result gives order 1 and a current maximum of 4 gives 5.
            int nextIndex = 1;

            if (cursor.moveToFirst()) {
                String maxValueColumn = String.format("max(%s)", PlanDefinitionTable.ORDER);
                // The column is found by the name "max(ord)", which must match what selectMax
                // produces.
                nextIndex += CursorHelper.getInt(cursor, maxValueColumn);
            }
            cursor.close();

            return nextIndex;
        }
    }
}
