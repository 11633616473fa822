/*
 * Reads and writes rows of the food-instance table in the app's shared SQLite database, returning
 * raw Cursors, ContentValues maps or FoodInstance objects. The constructor calls open(), which
 * takes a writable handle from the app-wide helper and adds a reference to it, so each instance is
 * meant to be paired with one close() call. Edits stamp TIMESTAMP_EDIT in Unix seconds;
 * setFoodInstancesEaten and copyInstancesToDate flag rows dirty, while setFoodInstanceByRecordId
 * stores a remote instance id and clears that flag. Display queries join each instance to its food
 * definition and an optional portion, and the static helpers flatten such joined rows into one
 * ContentValues.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import fenterix.android.common.utils.Log;

public class FoodInstanceDataSource {

    private static String LOGTAG = "FoodInstanceDataSource";
    private SQLiteDatabase database;
    /**
     * Projection for the single-table lookups in getFoodInstanceByRecordId and createFoodInstance.
     * It omits LOCAL_FOOD_ID, LOCAL_PORTION_ID and all definition and portion columns, so
     * cursorToFoodInstance needs rows from the joined queries instead.
     */
    private String[] allColumns = {
            FoodInstance.ID,
            FoodInstance.INST_ID,
            FoodInstance.FOOD_ID,
            FoodInstance.DATE,
            FoodInstance.TIMESTAMP_EDIT,
            FoodInstance.PORTION_ID,
            FoodInstance.AMOUNT,
            FoodInstance.EATEN,
            FoodInstance.EATTIME,
            FoodInstance.WEIGHT,
            FoodInstance.DELETED,
            FoodInstance.DIRTY,
            FoodInstance.CLIENT_ID,

    };

    public FoodInstanceDataSource() {
        open();
    }

    /**
     * Takes the shared writable database from the app-wide helper and adds a reference to it. The
     * matching release is close(), so calling open() twice without a close() in between leaves an
     * extra reference held.
     */
    public void open() throws SQLException {
        database = MyVelratoApp.databaseHelper
                .getWritableDatabase();
        database.acquireReference();
    }

    /**
     * Releases only the reference taken in open(); the shared database stays open for other data sources.
     */
    public void close() {
        database.close();
    }

    /**
     * Records the server-assigned instance id for the local row recordId and clears DIRTY, marking
     * that row as synced. The primary key should match exactly one row; any other count, such as 0
     * for a row removed meanwhile, is only logged and not thrown.
     */
    public void setFoodInstanceByRecordId(Long recordId, Long instanceId) {
        ContentValues cv = new ContentValues();
        cv.put(FoodInstance.INST_ID, instanceId);
        cv.put(FoodInstance.DIRTY, 0);
        int rows_updated = database.update(FoodInstance.TABLE, cv, "_id=?", new String[]{"" + recordId});
        if (rows_updated != 1) {
            Log.w(LOGTAG, "setFoodInstanceId: expected 1 update, but got " + rows_updated);
        }
    }

    /**
     * Deletes the given instances with at most two statements. Entries with localId 0 have no
     * local row and are skipped. Rows never synced (instanceId 0) are removed outright, while
     * synced ones keep their row and remote id and get DELETED = 1 plus a new TIMESTAMP_EDIT.
     * Example: localIds 5 (instanceId 0) and 7 (instanceId 42) give a DELETE on ID = 5 and an
     * UPDATE on ID = 7.
     */
    public void setFoodInstancesDeleted(List<FoodInstance> foodInstances) {
        ContentValues cv = new ContentValues();
        cv.put(FoodInstance.DELETED, 1);
        cv.put(FoodInstance.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000);

        String where_update = "";
        String where_delete = "";
        for (FoodInstance instance : foodInstances) {

            if (instance.localId != 0) {
                if (instance.instanceId == 0) {
                    // never synced: remove the food instances with instanceId = 0
                    if (where_delete != "")
                        where_delete += " OR ";
                    where_delete += FoodInstance.ID + " = " + Long.toString(instance.localId);
                } else {
                    // synced instance: update the 'deleted' field
                    if (where_update != "")
                        where_update += " OR ";
                    where_update += FoodInstance.ID + " = " + Long.toString(instance.localId);
                }
            }
        }

        // Each statement runs only when at least one id was collected, since an empty clause would
        // match the whole table.
        if (!where_update.equals(""))
            database.update(FoodInstance.TABLE, cv, where_update, null);

        if (!where_delete.equals(""))
            database.delete(FoodInstance.TABLE, where_delete, null);
    }

    /**
     * Sets EATEN to the given value on every listed row, flags those rows dirty and stamps
     * TIMESTAMP_EDIT with the current Unix second. The local ids are joined with OR; for example,
     * localIds 3 and 8 give ID = 3 OR ID = 8, all changed in one UPDATE.
     */
    public void setFoodInstancesEaten(List<FoodInstance> foodInstances, int eaten) {
        ContentValues cv = new ContentValues();
        cv.put(FoodInstance.EATEN, eaten);
        cv.put(FoodInstance.DIRTY, 1);
        cv.put(FoodInstance.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000);

        String where = "";
        for (int t = 0; t < foodInstances.size(); t++) {
            if (where != "")
                where += " OR ";
            where += FoodInstance.ID + " = " + foodInstances.get(t).localId;
        }

        // an empty where clause would update every row
        if (where.equals(""))
            return;

        database.update(FoodInstance.TABLE, cv, where, null);
    }

    /**
     * Matches on the remote INST_ID, not the local row id, so every local row carrying that remote
     * id is removed.
     */
    public void deleteFoodInstance(Long foodInstance) {
        String where = FoodInstance.INST_ID + " = " + foodInstance;
        database.delete(FoodInstance.TABLE, where, null);
    }

    /**
     * Returns a cursor positioned on the row with that local _id, or null when none matches; the
     * caller must close a returned cursor.
     */
    public Cursor getFoodInstanceByRecordId(Long recordId) {
        Cursor cursor = database.query(FoodInstance.TABLE, allColumns, "_id=?", new String[]{"" + recordId}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor = null;
        }
        return cursor;
    }

    /*
     * Gets the number of days that have passed since the user last tracked something.
     */
    public int getDaysSinceLastTracked() {
        // Find out when the last instance was actually eaten
        Cursor cursor = database.rawQuery("SELECT i.date FROM " + FoodInstance.TABLE + " i WHERE i." + FoodInstance.EATEN + " = 1 AND " + FoodInstance.DELETED + " = 0 ORDER BY i." + FoodInstance.DATE + " DESC", null);
        // The query sorts by DATE descending, so the first row is the most recent eaten,
        // non-deleted entry.
        cursor.moveToFirst();
        long timestampLastTrack = DateUtils.getTimestampOfNow(); // No instances = last tracked today = 0 days ago
        if (!cursor.isAfterLast())
            timestampLastTrack = cursor.getLong(cursor.getColumnIndex(FoodInstance.DATE));
        cursor.close();

        // Both timestamps are Unix seconds, matching the division of the current milliseconds by
        // 1000.
        return DateUtils.getTimestampDifInDays(timestampLastTrack, Calendar.getInstance().getTimeInMillis() / 1000);
    }



    /**
     * Builds the full list of non-deleted instances in memory. The inner join drops instances
     * whose FOOD_ID has no definition row, and the left join keeps instances without a portion,
     * leaving the portion fields null. The portion join matches by either the local or the remote
     * portion id, so GROUP BY on the instance id keeps one row per instance.
     */
    public List<ContentValues> getAllInstances() {
        List<ContentValues> foodInstances = new ArrayList<ContentValues>();
        String query = "SELECT i.*, d._id AS local_food_id, d.name, d.image, d.kcal, d.nutrition_values, d." + FoodDefinition.IS_VERIFIED
                + ", d." + FoodDefinition.TYPE + ", d." + FoodDefinition.ALLOWED_TO_ADD_OR_EDIT
                + ", p." + FoodPortion.PORTION_NAME + ",  p." + FoodPortion.PORTION_WEIGHT + ", p." + FoodPortion.PORTION_AMOUNT + ", p." + FoodPortion.PORTION_UNIT
                + " FROM " + FoodInstance.TABLE + " i INNER JOIN " + FoodDefinition.TABLE + " d ON i." + FoodInstance.FOOD_ID + " = d." + FoodDefinition.FOOD_ID
                + " LEFT JOIN " + FoodPortion.TABLE + " p ON (((i." + FoodInstance.LOCAL_PORTION_ID + " = p." + FoodPortion.ID + ") OR (i." + FoodInstance.PORTION_ID + " = p." + FoodPortion.PORTION_ID + ")) AND d._id = p." + FoodPortion.LOCAL_FOOD_ID + " )"
                + " WHERE i." + FoodInstance.DELETED + " = 0 GROUP BY i." + FoodInstance.ID;
        Cursor cursor = database.rawQuery(query, null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues instance = cursorToFoodInstance(cursor);
            foodInstances.add(instance);
            cursor.moveToNext();
        }

        cursor.close();

        return foodInstances;
    }

    /**
     * Inserts a fresh copy of each instance dated toDate. Clearing localId and instanceId makes
     * each copy a new unsynced row, and dirty is set. Eaten is 1 when the target timestamp is not
     * later than now and 0 otherwise, so copying to tomorrow gives 0. The passed objects are
     * changed in place, so callers see the cleared ids afterwards.
     */
    public void copyInstancesToDate(List<FoodInstance> instances, Calendar toDate) {
        long toTimestamp = toDate.getTimeInMillis() / 1000;
        for(FoodInstance instance : instances) {
            instance.localId = 0;
            instance.instanceId = 0;
            instance.dirty = true;
            instance.date = toTimestamp;
            instance.eaten = (toTimestamp > DateUtils.getTimestampOfNow()) ? 0 : 1;
            ContentValues cv = instance.toContentValues();
            createFoodInstance(cv);
        }
    }

    /**
     * Returns a cursor over the non-deleted instances whose DATE lies in [date, endDate), joined
     * to definition and portion data. Without endDate the window is exactly 86400 seconds from
     * date, e.g. 1,000,000 to 1,086,400, and it starts at date's own time of day, not at midnight.
     * Unlike getAllInstances, the definition join also matches on the local food id, and rows come
     * ordered by eat time, then date, then edit time. The caller owns the cursor.
     */
    public Cursor getAllInstancesCursorByDate(Calendar date, Calendar endDate) {
        long timestamp = date.getTimeInMillis() / 1000;
        long endDateTimestamp;
        if (endDate == null) {
            endDateTimestamp = timestamp + 86400;
        } else {
            endDateTimestamp = endDate.getTimeInMillis() /1000;
        }

        final String QUERY = "SELECT i.*, d._id AS local_food_id, d.name, d.image, d.kcal, d.nutrition_values, d." + FoodDefinition.IS_VERIFIED
                + ", d." + FoodDefinition.TYPE + ", d." + FoodDefinition.ALLOWED_TO_ADD_OR_EDIT
                + ", p." + FoodPortion.PORTION_NAME + ",  p." + FoodPortion.PORTION_WEIGHT + ", p." + FoodPortion.PORTION_AMOUNT + ", p." + FoodPortion.PORTION_UNIT
                + " FROM " + FoodInstance.TABLE + " i " +
                "INNER JOIN " + FoodDefinition.TABLE + " d ON (i." + FoodInstance.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " OR i.food_id = d." + FoodDefinition.FOOD_ID + ") " +
                "LEFT JOIN " + FoodPortion.TABLE + " p ON (((i." + FoodInstance.LOCAL_PORTION_ID + " = p." + FoodPortion.ID + ") OR (i." + FoodInstance.PORTION_ID + " = p." + FoodPortion.PORTION_ID + ")) AND d._id = p." + FoodPortion.LOCAL_FOOD_ID + " )" +
                "WHERE i." + FoodInstance.DELETED + " = 0 AND i.date >= " + timestamp + " AND i.date < " + endDateTimestamp + " " +
                "GROUP BY i." + FoodInstance.ID + " ORDER BY i." + FoodInstance.EATTIME + " ASC, i." + FoodInstance.DATE + " ASC, i." + FoodInstance.TIMESTAMP_EDIT + " ASC ";


        Cursor cursor = database.rawQuery(QUERY, null);
        return cursor;
    }

    /**
     * Tells whether today's window, from the local day start for 86400 seconds, holds any
     * non-deleted, eaten instance with the given EATTIME value; only the row count is used.
     */
    public boolean checkIfEattimeContainsInstances(int time) {
        long timestamp = DateUtils.getTimestampOfDayStart(Calendar.getInstance());

        final String QUERY = "SELECT i.* " +
                "FROM " + FoodInstance.TABLE + " i " +
                "WHERE i." + FoodInstance.DELETED + " = 0 AND i.date >= " + timestamp + " AND i.date < " + (timestamp + 86400) + " AND i." + FoodInstance.EATTIME + " = " + time + " AND i." + FoodInstance.EATEN + " = 1";

        Cursor cursor = database.rawQuery(QUERY, null);


        return cursor.getCount() > 0;
    }

    /**
     * Passes a null end date, so exactly one 86400-second window starting at date is read.
     */
    public List<FoodInstance> getAllInstancesByDate(Calendar date) {

        List<FoodInstance> foodInstances = new ArrayList<FoodInstance>();

        Cursor cursor = getAllInstancesCursorByDate(date, null);

        return getAllInstancesFromCursor(cursor);
    }


    /**
     * Walks the cursor with moveToNext from its current position, so the cursor must still be
     * before its first row; one already on its first row would skip it. A null cursor gives an
     * empty list. An exception while reading stops the loop, is logged at debug level, and the
     * rows read so far are returned. The cursor is left open.
     */
    public List<FoodInstance> getAllInstancesFromCursor(Cursor cursor) {
        List<FoodInstance> foodInstances = new ArrayList<FoodInstance>();

        if(cursor != null) {
            try {

                while (cursor.moveToNext()) {
                    FoodInstance foodInstance = new FoodInstance();
                    foodInstance.fromCursor(cursor);
                    foodInstances.add(foodInstance);
                }
            } catch (Exception ex) {
                Log.d(LOGTAG, ex.getMessage() + "");
            }
        }

        return foodInstances;
    }

    /**
     * Stamps TIMESTAMP_EDIT on the caller's map, which changes that map, before inserting it.
     * Returns the new row id, or -1 when SQLiteDatabase.insert reports a failure.
     */
    public long createFoodInstance(ContentValues cv) {
        cv.put(FoodInstance.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000);
        long insertId = database.insert(FoodInstance.TABLE, null, cv);
        Cursor cursor = database.query(FoodInstance.TABLE, allColumns, "_id = " + insertId, null, null, null, null);
        cursor.moveToFirst();
        cursor.close();

        return insertId;

    }

    /**
     * Converts the object and passes it to the ContentValues overload, which also sends the change
     * notification.
     */
    public void updateFoodInstance(FoodInstance foodInstance) {
        ContentValues cv = foodInstance.toContentValues();
        updateFoodInstance(cv);
    }

    /**
     * Targets the row by local ID when the map holds a positive one, otherwise by remote INST_ID,
     * which may match several rows. Every key in the map overwrites its column. No other write
     * method in this class sends the notification on the table's content URI that follows.
     */
    public void updateFoodInstance(ContentValues cv) {
        if (cv.containsKey(FoodInstance.ID) && cv.getAsLong(FoodInstance.ID) > 0) {
            database.update(FoodInstance.TABLE, cv, FoodInstance.ID + " = " + cv.getAsLong(FoodInstance.ID), null);
        } else {
            database.update(FoodInstance.TABLE, cv, FoodInstance.INST_ID + " = " + cv.getAsLong(FoodInstance.INST_ID), null);
        }

        MyVelratoApp.getAppContext().getContentResolver()
                .notifyChange(Uri.parse("content://velrato.virtuagym.foodtracker.provider/" + FoodInstance.TABLE), null);
    }

    /**
     * Returns TIMESTAMP_EDIT of the first row with that remote instance id; a missing row or a
     * non-positive value gives 0.
     */
    public long getFoodInstanceTimestamp(Long InstId) {
        Cursor cursor = database.query(FoodInstance.TABLE, new String[]{"" + FoodInstance.TIMESTAMP_EDIT}, FoodInstance.INST_ID + "=" + InstId.toString(), null, null, null, null);
        long result = 0;
        if (cursor.moveToFirst()) {
            result = cursor.getLong(0);
        }
        cursor.close();
        return (result > 0) ? result : 0;
    }

    /**
     * Flattens one row of a joined instance query into ContentValues, reading each column by name.
     * The cursor must be positioned on a row and include every instance, definition and portion
     * column read here. Definition and portion fields are added under their own keys.
     */
    public static ContentValues cursorToFoodInstance(Cursor cursor) {
        ContentValues cv = new ContentValues();
        cv.put(FoodInstance.ID, cursor.getLong(cursor.getColumnIndex(FoodInstance.ID)));
        cv.put(FoodInstance.INST_ID, cursor.getLong(cursor.getColumnIndex(FoodInstance.INST_ID)));
        cv.put(FoodInstance.FOOD_ID, cursor.getString(cursor.getColumnIndex(FoodInstance.FOOD_ID)));
        cv.put(FoodInstance.LOCAL_FOOD_ID, cursor.getLong(cursor.getColumnIndex(FoodInstance.LOCAL_FOOD_ID)));
        cv.put(FoodInstance.DATE, cursor.getLong(cursor.getColumnIndex(FoodInstance.DATE)));
        cv.put(FoodInstance.TIMESTAMP_EDIT, cursor.getLong(cursor.getColumnIndex(FoodInstance.TIMESTAMP_EDIT)));
        cv.put(FoodInstance.PORTION_ID, cursor.getString(cursor.getColumnIndex(FoodInstance.PORTION_ID)));
        cv.put(FoodInstance.LOCAL_PORTION_ID, cursor.getInt(cursor.getColumnIndex(FoodInstance.LOCAL_PORTION_ID)));
        cv.put(FoodInstance.AMOUNT, cursor.getString(cursor.getColumnIndex(FoodInstance.AMOUNT)));
        cv.put(FoodInstance.EATEN, cursor.getLong(cursor.getColumnIndex(FoodInstance.EATEN)));
        cv.put(FoodInstance.EATTIME, cursor.getLong(cursor.getColumnIndex(FoodInstance.EATTIME)));
        cv.put(FoodInstance.WEIGHT, cursor.getString(cursor.getColumnIndex(FoodInstance.WEIGHT)));
        cv.put(FoodInstance.DELETED, cursor.getLong(cursor.getColumnIndex(FoodInstance.DELETED)));
        cv.put(FoodInstance.DIRTY, cursor.getLong(cursor.getColumnIndex(FoodInstance.DIRTY)));

        addFoodDefinitionData(cursor, cv);
        addFoodPortionData(cursor, cv);
        return cv;
    }

    /**
     * Builds the starting values for a new instance from a food and portion row. When
     * PORTION_AMOUNT is present, WEIGHT becomes amount times portion weight (e.g. 2.0 × 150 gives
     * 300.0) and PORTION_ID is copied from the row; otherwise setPortion99 fills the portion
     * fields. No ID, INST_ID, date or eaten state is set.
     */
    public static ContentValues mealInfoToFoodInstance(Cursor cursor) {
        ContentValues cv = new ContentValues();

        addFoodDefinitionData(cursor, cv);
        addFoodPortionData(cursor, cv);

        if (cv.getAsDouble(FoodPortion.PORTION_AMOUNT) != null) {
            cv.put(FoodInstance.WEIGHT, cv.getAsDouble(FoodPortion.PORTION_AMOUNT) * cv.getAsInteger(FoodPortion.PORTION_WEIGHT));
            cv.put(FoodInstance.PORTION_ID, cursor.getInt(cursor.getColumnIndex(FoodPortion.PORTION_ID)));
        } else {
            // No portion known: fall back to grams
            setPortion99(cv);
        }

        cv.put(FoodInstance.FOOD_ID, cursor.getString(cursor.getColumnIndex(FoodDefinition.FOOD_ID)));



        return cv;
    }

    /**
     * Overwrites the portion fields with a one-gram unit (name and unit "gram", weight 1) and sets
     * PORTION_ID to 99, the id mealInfoToFoodInstance uses when no portion amount is known.
     * PORTION_AMOUNT and WEIGHT are left unchanged.
     */
    public static void setPortion99(ContentValues cv) {
        cv.put(FoodPortion.PORTION_NAME, "gram");
        cv.put(FoodPortion.PORTION_WEIGHT, 1);
        cv.put(FoodPortion.PORTION_UNIT, "gram");
        cv.put(FoodInstance.PORTION_ID, 99);
    }

    /**
     * Copies the four portion columns as strings. A null column stays null, and
     * mealInfoToFoodInstance tests PORTION_AMOUNT for exactly that case.
     */
    private static void addFoodPortionData(Cursor cursor, ContentValues cv) {
        cv.put(FoodPortion.PORTION_NAME, cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_NAME)));
        cv.put(FoodPortion.PORTION_WEIGHT, cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_WEIGHT)));
        cv.put(FoodPortion.PORTION_AMOUNT, cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_AMOUNT)));
        cv.put(FoodPortion.PORTION_UNIT, cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_UNIT)));
    }

    /**
     * Copies the definition columns by name, so the cursor must carry them. KCAL,
     * ALLOWED_TO_ADD_OR_EDIT and TYPE are read as ints, the rest as strings.
     */
    private static void addFoodDefinitionData(Cursor cursor, ContentValues cv) {
        cv.put(FoodDefinition.NAME, cursor.getString(cursor.getColumnIndex(FoodDefinition.NAME)));
        cv.put(FoodDefinition.IMAGE, cursor.getString(cursor.getColumnIndex(FoodDefinition.IMAGE)));
        cv.put(FoodDefinition.KCAL, cursor.getInt(cursor.getColumnIndex(FoodDefinition.KCAL)));
        cv.put(FoodDefinition.NUTRITION_VALUES, cursor.getString(cursor.getColumnIndex(FoodDefinition.NUTRITION_VALUES)));
        cv.put(FoodDefinition.IS_VERIFIED, cursor.getString(cursor.getColumnIndex(FoodDefinition.IS_VERIFIED)));
        cv.put(FoodDefinition.ALLOWED_TO_ADD_OR_EDIT, cursor.getInt(cursor.getColumnIndex(FoodDefinition.ALLOWED_TO_ADD_OR_EDIT)));
        cv.put(FoodDefinition.LOCAL_FOOD_ID, cursor.getString(cursor.getColumnIndex(FoodDefinition.LOCAL_FOOD_ID)));
        cv.put(FoodDefinition.TYPE, cursor.getInt(cursor.getColumnIndex(FoodDefinition.TYPE)));
    }
}
