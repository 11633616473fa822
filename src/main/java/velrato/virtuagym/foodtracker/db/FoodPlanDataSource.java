/*
 * Stores and looks up rows of the food_plan table in the app's shared SQLite database. As in the
 * food-instance source, the constructor opens a referenced writable handle that close() releases.
 * Each row has two keys: _id is the local record id and id is the remote plan id. updateFoodPlan
 * upserts by remote id, setPlanId writes a remote id back and clears dirty, and getFoodPlan picks
 * the plan in force at a given timestamp, falling back to the earliest-created future plan.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import velrato.virtuagym.foodtracker.MyVelratoApp;

import fenterix.android.common.utils.Log;

public class FoodPlanDataSource {

	private static String LOGTAG = "FoodInstanceDataSource";
	private SQLiteDatabase database;
	/**
	 * Projection for every full-row query. It covers each column cursorToFoodPlan reads, plus
	 * dirty, which that method does not copy.
	 */
	private String[] allColumns = { 	"_id",
                                        "id",
                                        "diet_id",
                                        "pref_weight",
                                        "calories",
                                        "protein",
                                        "fats",
                                        "carbs",
                                        "daily_need",
                                        "start_date",
                                        "end_date",
                                        "workhours",
                                        "workdays",
                                        "sleeptime",
                                        "active_type",
                                        "work_type",
                                        "dirty",
                                        "timestamp_created",
                                        "timestamp_edit"};

	public FoodPlanDataSource() {
		open();
	}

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
	 * Stamps timestamp_edit in Unix seconds on the caller's map before inserting;
	 * timestamp_created is stored as the map gives it.
	 */
	public void createFoodPlan(ContentValues cv) {
		cv.put("timestamp_edit", System.currentTimeMillis() / 1000);
		database.insert("food_plan", null, cv);
	}
	
	/**
	 * Upserts by remote id, where one lookup by id decides between update and insert. Only the
	 * insert path stamps timestamp_edit; the update writes the map as supplied.
	 */
	public void updateFoodPlan(ContentValues cv) {
		//if we already have plan with same id, update it. otherwise create
		if(getFoodPlanById(cv.getAsLong("id")) != null)
			database.update("food_plan", cv, "id = " + cv.getAsLong("id"), null);
		else
			createFoodPlan(cv);
				
	}
	
	/**
	 * Picks the plan for a Unix-seconds timestamp. Among plans already started it takes the most
	 * recently created one, not the one with the latest start_date; if none has started, it takes
	 * the earliest-created future plan. Example: plans created at 100 and 200 that both started
	 * earlier give the one created at 200. The returned cursor is never null: it is moved to its
	 * first row and is empty when no plan exists, and the caller closes it.
	 */
	public Cursor getFoodPlan(long timestamp) {
		String whereClause = "start_date <= ?";
  		String[] whereArgs = new String[] {
  		    timestamp+""
  		}; 

		Cursor cursor = database.query("food_plan",
				allColumns, whereClause, whereArgs, null, null, "timestamp_created DESC","1");
		cursor.moveToFirst();

		// If no plans found, try to find plans in the future
		if (cursor.getCount() < 1) {
			whereClause = "start_date > ?";
	  		whereArgs = new String[] {
	  		    timestamp+""
	  		};
			cursor = database.query("food_plan",
					allColumns, whereClause, whereArgs, null, null, "timestamp_created ASC","1");
			cursor.moveToFirst();
		}
		
		
		return cursor;
	}
	
	/**
	 * Writes the remote plan id into local row recordId and clears dirty; a count other than one
	 * is only logged.
	 */
	public void setPlanId(Long recordId, Long planId) {
		ContentValues cv = new ContentValues();
		cv.put("id", planId);
		cv.put("dirty", 0);
		int rows_updated = database.update("food_plan", cv, "_id=?", new String[]{""+recordId} );
		if(rows_updated != 1) {
			Log.w(LOGTAG, "setRemoteIdAndClean: expected 1 update, but got "+rows_updated);
		}
	}
	
	/**
	 * Looks up by local _id and returns a cursor positioned on the row, or null when none matches.
	 */
	public Cursor getFoodPlanByRecordId(Long planId) {
		Cursor cursor = database.query("food_plan",
				allColumns, "_id=?", new String[]{""+planId}, null, null, null);
		if (!cursor.moveToFirst())
			cursor=null;
		return cursor;
	}
	
	/**
	 * Same lookup, matched on the remote id column; updateFoodPlan uses a null result here to
	 * choose an insert.
	 */
	public Cursor getFoodPlanById(Long planId) {
		Cursor cursor = database.query("food_plan",
				allColumns, "id=?", new String[]{""+planId}, null, null, null);
		if (!cursor.moveToFirst())
			cursor=null;
		return cursor;
	}
	
	/**
	 * Returns timestamp_edit of the first plan with that remote id; a missing row or a
	 * non-positive value gives 0.
	 */
	public long getPlanTimestampEdit(Long planId) {
		Cursor cursor = database.query("food_plan",
                new String[]{""+"timestamp_edit"},
                "id=?",
                new String[]{""+planId},
                null, null, null);
		long result=0;
		if (cursor.moveToFirst())
			result = cursor.getLong(0);
		cursor.close();
		return (result>0)?result:0;
	}

	/**
	 * Copies one plan row by column name, so the cursor must be positioned on a row that includes
	 * these columns, as allColumns provides. diet_id, pref_weight and calories are read as strings
	 * and the rest as numbers.
	 */
	public static ContentValues cursorToFoodPlan(Cursor cursor) {
		ContentValues cv = new ContentValues();
		cv.put("_id",cursor.getLong(cursor.getColumnIndex("_id")));
		cv.put("id",cursor.getLong(cursor.getColumnIndex("id")));
		cv.put("diet_id", cursor.getString(cursor.getColumnIndex("diet_id")) );
		cv.put("pref_weight", cursor.getString(cursor.getColumnIndex("pref_weight")) );
		cv.put("calories", cursor.getString(cursor.getColumnIndex("calories")) );
		cv.put("protein", cursor.getLong(cursor.getColumnIndex("protein")) );
		cv.put("fats", cursor.getLong(cursor.getColumnIndex("fats")) );
		cv.put("carbs", cursor.getLong(cursor.getColumnIndex("carbs")) );
		cv.put("daily_need", cursor.getLong(cursor.getColumnIndex("daily_need")) );
		cv.put("start_date", cursor.getLong(cursor.getColumnIndex("start_date")) );
		cv.put("end_date", cursor.getLong(cursor.getColumnIndex("end_date")) );
		cv.put("workhours", cursor.getLong(cursor.getColumnIndex("workhours")) );
		cv.put("workdays", cursor.getInt(cursor.getColumnIndex("workdays")) );
		cv.put("sleeptime", cursor.getInt(cursor.getColumnIndex("sleeptime")) );
		cv.put("active_type", cursor.getInt(cursor.getColumnIndex("active_type")) );
		cv.put("work_type", cursor.getInt(cursor.getColumnIndex("work_type")) );
		cv.put("timestamp_created", cursor.getLong(cursor.getColumnIndex("timestamp_created")) );
		cv.put("timestamp_edit", cursor.getLong(cursor.getColumnIndex("timestamp_edit")) );
		return cv;
	}
}
