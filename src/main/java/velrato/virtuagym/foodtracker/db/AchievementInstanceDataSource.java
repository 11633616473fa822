/*
 * Stores and queries achievement instances in the app's shared writable database. The constructor
 * calls open(), which takes a reference that close() gives back.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import velrato.virtuagym.foodtracker.MyVelratoApp;

public class AchievementInstanceDataSource {
    private SQLiteDatabase database;

    public AchievementInstanceDataSource(){
        open();

    }

    public void open() throws SQLException {
        database = MyVelratoApp.databaseHelper.getWritableDatabase();
        database.acquireReference();
    }
    public void close(){
        database.close();
    }

    public void replaceAchievementInstance(ContentValues achievement){
        database.replace(AchievementInstance.TABLE, null, achievement);
    }

    /**
     * Joins each instance to its definition by ach_id and keeps only rows whose deleted flag is 0;
     * the caller owns the returned cursor and must close it.
     */
    public Cursor getAllAchievements(){
        Cursor achievements;

        achievements = database.rawQuery("SELECT d.*, i."+AchievementInstance.TIMESTAMP_ACHIEVED+", i."+AchievementInstance.PROGRESS+" FROM " + AchievementInstance.TABLE+ " i"
				+ " INNER JOIN "+ AchievementDefinition.TABLE +" d ON i."+AchievementInstance.ACH_ID +" = d."+AchievementDefinition.ACH_ID
				+ " WHERE i." +AchievementInstance.DELETED+ " = 0", null);
                return achievements;
    }


}
