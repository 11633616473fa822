/*
 * Wraps the app's shared writable SQLite database for the food_portion table, taking it in the
 * constructor so every instance is usable right after creation. Insert and update methods stamp
 * timestamp_edit with the current Unix time in seconds. Those that take FoodPortion ContentValues
 * strip the _id key before writing. Readers return either a Cursor the caller must close or
 * FoodPortion objects built by cursorToFoodPortion. Most WHERE clauses embed numeric ids straight
 * into the SQL string.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import velrato.virtuagym.foodtracker.MyVelratoApp;

import java.util.ArrayList;
import java.util.List;

import fenterix.android.common.utils.Log;

public class FoodPortionDataSource {
	// Database fields

	private SQLiteDatabase database;
	/**
	 * Column list for every query here except the join; cursorToFoodPortion depends on all of
	 * these being present.
	 */
	private String[] allColumns = {FoodPortion.ID, FoodPortion.LOCAL_FOOD_ID, FoodPortion.PORTION_ID, FoodPortion.PORTION_NAME, FoodPortion.PORTION_WEIGHT, FoodPortion.PORTION_AMOUNT, FoodPortion.PORTION_UNIT, FoodPortion.PORTION_DEFAULT, FoodPortion.TIMESTAMP_EDIT};

	public FoodPortionDataSource() {
		open();
	}

	public void open() throws SQLException {
		database = MyVelratoApp.databaseHelper.getWritableDatabase();
	}

	public long insertFoodPortion(ContentValues foodPortion) {
		// Seconds, not milliseconds: 5250 ms gives 5.
		foodPortion.put(FoodPortion.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000L);
		// The row id is dropped so SQLite assigns a new one instead of taking the caller's value,
		// which is 0 for portions never stored.
		foodPortion.remove(FoodPortion.ID);
		// Returns -1 if the insert fails, and that value is then written back too.
		long localId = database.insert(FoodPortion.TABLE, null, foodPortion);
		// Writes the new row id back into the caller's values under the id key.
		foodPortion.put(FoodPortion.ID, localId);
		return localId;
	}

	public void updateFoodPortion(ContentValues foodPortion) {
		foodPortion.put(FoodPortion.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000L);
		// read the local id before it is stripped from the values
		Long localPortionId = foodPortion.getAsLong(FoodPortion.ID);
		foodPortion.remove(FoodPortion.ID);
		// If the values carry no _id, the clause becomes "_id = null", which matches no row.
		String where = FoodPortion.ID + " = " + localPortionId;
		database.update(FoodPortion.TABLE, foodPortion, where, null);
	}

	public void updateFirstFoodPortionForMeal(ContentValues foodPortion, long local_food_id) {
		foodPortion.put(FoodPortion.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000L);
		// The default flag and row id are dropped so neither is overwritten. The clause can match
		// two rows of the food, one with portion id 1 and one with PORTION_ID_NEEDS_SYNC (100),
		// and it updates both.
		foodPortion.remove(FoodPortion.PORTION_DEFAULT);
		foodPortion.remove(FoodPortion.ID);
		String where = FoodPortion.LOCAL_FOOD_ID + " = " + local_food_id + " AND " +
				"(" + FoodPortion.PORTION_ID + " = 1 OR " +
				FoodPortion.PORTION_ID + " = " + FoodPortion.PORTION_ID_NEEDS_SYNC + ")";
		database.update(FoodPortion.TABLE, foodPortion, where, null);
	}

	public void setFoodPortionId(long localId, int portion_id) {
		ContentValues contentValuesDef = new ContentValues();
		contentValuesDef.put(FoodPortion.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000L);
		contentValuesDef.put(FoodPortion.PORTION_ID, portion_id);
		database.update(FoodPortion.TABLE, contentValuesDef, FoodPortion.ID + "=?", new String[]{"" + localId});

		ContentValues contentValuesInst = new ContentValues();
		// Copies the new API portion id into every food instance row that points at this local
		// portion, and sets no timestamp there.
		contentValuesInst.put(FoodInstance.PORTION_ID, portion_id);
		database.update(FoodInstance.TABLE, contentValuesInst, FoodInstance.LOCAL_PORTION_ID + "=?", new String[]{"" + localId});
	}

	public Cursor getFoodPortions(long local_food_id) {
		// Rows come ordered by API portion id, with NULL ids first as SQLite sorts them.
		Cursor cursor = database.query(FoodPortion.TABLE, allColumns, FoodPortion.LOCAL_FOOD_ID + " = " + local_food_id, null, null, null, FoodPortion.PORTION_ID + " ASC");
		return cursor;
	}

	public void removeAllPortionsForLocalFoodId(long local_food_id) {
		database.delete(FoodPortion.TABLE, FoodPortion.LOCAL_FOOD_ID + "=" + local_food_id, null);
	}

	public FoodPortion getFoodPortionByLocalId(long local_portion_id) {
		Cursor cursor = database.query(FoodPortion.TABLE, allColumns, FoodPortion.ID + " = " + local_portion_id, null, null, null, FoodPortion.PORTION_ID + " ASC");
		// With no matching row the cursor is not on a row, and null is returned.
		FoodPortion foodPortion = null;
		if (cursor.moveToFirst()) foodPortion = cursorToFoodPortion(cursor);
		cursor.close();
		return foodPortion;
	}

	public FoodPortion getFirstUnsyncedFoodPortionByLocalFoodIdId(long food_local_id) {
		// Ordered by row id with no filter on portion id, so this returns the food's portion with
		// the lowest row id, or null when the food has none.
		Cursor cursor = database.query(FoodPortion.TABLE, allColumns, FoodPortion.LOCAL_FOOD_ID + " = " + food_local_id, null, null, null, FoodPortion.ID + " ASC");
		FoodPortion foodPortion = null;
		if (cursor.moveToFirst()) foodPortion = cursorToFoodPortion(cursor);
		cursor.close();
		return foodPortion;
	}

	public boolean checkIfExists(long local_food_id, long local_portion_id, long portion_id) {
		boolean result = false;
		// Example: food 7, row id 0, portion id 5 matches any row of food 7 whose portion_id is 5.
		Cursor cursor = database.query(FoodPortion.TABLE, allColumns, FoodPortion.LOCAL_FOOD_ID + " = " + local_food_id +
				" AND (" + FoodPortion.ID + " = " + local_portion_id + " OR " + FoodPortion.PORTION_ID + " = " + portion_id + ")", null, null, null, null);
		cursor.moveToFirst();
		if (cursor.getCount() > 0) result = true;
		cursor.close();
		return result;
	}

	public Cursor getAdditionalPortionDataForMeal(ArrayList<String> foodIds, ArrayList<Integer> portionIds) {
		int i = 0;
		String where = "";
		List<String> whereArgs = new ArrayList<String>();
		// foodIds and portionIds are read in parallel, so portionIds needs at least as many
		// entries. Example: ["12", "40"] with [1, 3] gives "(d.food_id = ? AND p.portion_id = 1)
		// OR (d.food_id = ? AND p.portion_id = 3)" with args "12" and "40".
		for (String id : foodIds) {
			if (!where.equals("")) where += " OR ";
			where += "(d." + FoodDefinition.FOOD_ID + " = ? AND p." + FoodPortion.PORTION_ID + " = " + portionIds.get(i) + ")";
			whereArgs.add(String.valueOf(id));
			i++;
		}
		String queryString = "SELECT d." + FoodDefinition.FOOD_ID + ", p." + FoodPortion.PORTION_NAME + ", " +
				" p." + FoodPortion.PORTION_UNIT + ", p." + FoodPortion.PORTION_DEFAULT + "," +
				" p." + FoodPortion.PORTION_WEIGHT + ", p." + FoodPortion.PORTION_AMOUNT +
				" FROM " + FoodPortion.TABLE + " p LEFT JOIN " + FoodDefinition.TABLE + " d" +
				" ON d." + FoodDefinition.LOCAL_FOOD_ID + " = p." + FoodPortion.LOCAL_FOOD_ID +
				" WHERE " + where;
		Cursor cursor = database.rawQuery(queryString, whereArgs.toArray(new String[0]));
		return cursor;
	}

	public Cursor getPortionDefinitionsById(ArrayList<Integer> ids, long local_food_id) {
		// Example: ids [1, 3] give "portion_id IN (1, 3)".
		Cursor cursor = database.query(FoodPortion.TABLE, allColumns, FoodPortion.PORTION_ID + " IN (" + TextUtils.join(", ", ids) + ") AND " + FoodPortion.LOCAL_FOOD_ID + " = " + local_food_id, null, null, null, null);
		return cursor;
	}

	public List<FoodPortion> getAllPortionsFromCursor(Cursor cursor) {
		List<FoodPortion> foodPortions = new ArrayList<FoodPortion>();

		try{
			if(cursor != null){
				// moveToNext starts from the cursor's current position, so a fresh cursor yields
				// all rows; the cursor is not closed here.
				while (cursor.moveToNext()) {
					FoodPortion foodPortion = cursorToFoodPortion(cursor);
					foodPortions.add(foodPortion);
				}
			}
		} catch(Exception e){
			// Errors are logged and the rows read so far are returned.
			Log.d("DB_SELECT_BUSINESS_EXCEPTION", ""+e.getMessage());
		}
		return foodPortions;
	}

	public FoodPortion cursorToFoodPortion(Cursor cursor) {
		FoodPortion foodPortion = new FoodPortion();
		// Needs every column in allColumns; unlike FoodPortion.fromCursor it also fills the row
		// id.
		foodPortion.setLocalPortionId(cursor.getLong(cursor.getColumnIndex(FoodPortion.ID)));
		foodPortion.setLocalFoodId(cursor.getInt(cursor.getColumnIndex(FoodPortion.LOCAL_FOOD_ID)));
		foodPortion.setId(cursor.getInt(cursor.getColumnIndex(FoodPortion.PORTION_ID)));
		foodPortion.setName(cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_NAME)));
		foodPortion.setWeight(cursor.getInt(cursor.getColumnIndex(FoodPortion.PORTION_WEIGHT)));
		foodPortion.setAmount(cursor.getDouble(cursor.getColumnIndex(FoodPortion.PORTION_AMOUNT)));
		foodPortion.setUnit(cursor.getString(cursor.getColumnIndex(FoodPortion.PORTION_UNIT)));
		foodPortion.setIs_default(cursor.getInt(cursor.getColumnIndex(FoodPortion.PORTION_DEFAULT)));
		return foodPortion;
	}
}
