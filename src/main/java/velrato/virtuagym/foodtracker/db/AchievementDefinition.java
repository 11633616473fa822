/*
 * Column names of the achievement definition table and a mapping from a server JSON object into
 * ContentValues for those columns. The JSON keys match the column names, except the id, which is
 * read from "id" into ach_id.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementDefinition {

    public static String TABLE = "achievement_definition";

    public static String ACH_ID = "ach_id";
    public static String NAME = "name";
    public static String URL_ID = "url_id";
    public static String THUMB = "thumb";
    public static String HIDDEN = "hidden";
    public static String POINTS = "points";
    public static String TYPE = "type";

    public static String ACHIEVED_MESSAGE = "achieved_message";
    public static String HINT = "hint";


    /**
     * Fills the given ContentValues, or a new one when null, and returns it. A missing required
     * key throws JSONException, while type and hint use optString and do not throw when absent.
     * The id arrives as a string and is parsed to int, so a non-numeric id throws
     * NumberFormatException.
     */
    public static ContentValues fromJSON(JSONObject object, ContentValues achievement) throws JSONException {
        if(achievement ==null){
            achievement = new ContentValues();
        }
        achievement.put(ACH_ID, Integer.parseInt(object.getString("id")));
        achievement.put(NAME, object.getString(NAME));
        achievement.put(URL_ID, object.getString(URL_ID));
        achievement.put(THUMB, object.getString(THUMB));
        achievement.put(HIDDEN, object.getInt(HIDDEN));
        achievement.put(POINTS, object.getInt(POINTS));
        achievement.put(TYPE, object.optString(TYPE));

        achievement.put(ACHIEVED_MESSAGE, object.getString(ACHIEVED_MESSAGE));
        achievement.put(HINT, object.optString(HINT));

        return achievement;
    }

}
