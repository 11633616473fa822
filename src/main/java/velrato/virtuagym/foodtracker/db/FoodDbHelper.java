/*
 * Creates, upgrades and queries the app's local SQLite database for food tracking: food
 * definitions, portions, barcodes, food instances, plans, reminders, achievements, activity
 * instances and body metrics. The Android framework calls onCreate on first open, which builds
 * every table at the current schema, and calls onUpgrade, which replays numbered migration steps
 * one version at a time. Most food and activity reads and writes are handed to a data source
 * object created fresh for each call. Sync code calls the find…Unsynced, find…Deleted and
 * find…Dirty queries to collect rows for upload, and afterwards stores the server ids
 * (setBodyMetricId, setFoodInstanceId and similar). Body metric rows are read and written directly
 * in this class.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;
import android.util.Log;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionTable;
import velrato.android.common.structure.domain.db.club.ClubTable;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureTable;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.ui.RemindersFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DateUtils;

import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL;
import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.UNIQUE;
import static fenterix.android.common.utils.DatabaseUtils.createIndex;
import static fenterix.android.common.utils.DatabaseUtils.table;

public class FoodDbHelper extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper and compared with the stored version to decide whether onUpgrade
     * runs. It must equal the highest case handled in onUpgrade: raising it to 16 without adding a
     * case 16 only reaches the default branch's warning.
     */
    private static final int DATABASE_VERSION = 15;
    /**
     * Name of the database file that SQLiteOpenHelper opens or creates.
     */
    private static final String DATABASE_NAME = "velrato.food";
    private static final String LOGTAG = "FoodDbHelper";

    /**
     * Primary key column name used by the builder-made tables and by the raw bodymetrics and
     * actinst schemas; the body metric queries below match local record ids against it.
     */
    public static final String COLUMN_ID = "_id";

    /**
     * Short aliases so the column lists in the table builders below stay readable.
     */
    private static final DatabaseUtils.TYPE INTEGER = DatabaseUtils.TYPE.INTEGER;
    private static final DatabaseUtils.TYPE TEXT = DatabaseUtils.TYPE.TEXT;

    public FoodDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // New installs never run the upgrade steps, so each schema change has to be made both here
        // (through the create methods) and in a new onUpgrade case.
        Log.d(LOGTAG, "onCreate: ");

        // Order matters in one place: createDefaultReminders inserts rows into the reminder table,
        // so it must run after createTableReminder.
        createTableFoodInstances(db);
        createTableFoodDefinitions(db);
        createTableFoodPlans(db);
        createTableFoodPortion(db);
        createTableActivityInstance(db);
        createTableReminder(db);
        createTableAchievementDefinition(db);
        createTableAchievementInstance(db);
        createTableFoodBarcode(db);
        createDefaultReminders(db);
        createBodyMetricDefinitionTable(db);
        createBodyMetricTable(db);
        ClubTable.createTableClub(db);
        ClubFeatureTable.createTableClub(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The loop applies one migration per version. With oldVersion 12 and newVersion 15,
        // upgradeTo takes the values 13, 14 and 15, so only those three cases run, in that order.
        if (newVersion > oldVersion) {

            Log.w(LOGTAG, "onUpgrade: Upgrade needed: old version=" + oldVersion + ", new version=" + newVersion);

            // Every step runs in one transaction. The work is committed by
            // setTransactionSuccessful and endTransaction after the loop; a step that throws
            // leaves the loop before the commit is marked.
            db.beginTransaction();
            for (int i = oldVersion; i < newVersion; i++) {
                int upgradeTo = i + 1;
                Log.i(LOGTAG, "onUpgrade: upgrading database from version " + i + " to version " + upgradeTo);

                switch (upgradeTo) {
                // Version 2 added the achievement tables.
                case 2:
                    createTableAchievementDefinition(db);
                    createTableAchievementInstance(db);
                    break;
                case 3:
                    // Adds the client id column to food instances already on the device. Fresh
                    // installs get it from createTableFoodInstances.
                    db.execSQL("ALTER TABLE " + FoodInstance.TABLE +
                            " ADD COLUMN " + FoodInstance.CLIENT_ID + " TEXT");
                    break;
                case 4:
                    createTableFoodBarcode(db);
                    break;
                case 5:
                    // Stores 0 as the achievement instance last-sync value before the progress
                    // column is added.
                    VelratoAppBase.instance.setLastSyncFor(AchievementInstance.TABLE, 0);
                    db.execSQL("ALTER TABLE " + AchievementInstance.TABLE + " ADD COLUMN " + AchievementInstance.PROGRESS + " INTEGER");
                    break;
                case 6:
                    db.execSQL("ALTER TABLE " + FoodDefinition.TABLE +
                            " ADD COLUMN " + FoodDefinition.REPORTED + " INTEGER");
                    break;
                case 7:
                    db.execSQL("ALTER TABLE " + FoodDefinition.TABLE +
                            " ADD COLUMN " + FoodDefinition.DELETED + " INTEGER");
                    // WHERE 1 matches every row, so existing definitions get 0 in the new DELETED
                    // column rather than NULL.
                    db.execSQL("UPDATE " + FoodDefinition.TABLE +
                            " SET " + FoodDefinition.DELETED + " = 0 WHERE 1");
                    break;
                case 8:
                    // Drops the old body metric tables, along with any rows in them, and recreates
                    // them with the current schema.
                    db.execSQL("DROP TABLE IF EXISTS bodymetricdef");
                    db.execSQL("DROP TABLE IF EXISTS bodymetrics");
                    createBodyMetricDefinitionTable(db);
                    createBodyMetricTable(db);
                    break;
                case 9:
                    // Drops the activity instance table and its rows. createTableActivityInstance
                    // then builds it with columns such as client_id and planid already present,
                    // which later steps 12 and 14 also try to add.
                    db.execSQL("DROP TABLE IF EXISTS activity_instance");
                    ClubTable.createTableClub(db);
                    createTableActivityInstance(db);
                    break;
                case 10:
                    // update the last sync timestamp to miliseconds, but only if it's not already in ms
                    timestampFromSecondsToMillis("food_definition");
                    timestampFromSecondsToMillis("food_instance");
                    timestampFromSecondsToMillis("actinst");
                    timestampFromSecondsToMillis("food_plan");
                    timestampFromSecondsToMillis("achievement_definition");
                    timestampFromSecondsToMillis("achievement_instance");

                    // Copies the string stored under db_lang into profile.content_lang.
                    MyVelratoApp.prefs.setString("profile.content_lang", MyVelratoApp.prefs.getString("db_lang"));

                    // the add-calories-burned setting is the inverse of the old ignore setting
                    MyVelratoApp.prefs.setBool("usersettings.nutrition_add_calories_burned", !MyVelratoApp.prefs.getBool("profile.ignore_extra_calories_burned"));
                    break;
                case 11:
                    ClubFeatureTable.createTableClub(db);
                    // Stores 0 as the last-sync value for actinst, next to creating the club
                    // feature table and adding superclub_id to club.
                    VelratoAppBase.instance.setLastSyncFor("actinst", 0);
                    // From here on the schema changes go through DatabaseUtils.execIgnoreError
                    // rather than db.execSQL, so they are not passed straight to the database's
                    // execSQL.
                    DatabaseUtils.execIgnoreError(db, "alter table club add column superclub_id INTEGER");
                    break;
                case 12:
                    DatabaseUtils.execIgnoreError(db, "alter table actinst add column client_id TEXT");
                    break;
                case 13:
                    // SQLite's ALTER TABLE grammar has no MODIFY COLUMN, so this statement does
                    // not go through plain execSQL. Fresh installs get kcal as REAL from
                    // createTableFoodDefinitions.
                    DatabaseUtils.execIgnoreError(db, "alter table " + FoodDefinition.TABLE + " modify column kcal REAL");
                    break;
                case 14:
                    DatabaseUtils.execIgnoreError(db, "alter table actinst add column plan_definition_local_id INTEGER");
                    DatabaseUtils.execIgnoreError(db, "alter table actinst add column planid INTEGER");
                    DatabaseUtils.execIgnoreError(db, "alter table actinst add column user_id INTEGER");
                    DatabaseUtils.execIgnoreError(db, "alter table actinst add column planinst_local_id INTEGER");
                    DatabaseUtils.execIgnoreError(db, "alter table actinst add column planinstid INTEGER");
                    // Adds user_id to bodymetrics; step 15 fills it in.
                    DatabaseUtils.execIgnoreError(db, "alter table bodymetrics add column user_id INTEGER");
                    break;
                case 15:
                    // Sets user_id on every existing body metric row to the user id currently held
                    // in prefs. The id is concatenated into the SQL text.
                    DatabaseUtils.execIgnoreError(db, "UPDATE bodymetrics SET user_id = " + VelratoAppBase.prefs.getUserId());
                    break;
                default:
                    // Reached for any upgradeTo with no case, for example 1 or anything above 15.
                    // It only logs, and the loop goes on to the next version.
                    Log.w(LOGTAG, "onUpgrade: hit default branch!");
                    break;
                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
        } else {
            // Reached only when onUpgrade is called with newVersion not greater than oldVersion;
            // it runs the same table creation as a fresh install.
            onCreate(db);
        }
    }

    /**
     * Inserts one reminder per entry in RemindersFragment.defaultAlarmTimes. The entry's list
     * position becomes its eat-time key, and the entry itself is the reminder time. Only the
     * reminder at position 0 starts enabled.
     */
    private void createDefaultReminders(SQLiteDatabase db) {
        for (Integer time : RemindersFragment.defaultAlarmTimes) {
            // indexOf returns the first matching position. If the same time appeared twice, both
            // rows would get the same EAT_TIME, and the second insert would conflict with the
            // UNIQUE constraint on that column, so the default times need to be distinct.
            int eatTime = RemindersFragment.defaultAlarmTimes.indexOf(time);

            ContentValues reminder = new ContentValues();
            reminder.put(Reminder.EAT_TIME, eatTime);
            reminder.put(Reminder.REMINDER_TIME, time);
            reminder.put(Reminder.ENABLED, eatTime == 0 ? 1 : 0);
            db.insert(Reminder.TABLE, null, reminder);
        }
    }

    /**
     * Multiplies the stored last-sync value by 1000 unless it is already larger than the number of
     * seconds up to the year 2100. For example, 1500000000 becomes 1500000000000, while
     * 1500000000000 is above the limit and stays as it is. A stored 0 stays 0.
     */
    private void timestampFromSecondsToMillis(final String tableName) {
        long lastSync = VelratoAppBase.instance.getLastSyncFor(tableName);

        // 2100-01-01T00:00:00
        final long dateTime2100InSeconds = 4102444800l;

        if (lastSync <= dateTime2100InSeconds) {
            VelratoAppBase.instance.setLastSyncFor(tableName, lastSync * 1000);
        }
    }

    /**
     * Runs the given statements one after another in the order passed, with no transaction of its
     * own. createTableActivityInstance relies on this order so the CREATE TABLE runs before its
     * indexes.
     */
    private static void execute(SQLiteDatabase db, String... sql) {
        for (String s : sql) {
            db.execSQL(s);
        }
    }

    private void createBodyMetricTable(SQLiteDatabase db) {
        // A NULL metricid marks a row that has no server id yet (see findUnSyncedBodyMetrics).
        // manual defaults to 1 when an insert does not set it, as addBodymetric does not.
        db.execSQL("create table bodymetrics ("

                + "_id integer primary key autoincrement,"
                + "metricid text,"
                + "user_id integer,"
                + "type text not null,"
                + "value real not null,"
                + "unit text,"
                + "modified integer not null,"
                + "timestamp integer not null,"
                + "deleted integer not null,"
                + "dirty integer,"
                + "manual INTEGER NOT NULL DEFAULT(1)"

                + ");");
        // Neither index is unique, so several rows can share a metricid or a type.
        db.execSQL("create index bodymetrics_idx on bodymetrics (metricid);");
        db.execSQL("create index bodymetrics_type_idx on bodymetrics (type);");
    }

    private void createBodyMetricDefinitionTable(SQLiteDatabase db) {
        BodyMetricDefinitionTable.createTable(db);
    }

    public Cursor getFoodInstanceByRecordId(Long foodRecordId) {
        // Each delegating method builds a new data source for the single call and returns its
        // result unchanged, so any cursor returned must be closed by the caller.
        FoodInstanceDataSource fds = new FoodInstanceDataSource();
        return fds.getFoodInstanceByRecordId(foodRecordId);
    }

    public Cursor getFoodPlanByRecordId(Long foodRecordId) {
        FoodPlanDataSource fpds = new FoodPlanDataSource();
        return fpds.getFoodPlanByRecordId(foodRecordId);
    }

    public void copyInstancesToDate(List<FoodInstance> foodInstancesToCopy, Calendar date) {
        FoodInstanceDataSource fds = new FoodInstanceDataSource();
        fds.copyInstancesToDate(foodInstancesToCopy, date);
    }

    public void setFoodDefinitionDeleted(FoodDefinition foodDefinition) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        fds.deleteMeal(foodDefinition);
    }

    public void setFoodInstancesDeleted(List<FoodInstance> foodInstances) {
        FoodInstanceDataSource fds = new FoodInstanceDataSource();
        fds.setFoodInstancesDeleted(foodInstances);
    }

    public void setFoodInstancesEaten(List<FoodInstance> foodInstances, int isEaten) {
        FoodInstanceDataSource fds = new FoodInstanceDataSource();
        fds.setFoodInstancesEaten(foodInstances, isEaten);
    }

    public void setFoodInstanceId(Long instRecordId, Long instanceId) {
        FoodInstanceDataSource fds = new FoodInstanceDataSource();
        fds.setFoodInstanceByRecordId(instRecordId, instanceId);
    }

    public void setPlanId(Long planRecordId, Long planId) {
        FoodPlanDataSource fpds = new FoodPlanDataSource();
        fpds.setPlanId(planRecordId, planId);
    }

    public Cursor findDefinitionsByName(String query, int foodType) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.findDefinitionsByName(query, foodType);
    }

    public Cursor findDefinitionsByName(String query) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.findDefinitionsByName(query);
    }

    public Cursor findDefinitionByBarcode(String code) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.findDefinitionsByBarcode(code);
    }

    public Cursor getAllMeals() {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        // Passes an empty query and food type 1. Type 1 is also the value findDeletedMeals filters
        // on.
        return fds.findDefinitionsByName("", 1);
    }

    public Cursor getAllMyFood() {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.findAllFoodCreatedByMe();
    }

    public Cursor getAllReminders() {
        ReminderDatasource rds = new ReminderDatasource();
        return rds.getAllReminders();
    }

    public void setFoodDefinitionId(long localFoodId, String foodId, String foodUrlId) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        fds.setFoodDefinitionId(localFoodId, foodId, foodUrlId);
    }

    public void setLocalFoodDefinitionId(long localFoodId, String urlId) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        fds.setLocalFoodDefinitionId(localFoodId, urlId);
    }

    public void setFoodPortionId(long localPortionId, int foodPortionId) {
        FoodPortionDataSource fpds = new FoodPortionDataSource();
        fpds.setFoodPortionId(localPortionId, foodPortionId);
    }

    public List<FoodDefinition> findFoodDefinitionsWithBitMap() {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.findFoodDefinitionsWithBitMap();
    }

    public FoodDefinition getFoodDefinitionByLocalId(long localFoodDefinitionId) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.getDefinitionByLocalId(localFoodDefinitionId);
    }

    public void deleteFoodDefinitionByLocalId(long localFoodDefinitionId) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        fds.deleteDefinitionByLocalId(localFoodDefinitionId);
    }

    public Cursor getFoodDefinitionCursorByLocalId(long localFoodDefinitionId) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.getDefinitionCursrorByLocalId(localFoodDefinitionId);
    }

    public Cursor getFoodDefinitionCursorByUrlId(String urlId) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.getDefinitionCursrorByUrlId(urlId);
    }

    public FoodPortion getFoodPortionByLocalId(long localPortionId) {
        FoodPortionDataSource fpds = new FoodPortionDataSource();
        return fpds.getFoodPortionByLocalId(localPortionId);
    }

    public FoodPortion getFirstUnsyncedFoodPortionByLocalFoodIdId(long localFoodId) {
        FoodPortionDataSource fpds = new FoodPortionDataSource();
        return fpds.getFirstUnsyncedFoodPortionByLocalFoodIdId(localFoodId);
    }

    public Cursor getAdditionalPortionDataForMeal(ArrayList<String> localFoodIds, ArrayList<Integer> portionIds) {
        FoodPortionDataSource fpds = new FoodPortionDataSource();
        return fpds.getAdditionalPortionDataForMeal(localFoodIds, portionIds);
    }

    public Cursor getFoodPortions(long localFoodDefinitionId) {
        FoodPortionDataSource fpds = new FoodPortionDataSource();
        return fpds.getFoodPortions(localFoodDefinitionId);
    }

    public Cursor getFoodPortionsById(ArrayList<Integer> ids, long localFoodId) {
        FoodPortionDataSource fpds = new FoodPortionDataSource();
        return fpds.getPortionDefinitionsById(ids, localFoodId);
    }

    public Cursor getFoodPlan(long date) {
        FoodPlanDataSource fpds = new FoodPlanDataSource();
        return fpds.getFoodPlan(date);
    }

    public Cursor getDefinititions(ArrayList<String> ids) {
        FoodDefinitionDataSource fds = new FoodDefinitionDataSource();
        return fds.getDefinitionsById(ids);
    }

    public Cursor getAchievements() {
        AchievementInstanceDataSource aids = new AchievementInstanceDataSource();
        return aids.getAllAchievements();
    }

    /**
     * Get the activities of the week of the given date.
     *
     * @param startOfWeek date within the requested week
     * @return A cursor with all values for a week.
     */
    public Cursor getAllActivitiesOfWeek(Calendar startOfWeek) {
        ActivityInstanceDatasource activityInstanceDatasource = new ActivityInstanceDatasource();
        return activityInstanceDatasource.getAllActivitiesOfWeek(startOfWeek);
    }

    public Cursor getActivityInfoOfDay(Calendar date) {
        ActivityInstanceDatasource activityInstanceDatasource = new ActivityInstanceDatasource();
        return activityInstanceDatasource.getActivityInfoOfDay(date);
    }

    private static void createTableFoodInstances(SQLiteDatabase db) {
        // Amount and weight are stored as TEXT, not numbers. The extra index on LOCAL_FOOD_ID
        // supports lookups of instances by local definition.
        table(db, FoodInstance.TABLE)
                .addIdColumn()
                .addColumn(FoodInstance.INST_ID, INTEGER)
                .addColumn(FoodInstance.FOOD_ID, TEXT)
                .addColumn(FoodInstance.LOCAL_FOOD_ID, INTEGER)
                .addColumn(FoodInstance.DATE, INTEGER, NOTNULL)
                .addColumn(FoodInstance.TIMESTAMP_EDIT, INTEGER, NOTNULL)
                .addColumn(FoodInstance.PORTION_ID, INTEGER)
                .addColumn(FoodInstance.LOCAL_PORTION_ID, INTEGER)
                .addColumn(FoodInstance.AMOUNT, TEXT, NOTNULL)
                .addColumn(FoodInstance.EATEN, INTEGER, NOTNULL)
                .addColumn(FoodInstance.EATTIME, INTEGER, NOTNULL)
                .addColumn(FoodInstance.WEIGHT, TEXT, NOTNULL)
                .addColumn(FoodInstance.DELETED, INTEGER, NOTNULL)
                .addColumn(FoodInstance.DIRTY, INTEGER, NOTNULL)
                .addColumn(FoodInstance.CLIENT_ID, TEXT)
                .create();
        createIndex(db, FoodInstance.TABLE, FoodInstance.LOCAL_FOOD_ID);
    }

    private static void createTableFoodDefinitions(SQLiteDatabase db) {
        // FOOD_ID and URL_ID are indexed inline, and SEARCHFIELD gets its own index after create.
        // DELETED is nullable here; only upgrade step 7 fills it with 0 for older rows.
        table(db, FoodDefinition.TABLE)
                .addIdColumn()
                .addColumn(FoodDefinition.FOOD_ID, TEXT).indexed()
                .addColumn(FoodDefinition.NAME, TEXT, NOTNULL)
                .addColumn(FoodDefinition.BRAND, TEXT)
                .addColumn(FoodDefinition.SEARCHFIELD, TEXT, NOTNULL)
                .addColumn(FoodDefinition.URL_ID, TEXT).indexed()
                .addColumn(FoodDefinition.IMAGE, TEXT)
                .addColumn(FoodDefinition.GROUP_CODE, INTEGER)
                .addColumn(FoodDefinition.TYPE, INTEGER, NOTNULL)
                .addColumn(FoodDefinition.USER_ID_OWNER, INTEGER, NOTNULL)
                .addColumn(FoodDefinition.DB_ID, INTEGER)
                .addColumn(FoodDefinition.IS_VERIFIED, INTEGER, NOTNULL)
                .addColumn(FoodDefinition.ALLOWED_TO_ADD_OR_EDIT, INTEGER, NOTNULL)
                .addColumn(FoodDefinition.NUTRITION_VALUES)
                .addColumn(FoodDefinition.KCAL, DatabaseUtils.TYPE.REAL, NOTNULL)
                .addColumn(FoodDefinition.MEAL_PRODUCTS)
                .addColumn(FoodDefinition.IMAGE_BITMAP, DatabaseUtils.TYPE.BLOB)
                .addColumn(FoodDefinition.DIRTY, INTEGER, NOTNULL)
                .addColumn(FoodDefinition.DELETED, INTEGER)
                .addColumn(FoodDefinition.REPORTED, INTEGER)
                .addColumn(FoodDefinition.TIMESTAMP_EDIT, INTEGER, NOTNULL)
                .create();
        createIndex(db, FoodDefinition.TABLE, FoodDefinition.SEARCHFIELD);
    }

    private static void createTableFoodPlans(SQLiteDatabase db) {
        // The food plan table is named with string literals rather than constants, so the names
        // here must match those used by FoodPlanDataSource and by
        // timestampFromSecondsToMillis("food_plan").
        table(db, "food_plan")
                .addIdColumn()
                .addColumn("id", INTEGER)
                .addColumn("diet_id", TEXT, NOTNULL)
                .addColumn("pref_weight", INTEGER, NOTNULL)
                .addColumn("calories", INTEGER, NOTNULL)
                .addColumn("protein", INTEGER, NOTNULL)
                .addColumn("fats", INTEGER, NOTNULL)
                .addColumn("carbs", INTEGER, NOTNULL)
                .addColumn("daily_need", INTEGER)
                .addColumn("start_date", INTEGER, NOTNULL)
                .addColumn("end_date", INTEGER, NOTNULL)
                .addColumn("workhours", INTEGER, NOTNULL)
                .addColumn("workdays", INTEGER, NOTNULL)
                .addColumn("sleeptime", INTEGER, NOTNULL)
                .addColumn("active_type", INTEGER, NOTNULL)
                .addColumn("work_type", INTEGER, NOTNULL)
                .addColumn("dirty", INTEGER, NOTNULL)
                .addColumn("timestamp_created", INTEGER, NOTNULL)
                .addColumn("timestamp_edit", INTEGER, NOTNULL)
                .create();
    }

    private static void createTableFoodBarcode(SQLiteDatabase db) {
        // This table has no _id column. Rows tie a barcode to a local definition id, and both
        // columns are indexed for lookup in either direction.
        table(db, FoodBarcode.TABLE)
                .addColumn(FoodBarcode.LOCAL_FOOD_ID, INTEGER, NOTNULL)
                .addColumn(FoodBarcode.BARCODE, TEXT, NOTNULL)
                .addColumn(FoodBarcode.DIRTY, INTEGER, NOTNULL)
                .addIndex(FoodBarcode.BARCODE)
                .addIndex(FoodBarcode.LOCAL_FOOD_ID)
                .create();
    }

    private static void createTableFoodPortion(SQLiteDatabase db) {
        table(db, FoodPortion.TABLE)
                .addIdColumn()
                .addColumn(FoodPortion.PORTION_ID, INTEGER)
                .addColumn(FoodPortion.LOCAL_FOOD_ID, INTEGER, NOTNULL)
                .addColumn(FoodPortion.PORTION_NAME, TEXT, NOTNULL)
                .addColumn(FoodPortion.PORTION_WEIGHT, TEXT, NOTNULL)
                .addColumn(FoodPortion.PORTION_AMOUNT, INTEGER, NOTNULL)
                .addColumn(FoodPortion.PORTION_UNIT, TEXT, NOTNULL)
                .addColumn(FoodPortion.PORTION_DEFAULT, INTEGER, NOTNULL)
                .addColumn(FoodPortion.TIMESTAMP_EDIT, INTEGER, NOTNULL)
                .create();
    }

    private static void createTableActivityInstance(SQLiteDatabase db) {
        // Built from raw SQL through execute rather than the table builder. The three indexes on
        // actdefid, planid and timestamp must follow the CREATE TABLE in the same call.
        execute(
                db,
                "create table actinst ("

                        + "_id integer primary key autoincrement,"
                        + "actinstid integer,"
                        + "actdefid integer not null,"
                        + "user_id integer,"
                        + "ord integer,"
                        + "done integer,"
                        + "kcal real,"
                        + "coach_note text,"
                        + "dirty integer,"
                        + "deleted integer,"
                        + "timestamp integer,"
                        + "modified integer not null,"
                        + "reps blob,"
                        + "weights blob,"
                        + "distance real,"
                        + "speed real,"
                        + "duration integer,"
                        + "inst_rest_period integer,"
                        + "inst_rest_after_exercise integer,"
                        + "steps integer,"
                        + "plan_definition_local_id integer,"
                        + "planid integer,"
                        + "planinstid integer,"
                        + "planinst_local_id integer,"
                        + "external_activity_id text,"
                        + "external_origin text,"
                        + "client_id text,"
                        + "dayid integer,"
                        + "dayname text"

                        + ");",

                "create index actinst_actdefid_idx on actinst (actdefid);",

                "create index actinst_planid_idx on actinst (planid);",

                "create index actinst_timestamp_idx on actinst (timestamp);"
        );
    }

    private static void createTableReminder(SQLiteDatabase db) {
        // The UNIQUE constraint on EAT_TIME allows at most one reminder per eat time;
        // createDefaultReminders depends on this keying.
        table(db, Reminder.TABLE)
                .addColumn(Reminder.EAT_TIME, INTEGER, UNIQUE)
                .addColumn(Reminder.REMINDER_TIME, INTEGER, NOTNULL)
                .addColumn(Reminder.ENABLED, INTEGER, NOTNULL)
                .create();
    }

    private static void createTableAchievementDefinition(SQLiteDatabase db) {
        // ACH_ID is unique, so each achievement definition appears once.
        table(db, AchievementDefinition.TABLE)
                .addColumn(AchievementDefinition.ACH_ID, INTEGER, UNIQUE)
                .addColumn(AchievementDefinition.NAME, TEXT, NOTNULL)
                .addColumn(AchievementDefinition.URL_ID, TEXT, NOTNULL)
                .addColumn(AchievementDefinition.THUMB, TEXT, NOTNULL)
                .addColumn(AchievementDefinition.HIDDEN, INTEGER, NOTNULL)
                .addColumn(AchievementDefinition.POINTS, INTEGER, NOTNULL)
                .addColumn(AchievementDefinition.TYPE, TEXT)
                .addColumn(AchievementDefinition.ACHIEVED_MESSAGE, TEXT, NOTNULL)
                .addColumn(AchievementDefinition.HINT, TEXT)
                .create();
    }

    private static void createTableAchievementInstance(SQLiteDatabase db) {
        // ACH_ID is unique here too, so the table holds at most one instance row per achievement.
        table(db, AchievementInstance.TABLE)
                .addColumn(AchievementInstance.ACH_ID, INTEGER, UNIQUE)
                .addColumn(AchievementInstance.DELETED, INTEGER, NOTNULL)
                .addColumn(AchievementInstance.TIMESTAMP_ACHIEVED, INTEGER, NOTNULL)
                .addColumn(AchievementInstance.PROGRESS, INTEGER, NOTNULL)
                .create();
    }

    public List<Long> findDeletedFoodInstances() {

        List<Long> deletedInstanceIds = new ArrayList<Long>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Returns server ids (INST_ID), not local _id values, of soft-deleted instances. Rows
        // whose INST_ID is NULL or 0 are left out.
        Cursor deletedInstances = db.query(
                FoodInstance.TABLE,
                new String[]{
                        FoodInstance.INST_ID
                },
                FoodInstance.DELETED + "=1 AND " + FoodInstance.INST_ID + " is not null AND " + FoodInstance.INST_ID + " != 0",
                null, null, null, null
        );

        while (deletedInstances.moveToNext()) {
            deletedInstanceIds.add(deletedInstances.getLong(0));
        }
        deletedInstances.close();

        return deletedInstanceIds;
    }

    public List<String> findDeletedMeals() {

        List<String> deletedFoodIds = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Returns URL_IDs of definitions that are deleted, still dirty, and of type 1. A deleted
        // definition with dirty 0, or of another type, is not returned.
        Cursor deletedFoodInstances = db.query(
                FoodDefinition.TABLE,
                new String[]{
                        FoodDefinition.URL_ID
                },
                FoodDefinition.DELETED + " = 1 AND " + FoodDefinition.DIRTY + " = 1 AND " + FoodDefinition.TYPE + " = 1",
                null, null, null, null
        );

        while (deletedFoodInstances.moveToNext()) {
            deletedFoodIds.add(deletedFoodInstances.getString(0));
        }
        deletedFoodInstances.close();

        return deletedFoodIds;
    }

    public List<Long> findUnsyncedFoodInstances() {
        List<Long> unsyncedInstances = new ArrayList<Long>();
        SQLiteDatabase db = getReadableDatabase();
        // Rows are ordered by TIMESTAMP_EDIT ascending, so the oldest edits come first. A row
        // whose FOOD_ID is NULL is never returned, because a comparison with NULL is not true in
        // SQL.
        Cursor cursor = db.query(
                FoodInstance.TABLE,
                new String[]{"_id"},
                // new instances that are not deleted, or dirty ones
                "((" + FoodInstance.INST_ID + " is null and " + FoodInstance.DELETED + "=0) OR " + FoodInstance.DIRTY + " = 1) AND " + FoodInstance.FOOD_ID + " != \"\"",
                null, null, null, FoodInstance.TIMESTAMP_EDIT
        );
        while (cursor.moveToNext()) {
            unsyncedInstances.add(cursor.getLong(0));
        }
        cursor.close();

        Log.d(LOGTAG, "findUnsyncedActivityInstances: found " + unsyncedInstances.size() + " unsynced foodInstances");
        return unsyncedInstances;
    }

    public List<Long> findUnsyncedFoodDefinitions() {
        List<Long> unsyncedDefinitions = new ArrayList<Long>();
        SQLiteDatabase db = getReadableDatabase();
        // Returns local _id values of definitions with no server FOOD_ID, or with dirty set,
        // oldest edit first. Deleted definitions are not excluded.
        Cursor cursor = db.query(
                FoodDefinition.TABLE,
                new String[]{"_id"},
                FoodDefinition.FOOD_ID + " is null OR " + FoodDefinition.DIRTY + " = 1",
                null, null, null, FoodDefinition.TIMESTAMP_EDIT
        );
        while (cursor.moveToNext()) {
            unsyncedDefinitions.add(cursor.getLong(0));
        }
        cursor.close();

        Log.d(LOGTAG, "findUnsyncedFoodDefinitions: found " + unsyncedDefinitions.size() + " unsynced foodDefinitions");
        return unsyncedDefinitions;
    }

    public List<ContentValues> findUnsyncedFoodBarcodes() {
        List<ContentValues> unsyncedFoodBarcodes = new ArrayList<>();

        // Because this is a LEFT JOIN, a dirty barcode whose definition row is missing is still
        // returned, with a NULL URL_ID in its ContentValues.
        final String queryString =
                "SELECT p." + FoodBarcode.BARCODE + ", d." + FoodDefinition.URL_ID + " " +
                        "FROM " + FoodBarcode.TABLE + " p " +
                        "LEFT JOIN " + FoodDefinition.TABLE + " d " +
                        "ON " + FoodDefinition.LOCAL_FOOD_ID + " = p." + FoodBarcode.LOCAL_FOOD_ID + " " +
                        "WHERE p." + FoodBarcode.DIRTY + " = 1";

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(queryString, null);
        while (cursor.moveToNext()) {
            // Each result is keyed by the same column constants, BARCODE and URL_ID, that the
            // query selected.
            ContentValues contentValues = new ContentValues();
            contentValues.put(FoodBarcode.BARCODE, cursor.getString(0));
            contentValues.put(FoodDefinition.URL_ID, cursor.getString(1));

            unsyncedFoodBarcodes.add(contentValues);
        }
        cursor.close();

        Log.d(LOGTAG, "findUnsyncedFoodBarcodes: found " + unsyncedFoodBarcodes.size() + " unsynced foodBarcodes");
        return unsyncedFoodBarcodes;
    }

    public List<Long> findUnsyncedFoodPortions() {
        List<Long> unsyncedFoodPortions = new ArrayList<Long>();
        // SQL evaluates AND before OR, so the filter reads: PORTION_ID is null, OR (PORTION_ID
        // equals PORTION_ID_NEEDS_SYNC AND the definition has a URL_ID). A portion with a NULL id
        // is returned even if its definition has no URL_ID yet.
        final String queryString =
                "SELECT p._id FROM " + FoodPortion.TABLE + " p " +
                        "LEFT JOIN " + FoodDefinition.TABLE + " d " +
                        "ON p." + FoodPortion.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " " +
                        "WHERE p." + FoodPortion.PORTION_ID + " is null " +
                        "OR p." + FoodPortion.PORTION_ID + " = " + FoodPortion.PORTION_ID_NEEDS_SYNC + " " +
                        "AND d." + FoodDefinition.URL_ID + " is not NULL";

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(queryString, null);
        while (cursor.moveToNext()) {
            unsyncedFoodPortions.add(cursor.getLong(0));
        }
        cursor.close();

        Log.d(LOGTAG, "findUnsyncedFoodPortions: found " + unsyncedFoodPortions.size() + " unsynced foodPortions");
        return unsyncedFoodPortions;
    }

    public boolean isDirty() {
        // Only food instances are counted. Unsynced definitions, portions, barcodes or body
        // metrics do not make this return true.
        int unsyncedFoodInstances = findUnsyncedFoodInstances().size();
        Log.d(LOGTAG, "isDirty: there are " + unsyncedFoodInstances + " unsynced food instances");

        return unsyncedFoodInstances > 0;
    }

    public void clearDatabase() {
        // Only the reminder table is emptied and refilled with the defaults; all other tables keep
        // their rows. The handle comes from MyVelratoApp.databaseHelper, not from this instance.
        SQLiteDatabase db = MyVelratoApp.databaseHelper.getWritableDatabase();
        db.delete(Reminder.TABLE, null, null);
        createDefaultReminders(db);
    }

    public void markBodymetricClean(Long metricId) {
        ContentValues searchValues = new ContentValues();
        searchValues.put("dirty", 0);

        SQLiteDatabase db = this.getWritableDatabase();
        // The update is committed only when exactly one row changed. With no matching _id nothing
        // changes, and endTransaction ends the transaction without committing.
        db.beginTransaction();

        int recordsUpdated = db.update("bodymetrics", searchValues, COLUMN_ID + " = ?", new String[]{String.valueOf(metricId)});
        fenterix.android.common.utils.Log.d(LOGTAG, String.format("markBodymetricClean: updated %d rows", recordsUpdated));
        if (recordsUpdated == 1) {
            db.setTransactionSuccessful();
        }
        db.endTransaction();
    }

    public int deleteBodyMetric(long metricId) {
        SQLiteDatabase db = getWritableDatabase();
        // Matches the server metricid, not the local _id, and removes matching rows outright
        // rather than setting deleted. Every row sharing that metricid is removed, and the count
        // is returned.
        final int deletedRows = db.delete("bodymetrics", "metricid = ?", new String[]{String.valueOf(metricId)});
        fenterix.android.common.utils.Log.d(LOGTAG, "deleteBodyMetric: deleted " + deletedRows + " rows");
        return deletedRows;
    }

    /**
     * Same as the method above, but it works on the caller's database handle, so the delete can be
     * part of a transaction the caller has opened.
     */
    public int deleteBodyMetric(SQLiteDatabase db, long metricId) {
        final int deletedRows = db.delete("bodymetrics", "metricid = ?", new String[]{String.valueOf(metricId)});
        fenterix.android.common.utils.Log.d(LOGTAG, "deleteBodyMetric: deleted " + deletedRows + " rows");
        return deletedRows;
    }

    /**
     * Get record IDs of all bodymetrics that are not yet synced (records
     * without a metric id)
     *
     * @return list of record IDs of unsynced bodymetrics
     */
    public List<Long> findUnSyncedBodyMetrics() {

        // The 10 is only the list's starting capacity, not a limit on results.
        List<Long> unSyncedEntries = new ArrayList<>(10);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                "bodymetrics",
                new String[]{FoodDbHelper.COLUMN_ID},
                "metricid IS NULL",
                null, null, null, null);

        while (cursor.moveToNext()) {
            unSyncedEntries.add(cursor.getLong(0));
        }
        cursor.close();
        fenterix.android.common.utils.Log.d(LOGTAG, String.format("findUnSyncedBodyMetrics: found %d unSynced bodyMetrics", unSyncedEntries.size()));

        return unSyncedEntries;
    }

    /**
     * Get bodymetric record for a given record ID
     *
     * @param recordId record ID to search by
     * @return bodymetric record for the given record ID, null if none found
     */
    @Nullable
    public BodyMetric getBodymetricByRecordId(long recordId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // A null column list selects every column, which BodyMetricMapper.fromCursor reads from
        // the current row.
        Cursor cursor = db.query(
                "bodymetrics",
                null,
                FoodDbHelper.COLUMN_ID + " = ?",
                new String[]{String.valueOf(recordId)},
                null, null, null);
        BodyMetric bodymetricRecord = null;
        if (cursor.moveToFirst()) {
            BodyMetricMapper bodyMetricMapper = new BodyMetricMapper();
            bodymetricRecord = bodyMetricMapper.fromCursor(cursor);
        } else {
            cursor.close();
        }
        return bodymetricRecord;
    }

    /**
     * Set the metric ID of a record given the record id
     *
     * @param recordId record ID of the bodymetric
     * @param metricId ID to be set
     * @return true if a record was updated
     */
    public boolean setBodyMetricId(long recordId, long metricId) {
        // Storing the server id and clearing dirty together means the row leaves both
        // findUnSyncedBodyMetrics and findDirtyBodyMetrics.
        ContentValues searchValues = new ContentValues();
        searchValues.put("metricid", metricId);
        searchValues.put("dirty", 0);

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        int rows = db.update("bodymetrics", searchValues, COLUMN_ID + " = ?", new String[]{String.valueOf(recordId)});
        // _id is the primary key, so rows is 0 or 1. The commit happens only for 1, and the method
        // returns true only then.
        if (rows == 1) {
            db.setTransactionSuccessful();
        }
        fenterix.android.common.utils.Log.d(LOGTAG, String.format("updateMetric: updated %d records", rows));
        db.endTransaction();

        return rows >= 1;
    }

    public int deleteBodyMetricRecord(long recordId) {
        fenterix.android.common.utils.Log.d(LOGTAG, "deleteBodyMetricRecord: recordId=" + recordId);
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // Deletes by local _id, unlike deleteBodyMetric, which matches metricid. A successful
        // delete is committed only when exactly one row went.
        int deleted = db.delete("bodymetrics", COLUMN_ID + " = ?", new String[]{String.valueOf(recordId)});
        fenterix.android.common.utils.Log.d(LOGTAG, "deleteBodyMetricRecord: deleted " + deleted + " rows");
        if (deleted == 1) {
            db.setTransactionSuccessful();
        }
        db.endTransaction();
        return deleted;
    }

    /**
     * Get the record for a given metric ID
     *
     * @param metricId id to search by
     * @return BodyMetric with the given id, null if none found
     */
    public BodyMetric findBodyMetricByMetricId(long metricId) {
        SQLiteDatabase readableDatabase = getReadableDatabase();

        // metricid is not unique, so when several rows match, the first row the cursor yields is
        // mapped and the rest are ignored. Returns null on no match.
        Cursor cursor = readableDatabase.query(
                "bodymetrics", null,
                "metricid = ?",
                new String[]{String.valueOf(metricId)},
                null, null, null);

        BodyMetric bodyMetric = null;
        if (cursor.moveToFirst()) {
            BodyMetricMapper bodyMetricMapper = new BodyMetricMapper();
            bodyMetric = bodyMetricMapper.fromCursor(cursor);
        }
        cursor.close();

        return bodyMetric;
    }

    public List<Long> findDirtyBodyMetrics() {
        List<Long> dirtyMetrics = new ArrayList<>(10);

        SQLiteDatabase db = this.getReadableDatabase();
        // Returns server metricids, not local _id values, of rows that have been synced once and
        // then marked dirty.
        Cursor cursor = db.query(
                "bodymetrics",
                new String[]{
                        "metricid"
                },
                String.format("%s IS NOT NULL AND %s = 1", "metricid", "dirty"),
                null, null, null, null
        );
        while (cursor.moveToNext()) {
            dirtyMetrics.add(cursor.getLong(0));
        }
        cursor.close();

        return dirtyMetrics;
    }

    public int updateBodymetric(SQLiteDatabase readableDatabase, long metricId, float newValue,
                                String unit, long timeStamp, long timestampModified) {
        ContentValues values = new ContentValues();
        values.put("value", newValue);
        values.put("unit", unit);
        values.put("timestamp", timeStamp);
        values.put("modified", timestampModified);
        values.put("dirty", 0);
        // Only rows with this metricid and deleted = 0 are changed, so a locally soft-deleted row
        // keeps its values. dirty is set to 0, which keeps the row out of findDirtyBodyMetrics.
        final int recordsUpdated = readableDatabase.update("bodymetrics",
                values,
                String.format("%s = ? AND %s = 0", "metricid", "deleted"),
                new String[]{String.valueOf(metricId)});
        // A count other than 1 is logged as a warning but still returned, so callers must check it
        // themselves.
        if (recordsUpdated != 1) {
            fenterix.android.common.utils.Log.w(LOGTAG, String.format("updateBodymetric: expected 1 update, but got %d", recordsUpdated));
        }
        return recordsUpdated;
    }

    public void addBodymetric(SQLiteDatabase readableDatabase, long metricId, String metricType,
                              float newValue, String unit, long timeStamp, long modificationTimestamp) {
        ContentValues values = new ContentValues();
        values.put("metricid", metricId);
        values.put("type", metricType);
        values.put("value", newValue);
        values.put("deleted", 0);

        // A null unit is left out of the values, so the column stays NULL in the new row.
        if (unit != null) {
            values.put("unit", unit);
        }
        final long now = System.currentTimeMillis();

        // A timestamp or modification time of 0 is replaced by the current time in milliseconds,
        // so both NOT NULL columns always get a value.
        if (timeStamp == 0) {
            timeStamp = now;
        }
        values.put("timestamp", timeStamp);
        if (modificationTimestamp == 0) {
            modificationTimestamp = now;
        }
        values.put("modified", modificationTimestamp);
        values.put("dirty", 0);

        // replace means INSERT OR REPLACE, but the values carry no _id and no other column is
        // unique. Every call therefore adds a new row, and calling it twice with one metricId
        // leaves two rows. user_id is not set, and manual takes its default of 1.
        readableDatabase.replace("bodymetrics", null, values);
    }

    public long getMetricTimestampModified(SQLiteDatabase db, long metricId) {
        long result = 0l;
        // The metric id is turned into a string for the selection argument. Only the first
        // matching row's modified value is read.
        Cursor cursor = db.query("bodymetrics", new String[]{"modified"},
                "metricid=?", new String[]{"" + metricId}, null, null, null);

        if (cursor.moveToFirst()) {
            result = cursor.getLong(cursor.getColumnIndex("modified"));
            fenterix.android.common.utils.Log.d(LOGTAG, "getMetricTimestampModified: timestamp for metricId=" + metricId + " is " + result + " (" + DateUtils.getISO8601Time(result) + ")");
        } else {
            fenterix.android.common.utils.Log.d(LOGTAG, "getMetricTimestampModified: not found metricId=" + metricId);
        }

        cursor.close();

        return result;
    }

    public List<Long> findDeletedBodyMetrics() {
        SQLiteDatabase db = this.getReadableDatabase();

        List<Long> deleted = new ArrayList<Long>(10);
        // Returns metricids of soft-deleted rows that have a server id. A row deleted before it
        // ever got a metricid is not listed.
        Cursor cursor = db.query(
                "bodymetrics",
                new String[]{
                        "metricid"
                },
                String.format("%s = 1 AND %s IS NOT NULL", "deleted", "metricid"),
                null, null, null, null
        );

        while (cursor.moveToNext()) {
            deleted.add(cursor.getLong(0));
        }
        cursor.close();

        return deleted;
    }
}
