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
      database.acquireReference();
    }
    /**
     * Releases only the reference taken in open(); the shared database stays open for other data sources.
     */
    public void close(){
        database.close();
    }

    public void replaceAchievementDefinition(ContentValues achievement){
        // Replace inserts the row, or overwrites an existing row that conflicts on a unique key.
        database.replace(AchievementDefinition.TABLE, null, achievement);
    }
}
