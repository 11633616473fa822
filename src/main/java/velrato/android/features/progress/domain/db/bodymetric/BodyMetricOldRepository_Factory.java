/*
 * Produces BodyMetricOldRepository objects. get() constructs the repository with no arguments and
 * then sets its SQLiteDatabase, taken from the provider, through the members injector's static
 * injectDatabase. A new repository is returned on each call.
 */
package velrato.android.features.progress.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyMetricOldRepository_Factory implements Factory<BodyMetricOldRepository> {
  private Provider<SQLiteDatabase> databaseProvider;

  public BodyMetricOldRepository_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BodyMetricOldRepository get() {
    BodyMetricOldRepository instance = newInstance();
    // The database field is set only after construction, so the repository's constructor cannot
    // use it.
    BodyMetricOldRepository_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static BodyMetricOldRepository newInstance() {
    return new BodyMetricOldRepository();
  }
}
