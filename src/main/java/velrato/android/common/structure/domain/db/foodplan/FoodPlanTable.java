/*
 * Defines the food_plan table: column-name constants used by queries elsewhere, and creation of
 * the schema through the DatabaseUtils table builder. onCreate adds an id column plus the plan
 * columns, most of them NOT NULL. onUpgrade does nothing, so a version change leaves this table as
 * it is.
 */
package velrato.android.common.structure.domain.db.foodplan;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.domain.db.DatabaseTable;

import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.INTEGER;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.TEXT;

import fenterix.android.common.utils.DatabaseUtils;

public class FoodPlanTable implements DatabaseTable {

    public static final String TABLE = "food_plan";

    public static final String LOCAL_PLAN_ID = "_id";
    /**
     * PLAN_ID holds the server id and may be null; FoodPlanRepository.findUnSynced treats a null
     * as not yet synced.
     */
    public static final String PLAN_ID = "id";
    public static final String DIET_ID = "diet_id";
    public static final String SLEEPTIME = "sleeptime";
    public static final String CALORIES = "calories";
    public static final String WORKHOURS = "workhours";
    public static final String WORKDAYS = "workdays";
    public static final String PROTEIN = "protein";
    public static final String CARBS = "carbs";
    public static final String FATS = "fats";
    /**
     * START_DATE is compared against Timestamp.getSeconds() in the repository, so it is stored as
     * seconds.
     */
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";

    public static final String ACTIVE_TYPE = "active_type";
    public static final String WORK_TYPE = "work_type";
    public static final String DAILY_NEED = "daily_need";
    public static final String TIMESTAMP_EDIT = "timestamp_edit";
    public static final String PREF_WEIGHT = "pref_weight";
    public static final String TIMESTAMP_CREATED = "timestamp_created";


    /**
     * Stored as INTEGER; findUnSynced selects rows where it equals 1.
     */
    public static final String DIRTY = "dirty";

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseUtils.table(db, TABLE)
                .addIdColumn()
                .addColumn(PLAN_ID, INTEGER)
                .addColumn(DIET_ID, TEXT, NOTNULL)
                .addColumn(PREF_WEIGHT, INTEGER, NOTNULL)
                .addColumn(CALORIES, INTEGER, NOTNULL)
                .addColumn(PROTEIN, INTEGER, NOTNULL)
                .addColumn(FATS, INTEGER, NOTNULL)
                .addColumn(CARBS, INTEGER, NOTNULL)
                .addColumn(DAILY_NEED, INTEGER)
                .addColumn(START_DATE, INTEGER, NOTNULL)
                .addColumn(END_DATE, INTEGER, NOTNULL)
                .addColumn(WORKHOURS, INTEGER, NOTNULL)
                .addColumn(WORKDAYS, INTEGER, NOTNULL)
                .addColumn(SLEEPTIME, INTEGER, NOTNULL)
                .addColumn(ACTIVE_TYPE, INTEGER, NOTNULL)
                .addColumn(WORK_TYPE, INTEGER, NOTNULL)
                .addColumn(DIRTY, INTEGER, NOTNULL)
                .addColumn(TIMESTAMP_CREATED, INTEGER, NOTNULL)
                .addColumn(TIMESTAMP_EDIT, INTEGER, NOTNULL)
                .create();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int toVersion) {
    }
}
