/*
 * Reads and writes activity instance rows in the actinst table of the shared writable database.
 * Writes go through updateActivityInstance, which inserts a row when none exists with that id.
 * Reads return cursors of done activities over a day or week window, and the caller must close
 * them. The constructor takes a database reference that close() releases.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.util.DateUtils;

import java.util.Calendar;

public class ActivityInstanceDatasource {

    private static String LOGTAG = "ActivityInstanceDatasource";

    private SQLiteDatabase database;

    private String[] allColumns = { "actinstid", "kcal", "done", "deleted", "timestamp"};


    public ActivityInstanceDatasource(){
        open();
    }


    public void open() throws SQLException {
        database = MyVelratoApp.databaseHelper.getWritableDatabase();
        database.acquireReference();
    }


    public void close(){

        database.close();

    }


    public void deleteActivityInstance(Long actInstId) {
        database.delete("actinst", "actinstid = " + actInstId, null);
    }

    /**
     * Upsert keyed on actinstid: one lookup query, then either an update or an insert.
     */
    public void updateActivityInstance(ContentValues activityInstance) {
        if(ActivityInstanceExists(activityInstance.getAsInteger("actinstid"))){
            database.update("actinst", activityInstance, "actinstid = " + activityInstance.getAsInteger("actinstid"), null);
        }else{
            createActivityInstance(activityInstance);
        }
    }

    private void createActivityInstance(ContentValues createActivityInstance) {
        database.insert("actinst", null, createActivityInstance);
    }

    /**
     * Get the done activities with a timestamp after tsFrom and up to tsTill.
     */
    private Cursor getActivityInfoFromTill (long tsFrom, long tsTill){

        // The window excludes tsFrom and includes tsTill, and only rows with done = 1 count.
        String queryString = "SELECT * FROM actinst WHERE timestamp > " + tsFrom + " AND timestamp <= " + tsTill + " AND done = 1";

        Cursor activities = database.rawQuery(queryString, null);


        return activities;

    }

    public Cursor getActivityInfoOfDay(Calendar date){

        long timestamp = date.getTimeInMillis();

        // The window is 24 hours in milliseconds from the calendar's own time, not from midnight,
        // so a date at 08:00 covers up to 08:00 the next day.
        return getActivityInfoFromTill(timestamp, (timestamp + 86400000L));
    }

    public Cursor getActivityInfoOfWeek(Calendar date){

        Calendar c = Calendar.getInstance();
        c.setTime(date.getTime());
        // The week runs from the start DateUtils gives for this date to the same moment one week
        // later, in milliseconds.
        c = DateUtils.getFirstDayOfWeek(date);
        long timestampStart = c.getTimeInMillis();
        c.add(Calendar.WEEK_OF_YEAR, 1);

        long timestampEnd = c.getTimeInMillis();
        return getActivityInfoFromTill(timestampStart, timestampEnd);
    }

    /**
     * get all done activities of a week, ordered by timestamp ascending.
     *
     * @param date - Calendar Object that gets used for determining the week.
     */
     public Cursor getAllActivitiesOfWeek(Calendar date){

         Calendar c = Calendar.getInstance();
         c.setTime(date.getTime());
         c = DateUtils.getFirstDayOfWeek(date);

         // Timestamp in seconds
         long timestampStart = c.getTimeInMillis() / 1000;

         c.add(Calendar.WEEK_OF_YEAR, 1);

         // Timestamp in seconds
         long timestampEnd = c.getTimeInMillis() / 1000;


         // Here the bounds are in seconds, not in the milliseconds the other windows use, and they
         // are matched against the same timestamp column. The start is again excluded and the end
         // included, with rows sorted oldest first.
         String queryString = "SELECT * FROM actinst WHERE timestamp > " + timestampStart + " AND timestamp <= " + timestampEnd + " AND done = 1 ORDER BY timestamp ASC";

         Cursor activities = database.rawQuery(queryString, null);

         return activities;

     }



    /**
     * Binds the id as a query argument and closes its cursor before returning whether any row
     * matched.
     */
    private boolean ActivityInstanceExists(int ActInstId) {

        Cursor activity = database.query("actinst", new String [] { "actinstid" }, "actinstid=?", new String[] {""+ActInstId}, null, null,null);

        boolean result = false;
        if(activity.getCount()>0){
            result = true;
        }
        activity.close();
        return result;
    }



}
