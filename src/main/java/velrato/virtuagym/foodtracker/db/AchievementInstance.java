/*
 * Column names of the achievement instance table, conversion of a JSON object into a row, and
 * reading of achievement rows from a cursor. The cursor side expects the joined result of
 * AchievementInstanceDataSource.getAllAchievements, which carries definition text beside each
 * instance's progress and timestamp.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import fenterix.android.common.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementInstance {

    public static String LOGTAG = "AchievementInstance";
    public static String TABLE = "achievement_instance";

    public static String ACH_ID = "ach_id";
    public static String DELETED = "deleted";
    public static String PROGRESS = "progress";
    public static String TIMESTAMP_ACHIEVED = "timestamp_achieved";


    /**
     * The JSON keys match the column names and any missing key throws JSONException;
     * timestamp_achieved is read as an int.
     */
    public static ContentValues fromJSON(JSONObject object, ContentValues achievement) throws JSONException {
        if(achievement ==null){
            achievement = new ContentValues();
        }

        achievement.put(ACH_ID, object.getInt(ACH_ID));
        achievement.put(DELETED, object.getInt(DELETED));
        achievement.put(PROGRESS, object.getInt(PROGRESS));
        achievement.put(TIMESTAMP_ACHIEVED, object.getInt(TIMESTAMP_ACHIEVED));
        return achievement;
    }

    /**
     * this function is used to convert a cursor to a List containing contentValues
     */
    public static List<ContentValues> getAchievementsFromCursor(Cursor c){
        // Reads from the cursor's current position onward and leaves the cursor open; a null
        // cursor gives an empty list.
        List<ContentValues> achievements = new ArrayList<>();
        if (c != null) {
            try{
                while(c.moveToNext()){
                    ContentValues foodInstance = cursorToAchievement(c);
                    achievements.add(foodInstance);
                }
            } catch( Exception e) {
                // Any exception ends the loop and is only logged, so the caller gets the rows read
                // before it.
                Log.d(LOGTAG, e.getMessage() + "");
            }
        }

        return achievements;
    }

    /**
     * Copies name, thumb, achieved message and hint from definition columns, and timestamp and
     * progress from instance columns, so the cursor must contain all six.
     */
    public static ContentValues cursorToAchievement(Cursor cursor) {

        ContentValues achievement = new ContentValues();

        achievement.put(AchievementDefinition.NAME, cursor.getString(cursor.getColumnIndex(AchievementDefinition.NAME)));
        achievement.put(AchievementDefinition.THUMB, cursor.getString(cursor.getColumnIndex(AchievementDefinition.THUMB)));

        achievement.put(AchievementDefinition.ACHIEVED_MESSAGE, cursor.getString(cursor.getColumnIndex(AchievementDefinition.ACHIEVED_MESSAGE)));
        achievement.put(AchievementDefinition.HINT, cursor.getString(cursor.getColumnIndex(AchievementDefinition.HINT)));

        achievement.put(TIMESTAMP_ACHIEVED, cursor.getLong(cursor.getColumnIndex(TIMESTAMP_ACHIEVED)));
        achievement.put(PROGRESS, cursor.getInt(cursor.getColumnIndex(PROGRESS)));

        return achievement;
    }


}
