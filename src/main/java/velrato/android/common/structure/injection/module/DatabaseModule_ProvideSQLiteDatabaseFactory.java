/*
 * Calls DatabaseModule.provideSQLiteDatabase on every get, so whether the database is opened or
 * reused is decided by the module, not here.
 */
package velrato.android.common.structure.injection.module;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating instances of type {@link SQLiteDatabase} using the {@link
 * DatabaseModule#provideSQLiteDatabase()} method of a referenced {@link DatabaseModule}.
 */
public final class DatabaseModule_ProvideSQLiteDatabaseFactory implements Factory<SQLiteDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideSQLiteDatabaseFactory(DatabaseModule module) {
    // Active only with assertions enabled; a null module otherwise fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SQLiteDatabase get() {
    SQLiteDatabase provided = module.provideSQLiteDatabase();
    // A null database throws NullPointerException here instead of failing later at the first
    // query.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SQLiteDatabase> create(DatabaseModule module) {
    return new DatabaseModule_ProvideSQLiteDatabaseFactory(module);
  }
}
