package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import velrato.virtuagym.foodtracker.MyVelratoApp;

public class AchievementDefinitionDataSource {
    private SQLiteDatabase database;

    public AchievementDefinitionDataSource(){
        open();
    }

    /**
     * Each instance opens the shared helper's writable database.
     */
    public void open() throws SQLException{
      database = MyVelratoApp.databaseHelper.getWritableDatabase();
    }
    /**
     * This closes both the database and the shared helper, which affects every other data source
     * using that helper.
     */
    public void close(){
        database.close();
        MyVelratoApp.databaseHelper.close();
    }

    public void replaceAchievementDefinition(ContentValues achievement){
        // Replace inserts the row, or overwrites an existing row that conflicts on a unique key.
        database.replace(AchievementDefinition.TABLE, null, achievement);
    }
}
