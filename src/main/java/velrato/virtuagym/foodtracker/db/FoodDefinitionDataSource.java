/*
 * Reads and writes food definition rows in the app's shared SQLite database, along with the
 * barcode, portion and food instance rows tied to them by local food id. Each instance takes a
 * reference to the database from the application's helper when it is built and gives it back in
 * close(), so every instance should be closed once it is no longer used. Lookups by food id, url
 * id or local id are plain single-table queries. The search methods build joined SQL that adds
 * each food's default portion and a recently eaten instance, and the static helpers read those
 * joined columns back into a FoodDefinition. Writes that take part in syncing set or clear the
 * dirty flag and copy server ids between definitions and their instances.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import fenterix.android.common.utils.DatabaseUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class FoodDefinitionDataSource {

    /**
     * Shared handle from the application's database helper. It is set in open(), which the
     * constructor calls, so it is non-null from construction on.
     */
    private SQLiteDatabase database;
    /**
     * Projection used by the single-table queries here. The joined search queries select d.*
     * instead, so a column added to the table appears there without being listed here.
     */
    private String[] allColumns = {
            FoodDefinition.LOCAL_FOOD_ID,
            FoodDefinition.FOOD_ID,
            FoodDefinition.NAME,
            FoodDefinition.BRAND,
            FoodDefinition.SEARCHFIELD,
            FoodDefinition.URL_ID,
            FoodDefinition.IMAGE,
            FoodDefinition.GROUP_CODE,
            FoodDefinition.TYPE,
            FoodDefinition.USER_ID_OWNER,
            FoodDefinition.DB_ID,
            FoodDefinition.IS_VERIFIED,
            FoodDefinition.ALLOWED_TO_ADD_OR_EDIT,
            FoodDefinition.NUTRITION_VALUES,
            FoodDefinition.KCAL,
            FoodDefinition.MEAL_PRODUCTS,
            FoodDefinition.IMAGE_BITMAP,
            FoodDefinition.DIRTY,
            FoodDefinition.TIMESTAMP_EDIT,
            FoodDefinition.DELETED
    };

    public FoodDefinitionDataSource() {
        // Opening in the constructor means every new data source holds a database reference until
        // close() is called.
        open();
    }

    public void open() throws SQLException {
        database = MyVelratoApp.databaseHelper.getWritableDatabase();
        // The extra reference is balanced by close(), which lets several data sources share one
        // open database without one of them shutting it for the others.
        database.acquireReference();
    }

    /**
     * Releases only the reference taken in open(); the shared database stays open for other data sources.
     */
    public void close() {
        database.close();
    }

    public boolean checkIfDefinitionExists(String food_id) {
        // The food id is bound as a parameter. A null id is passed as the text "null" because of
        // the string concatenation.
        Cursor cursor = database.query(FoodDefinition.TABLE, allColumns, FoodDefinition.FOOD_ID + " = ?", new String[]{"" + food_id}, null, null, null);
        cursor.moveToFirst();
        boolean res;
        // Any count of one or more counts as existing. Duplicate food ids do not change the
        // answer.
        if (cursor.getCount() >= 1) {
            res = true;
            cursor.close();
        } else {
            res = false;
            cursor.close();
        }
        return res;
    }

    public Cursor getDefinitionsById(ArrayList<String> foodIds) {
        Cursor cursor = null;
        // An empty list skips the query and returns null, so callers must check for null before
        // using the cursor. Otherwise the caller owns the returned cursor and must close it.
        if (foodIds.size() != 0) {
            String food_ids = "";
            /* add query parameters */
            int count = 0;
            for (String fid : foodIds) {
                if (!food_ids.equals("")) {
                    food_ids += " OR ";
                }
                // Each id is quoted and escaped before it goes into the SQL text. For ids "a" and
                // "b" the condition becomes d.food_id = 'a' OR d.food_id = 'b', with the table's
                // real column name in place of food_id.
                food_ids += "d." + FoodDefinition.FOOD_ID + " = " + DatabaseUtils.sqlEscapeString("" + fid);
                count++;
            }

            String rawQuery = "SELECT d.* FROM " + FoodDefinition.TABLE + " d WHERE " + food_ids;
            cursor = database.rawQuery(rawQuery, null);
        }
        return cursor;
    }

    public FoodDefinition getDefinitionById(String food_id) {
        // A fresh FoodDefinition is returned when no row matches, so the result is never null.
        // Callers cannot tell "not found" from the returned object's identity.
        FoodDefinition foodDefinition = new FoodDefinition();
        Cursor cursor = database.query(FoodDefinition.TABLE, allColumns, FoodDefinition.FOOD_ID + " = ?", new String[]{"" + food_id}, null, null, null);
        cursor.moveToFirst();

        if (cursor != null && cursor.moveToFirst()) {
            // Only the first matching row is read, even if several rows share this food id.
            foodDefinition = foodDefinition.fromCursor(cursor);
            cursor.close();
        }

        return foodDefinition;
    }

    public Cursor getDefinitionCursrorByLocalId(long localFoodId) {
        Cursor cursor = database.query(FoodDefinition.TABLE
                , allColumns
                , FoodDefinition.LOCAL_FOOD_ID + " = " + localFoodId
                , null
                , null
                , null
                , null
        );
        return cursor;
    }

    public Cursor getDefinitionCursrorByUrlId(String foodUrlId) {
        Cursor cursor = database.query(FoodDefinition.TABLE
                , allColumns
                , FoodDefinition.URL_ID + " = ?"
                , new String[]{"" + foodUrlId}
                , null
                , null
                , null
        );
        return cursor;
    }

    public FoodDefinition getDefinitionByLocalId(long localFoodId) {
        // Same contract as getDefinitionById: a blank definition comes back when no row has this
        // local id.
        FoodDefinition foodDefinition = new FoodDefinition();
        Cursor cursor = getDefinitionCursrorByLocalId(localFoodId);

        if (cursor != null && cursor.moveToFirst()) {
            foodDefinition = foodDefinition.fromCursor(cursor);
            cursor.close();
        }

        return foodDefinition;
    }

    public void deleteDefinitionByLocalId(long localFoodId) {
        // Only the definition row is removed. Portion, barcode and instance rows that point at
        // this local id are left in place.
        database.delete(FoodDefinition.TABLE, FoodDefinition.LOCAL_FOOD_ID + "=?", new String[]{"" + localFoodId});
    }

    /*
        Resets the dirty flag of the definition with the given url id.
     */
    public void setDefinitionCleanByUrlId(String urlId) {
        ContentValues contentValuesInst = new ContentValues();
        contentValuesInst.put(FoodBarcode.DIRTY, 0);
        // The update matches every definition row with this url id.
        database.update(FoodDefinition.TABLE, contentValuesInst, FoodDefinition.URL_ID + "=?", new String[]{"" + urlId});
    }

    public List<String> getUnknownFoodIds() {
        List<String> unknown_food_ids = new ArrayList<String>();
        // The subquery drops null food ids because a NULL inside a NOT IN list makes the
        // comparison unknown for every row, and then no ids would be returned at all. The result
        // lists food ids used by instances that have no local definition yet, each id once.
        Cursor cursor = database.rawQuery("SELECT DISTINCT " + FoodInstance.FOOD_ID + "  FROM " + FoodInstance.TABLE + " WHERE " + FoodInstance.FOOD_ID + " NOT IN (SELECT " + FoodDefinition.FOOD_ID + " FROM " + FoodDefinition.TABLE + " WHERE " + FoodDefinition.FOOD_ID + " IS NOT NULL)", null);
        cursor.moveToFirst();
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        while (!cursor.isAfterLast()) {
            unknown_food_ids.add(cursor.getString(0));
            cursor.moveToNext();
        }

        cursor.close();
        return unknown_food_ids;
    }

    public List<FoodDefinition> findFoodDefinitionsWithBitMap() {
        List<FoodDefinition> definitions = new ArrayList<FoodDefinition>();

        // Picks definitions that still have a stored image bitmap and are marked dirty, meaning
        // local changes that are flagged as not yet cleared.
        Cursor cursor = database.rawQuery("SELECT *  FROM " + FoodDefinition.TABLE + " WHERE " + FoodDefinition.IMAGE_BITMAP + " IS NOT NULL AND " + FoodDefinition.DIRTY + " = 1", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FoodDefinition foodDefinition = new FoodDefinition();
            foodDefinition.fromCursor(cursor);
            definitions.add(foodDefinition);
            cursor.moveToNext();
        }

        // make sure to close the cursor
        cursor.close();
        return definitions;
    }

    public Cursor findDefinitionsByName(String name, Integer foodType) {
        Cursor cursor = database.rawQuery(
                "SELECT d.*, IFNULL(d.id,hex(randomblob(16))) as unique_id, instances." + FoodInstance.AMOUNT + ", instances." + FoodInstance.PORTION_ID + ", "
                        + "p." + FoodPortion.PORTION_NAME + ", p." + FoodPortion.PORTION_WEIGHT + ", p." + FoodPortion.PORTION_AMOUNT + ", p." + FoodPortion.PORTION_UNIT + " "
                        + "FROM " + FoodDefinition.TABLE + " d "
                        + "LEFT JOIN " + FoodPortion.TABLE + " p "
                        + "ON (p." + FoodPortion.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " AND p." + FoodPortion.PORTION_DEFAULT + " = 1)"
                        + "LEFT JOIN (SELECT " + FoodInstance.LOCAL_FOOD_ID + ", " + FoodInstance.AMOUNT + ", " + "food_id" + ", " + FoodInstance.PORTION_ID + ", " + FoodInstance.DATE + ", " + FoodInstance.TIMESTAMP_EDIT + " "
                        + " FROM " + FoodInstance.TABLE + " "
                        + "WHERE " + FoodInstance.EATEN + " = 1 AND " + FoodInstance.DELETED + " = 0 AND " + FoodInstance.EATTIME + " = " + DateUtils.getCurrentEattime() + " GROUP BY " + FoodInstance.FOOD_ID + " ORDER BY " + FoodInstance.TIMESTAMP_EDIT + " DESC) AS instances "
                        + "ON (instances." + FoodInstance.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " OR instances." + FoodInstance.FOOD_ID + " = d." + FoodDefinition.FOOD_ID + ") "
                        + "WHERE d." + FoodDefinition.SEARCHFIELD + " LIKE " + DatabaseUtils.sqlEscapeString("%" + name.trim() + "%") + " " + (foodType == -1?"":"AND d." + FoodDefinition.TYPE + " = " + foodType) + " AND d." +  FoodDefinition.REPORTED + " IS NULL " + " AND d." + FoodDefinition.DELETED + " = 0 "
                        + "GROUP BY unique_id "
                        + "ORDER BY instances.date DESC, instances." + FoodInstance.TIMESTAMP_EDIT + " DESC"
                , null);
        // The caller owns the cursor and must close it.
        return cursor;
    }

    public Cursor findAllFoodCreatedByMe() {
        Cursor cursor = database.rawQuery(
                "SELECT d.*, instances." + FoodInstance.AMOUNT + ", instances." + FoodInstance.PORTION_ID + ", "
                + "p." + FoodPortion.PORTION_NAME + ", p." + FoodPortion.PORTION_WEIGHT + ", p." + FoodPortion.PORTION_AMOUNT + ", p." + FoodPortion.PORTION_UNIT + " "
                + "FROM " + FoodDefinition.TABLE + " d "
                + "LEFT JOIN " + FoodPortion.TABLE + " p "
                + "ON (p." + FoodPortion.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " AND p." + FoodPortion.PORTION_DEFAULT + " = 1)"
                + "LEFT JOIN (SELECT " + FoodInstance.LOCAL_FOOD_ID + ", " + FoodInstance.AMOUNT + ", " + FoodInstance.PORTION_ID + ", " + FoodInstance.DATE + " "
                + "FROM " + FoodInstance.TABLE + " "
                + "WHERE " + FoodInstance.EATEN + " = 1 AND " + FoodInstance.DELETED + " = 0 GROUP BY " + FoodInstance.FOOD_ID + " ORDER BY " + FoodInstance.TIMESTAMP_EDIT + " DESC) AS instances "
                + "ON instances." + FoodInstance.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " "
                + "WHERE d." + FoodDefinition.USER_ID_OWNER + " = " + MyVelratoApp.prefs.getUserId()
                + " AND d." + FoodDefinition.TYPE + " = 0 AND d." + FoodDefinition.REPORTED + " IS NULL " + "ORDER BY instances.date DESC", null);
        return cursor;
    }

    public Cursor findDefinitionsByName(String name) {
        // A type of -1 means the search is not filtered by type.
        return findDefinitionsByName(name, -1);
    }

    public void deleteMeal(FoodDefinition meal) {
        String where;
        where = FoodDefinition.LOCAL_FOOD_ID + " = " + Long.toString(meal.localFoodId) +" AND " + FoodDefinition.TYPE + " = 1";
        // A meal that carries a server id is kept as a soft-deleted row marked dirty, with its
        // edit time in epoch seconds. A meal with no id or an empty id is removed outright.
        if (meal.id!=null && !meal.id.isEmpty()){
            ContentValues delete = new ContentValues();
            delete.put(FoodDefinition.DELETED, 1);
            delete.put(FoodDefinition.DIRTY, 1);
            delete.put(FoodDefinition.TIMESTAMP_EDIT, System.currentTimeMillis()/1000);
            database.update(FoodDefinition.TABLE, delete, where, null);
        }else{
            database.delete(FoodDefinition.TABLE, where, null);
        }
    }   

    public Cursor findDefinitionsByBarcode(String barcode) {
        Cursor cursor = database.rawQuery(
                "SELECT d.*, instances." + FoodInstance.AMOUNT + ", instances." + FoodInstance.PORTION_ID + ", "
                + "p." + FoodPortion.PORTION_NAME + ", p." + FoodPortion.PORTION_WEIGHT + ", p." + FoodPortion.PORTION_AMOUNT + ", p." + FoodPortion.PORTION_UNIT + " "
                + "FROM " + FoodDefinition.TABLE + " d "
                + "LEFT JOIN " + FoodBarcode.TABLE + " barcode "
                + "ON (barcode." + FoodBarcode.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + ")"
                + "LEFT JOIN " + FoodPortion.TABLE + " p "
                + "ON (p." + FoodPortion.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " AND p." + FoodPortion.PORTION_DEFAULT + " = 1)"
                + "LEFT JOIN (SELECT " + FoodInstance.LOCAL_FOOD_ID + ", " + FoodInstance.AMOUNT + ", " + FoodInstance.PORTION_ID + ", " + FoodInstance.DATE + " "
                + "FROM " + FoodInstance.TABLE + " "
                + "WHERE " + FoodInstance.EATEN + " = 1 AND " + FoodInstance.DELETED + " = 0 GROUP BY " + FoodInstance.FOOD_ID + " ORDER BY " + FoodInstance.TIMESTAMP_EDIT + " DESC) AS instances "
                + "ON instances." + FoodInstance.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " "
                + "WHERE barcode." + FoodBarcode.BARCODE + " = ? "
                + "AND d." + FoodDefinition.REPORTED + " IS NULL "
                + "ORDER BY d." + FoodDefinition.NAME + " DESC", new String[]{"" + barcode});
        return cursor;
    }

    public void removeBarcodeRow(String barcode, Long localFoodId) {
        // Removes only the link between this barcode and this one food. The same barcode stays
        // linked to any other foods.
        database.delete(FoodBarcode.TABLE, FoodBarcode.BARCODE + "=? AND " + FoodBarcode.LOCAL_FOOD_ID + "=?", new String[]{"" + barcode, "" + localFoodId});
    }

    public void removeOtherBarcodeRows(String barcode, Long localFoodId) {
        // Deletes every row that links this barcode to a different food, so afterwards the barcode
        // points only at localFoodId, if it did before.
        database.delete(FoodBarcode.TABLE, FoodBarcode.BARCODE + " =? AND " + FoodBarcode.LOCAL_FOOD_ID + " !=?", new String[]{"" + barcode, "" + localFoodId});
    }

    public void insertBarcodeRow(ContentValues barcodeRow) {
        // replace inserts the row, or first deletes any existing row that clashes with a unique
        // constraint on the barcode table.
        database.replace(FoodBarcode.TABLE, null, barcodeRow);
    }

    public void sedFoodDefinitionReported(Long localFoodId) {
        // Once REPORTED is set, the definition drops out of all three search queries, since each
        // requires it to be NULL. The local id is a Long placed straight into the SQL text.
        database.execSQL("UPDATE " + FoodDefinition.TABLE + " SET " + FoodDefinition.REPORTED + " = 1 WHERE " + FoodDefinition.LOCAL_FOOD_ID + " = " + localFoodId);
    }

    public void setBarcodeClean(String barcode) {
        ContentValues contentValuesInst = new ContentValues();
        contentValuesInst.put(FoodBarcode.DIRTY, 0);
        // Clears the dirty flag on every barcode row with this barcode, whichever food it belongs
        // to.
        database.update(FoodBarcode.TABLE, contentValuesInst, FoodBarcode.BARCODE + "=?", new String[]{"" + barcode});
    }

    /*
        Stores the url id and food id on the definition, marks it clean and copies the food id
        to all instances of this food.
     */
    public void setFoodDefinitionId(long localId, String foodId, String urlId) {
        ContentValues contentValuesDef = new ContentValues();
        contentValuesDef.put(FoodDefinition.URL_ID, urlId);
        contentValuesDef.put(FoodDefinition.FOOD_ID, foodId);
        contentValuesDef.put(FoodDefinition.DIRTY, 0);
        // Clearing dirty here ties marking the definition clean to receiving its server ids.
        database.update(FoodDefinition.TABLE, contentValuesDef, FoodDefinition.LOCAL_FOOD_ID + "=?", new String[]{"" + localId});

        ContentValues contentValuesInst = new ContentValues();
        contentValuesInst.put(FoodInstance.FOOD_ID, foodId);
        // Every instance with the same local id gets the new server food id, which keeps instance
        // rows joinable by either id.
        database.update(FoodInstance.TABLE, contentValuesInst, FoodInstance.LOCAL_FOOD_ID + "=?", new String[]{"" + localId});
    }

    /**
     * Works in the opposite direction to setFoodDefinitionId: every instance that already has this
     * server food id is pointed at the given local definition.
     */
    public void setLocalFoodDefinitionId(long localId, String foodId) {
        ContentValues contentValuesInst = new ContentValues();
        contentValuesInst.put(FoodInstance.LOCAL_FOOD_ID, localId);
        database.update(FoodInstance.TABLE, contentValuesInst, FoodInstance.FOOD_ID + "=?", new String[]{"" + foodId});
    }

    public FoodDefinition insertFoodDefinition(FoodDefinition foodDefinition, boolean isNewDefinition) {
        // The edit time is stored in epoch seconds and is set before the content values are built,
        // so it ends up in the inserted row.
        foodDefinition.timestampEdit = System.currentTimeMillis() / 1000;
        ContentValues foodDefinitionContentValues = foodDefinition.toContentValues();

        // dirty is assigned after the content values were built, so it changes only the returned
        // object.
        foodDefinition.dirty = isNewDefinition;
        // insert returns -1 when the row could not be written, and that -1 is stored as the
        // object's local id.
        long localId = database.insert(FoodDefinition.TABLE, null, foodDefinitionContentValues);
        foodDefinition.localFoodId = localId;

        /* save all the other stuff into their own tables */
        if (localId > 0) {
            if (foodDefinition.portions != null) {
                FoodPortion.insertFoodPortions(localId, foodDefinition.portions);
            }

            if (foodDefinition.barcodes != null) {
                try {
                    // barcodes holds JSON array text. If it fails to parse, the error is printed
                    // and the definition is still returned without its barcodes.
                    FoodBarcode.insertFoodBarcodes(localId, new JSONArray(foodDefinition.barcodes));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return foodDefinition;
    }

    public void updateFoodDefinition(FoodDefinition foodDef) {
        ContentValues contentValues = foodDef.toContentValues();
        // Goes through the ContentValues overload, so the edit time is refreshed and barcodes are
        // stripped there.
        updateFoodDefinition(contentValues);
    }

    public void updateFoodDefinition(ContentValues foodDef) {
        // Edits the caller's ContentValues in place: a fresh edit time in epoch seconds is added,
        // and the barcodes entry is removed because it is not a column of this table.
        foodDef.put(FoodDefinition.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000);
        foodDef.remove(FoodDefinition.BARCODES);

        String where;
        String[] whereArgs = null;
        // A positive local id takes precedence. For example, LOCAL_FOOD_ID 12 gives the condition
        // local_food_id = 12, using the real column name. A missing key or a value of 0 falls back
        // to matching the server food id, which can update several rows.
        if (foodDef.containsKey(FoodDefinition.LOCAL_FOOD_ID) && foodDef.getAsLong(FoodDefinition.LOCAL_FOOD_ID) > 0) {
            where = FoodDefinition.LOCAL_FOOD_ID + " = " + foodDef.getAsLong(FoodDefinition.LOCAL_FOOD_ID);
        } else {
            where = FoodDefinition.FOOD_ID + " = ?";
            whereArgs = new String[]{"" + foodDef.getAsString(FoodDefinition.FOOD_ID)};
        }
        database.update(FoodDefinition.TABLE, foodDef, where, whereArgs);
    }

    public long getFoodDefinitionTimestamp(String foodId) {
        long found_value = 0;
        Cursor activityDefinition = database.query(
                FoodDefinition.TABLE
                , new String[]{FoodDefinition.TIMESTAMP_EDIT + ""}
                , FoodDefinition.FOOD_ID + "=?"
                , new String[]{"" + foodId}
                , null
                , null
                , null
        );
        // When no row has this food id, found_value stays 0.
        if (activityDefinition.moveToFirst()) {
            found_value = activityDefinition.getLong(0);
        }
        activityDefinition.close();

        // Zero and negative stored values both come back as 0, so callers get a non-negative
        // timestamp.
        if (found_value > 0) {
            return found_value;
        } else {
            return 0;
        }
    }

    /* HELPER FUNCTIONS */
    public static ContentValues cursorToFoodDefinition(Cursor cursor) {
        ContentValues foodDefinition = new ContentValues();
        // Works with either a definition cursor or a joined instance cursor. When the definition's
        // local id column is absent, the instance's local id is read and stored under the
        // instance's key instead.
        if (cursor.getColumnIndex(FoodDefinition.LOCAL_FOOD_ID) != -1) {
            foodDefinition.put(FoodDefinition.LOCAL_FOOD_ID, cursor.getLong(cursor.getColumnIndex(FoodDefinition.LOCAL_FOOD_ID)));
        } else {
            foodDefinition.put(FoodInstance.LOCAL_FOOD_ID, cursor.getLong(cursor.getColumnIndex(FoodInstance.LOCAL_FOOD_ID)));
        }
        // Every remaining column must be present in the cursor. The getters coerce each value to
        // the type chosen here, such as long for the flags and int for kcal.
        foodDefinition.put(FoodDefinition.FOOD_ID, cursor.getString(cursor.getColumnIndex(FoodDefinition.FOOD_ID)));
        foodDefinition.put(FoodDefinition.NAME ,cursor.getString(cursor.getColumnIndex(FoodDefinition.NAME)));
        foodDefinition.put(FoodDefinition.BRAND ,cursor.getString(cursor.getColumnIndex(FoodDefinition.BRAND)));
        foodDefinition.put(FoodDefinition.SEARCHFIELD ,cursor.getString(cursor.getColumnIndex(FoodDefinition.SEARCHFIELD)));
        foodDefinition.put(FoodDefinition.URL_ID ,cursor.getString(cursor.getColumnIndex(FoodDefinition.URL_ID)));
        foodDefinition.put(FoodDefinition.IMAGE ,cursor.getString(cursor.getColumnIndex(FoodDefinition.IMAGE)));
        foodDefinition.put(FoodDefinition.GROUP_CODE ,cursor.getLong(cursor.getColumnIndex(FoodDefinition.GROUP_CODE)));
        foodDefinition.put(FoodDefinition.TYPE ,cursor.getLong(cursor.getColumnIndex(FoodDefinition.TYPE)));
        foodDefinition.put(FoodDefinition.USER_ID_OWNER ,cursor.getLong(cursor.getColumnIndex(FoodDefinition.USER_ID_OWNER)));
        foodDefinition.put(FoodDefinition.DB_ID ,cursor.getLong(cursor.getColumnIndex(FoodDefinition.DB_ID)));
        foodDefinition.put(FoodDefinition.IS_VERIFIED ,cursor.getLong(cursor.getColumnIndex(FoodDefinition.IS_VERIFIED)));
        foodDefinition.put(FoodDefinition.ALLOWED_TO_ADD_OR_EDIT ,cursor.getLong(cursor.getColumnIndex(FoodDefinition.ALLOWED_TO_ADD_OR_EDIT)));
        foodDefinition.put(FoodDefinition.NUTRITION_VALUES ,cursor.getString(cursor.getColumnIndex(FoodDefinition.NUTRITION_VALUES)));
        foodDefinition.put(FoodDefinition.KCAL ,cursor.getInt(cursor.getColumnIndex(FoodDefinition.KCAL)));
        foodDefinition.put(FoodDefinition.MEAL_PRODUCTS ,cursor.getString(cursor.getColumnIndex(FoodDefinition.MEAL_PRODUCTS)));
        foodDefinition.put(FoodDefinition.IMAGE_BITMAP ,cursor.getBlob(cursor.getColumnIndex(FoodDefinition.IMAGE_BITMAP)));
        foodDefinition.put(FoodDefinition.DIRTY ,cursor.getLong(cursor.getColumnIndex(FoodDefinition.DIRTY)));
        foodDefinition.put(FoodDefinition.TIMESTAMP_EDIT ,cursor.getLong(cursor.getColumnIndex(FoodDefinition.TIMESTAMP_EDIT)));
        return foodDefinition;
    }

    public static FoodDefinition addInstanceData(FoodDefinition definition, Cursor cursor) {
        // Reads the amount and portion columns that the search queries pull from their joined
        // instances subquery. The cursor must come from one of those queries.
        definition.lastEatenAmount = cursor.getDouble(cursor.getColumnIndex(FoodInstance.AMOUNT));
        definition.lastEatenPortionId = cursor.getInt(cursor.getColumnIndex(FoodInstance.PORTION_ID));
        return definition;
    }

    public static FoodDefinition addPortionData(FoodDefinition definition, Cursor cursor) {
        // A null weight means the LEFT JOIN found no default portion, and then nothing is added.
        // The weight text must parse as an int and the amount as a double, or the parse throws.
        if (cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_WEIGHT)) != null) {
            FoodPortion defaultPortion = new FoodPortion();
            defaultPortion.setName(cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_NAME)));
            defaultPortion.setWeight(Integer.parseInt(cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_WEIGHT))));
            defaultPortion.setAmount(Double.parseDouble(cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_AMOUNT))));
            defaultPortion.setUnit(cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_UNIT)));
            // The built portion is marked as the default because the join selected only portions
            // with the default flag set to 1.
            defaultPortion.setIs_default(1);
            // Appends to the definition's existing portions list, which must already be non-null.
            definition.portions.add(defaultPortion);
        }
        return definition;
    }
}
