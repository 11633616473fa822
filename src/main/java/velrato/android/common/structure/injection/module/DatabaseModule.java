/*
 * Exposes one SQLiteDatabase supplied by the caller; this module neither opens nor closes it, so
 * its lifetime belongs to whoever built the module.
 */
package velrato.android.common.structure.injection.module;

import android.database.sqlite.SQLiteDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {

    private SQLiteDatabase mDatabase;

    public DatabaseModule(SQLiteDatabase database) {
        mDatabase = database;
    }

    @Provides
    SQLiteDatabase provideSQLiteDatabase() {
        return mDatabase;
    }
}
