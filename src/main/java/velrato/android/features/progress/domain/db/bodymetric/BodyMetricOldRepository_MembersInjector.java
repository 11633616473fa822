/*
 * Gives an existing BodyMetricOldRepository its SQLiteDatabase. injectMembers fetches the database
 * from the provider on every call and delegates to the static injectDatabase. The repository's
 * factory uses that same method after constructing an instance.
 */
package velrato.android.features.progress.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyMetricOldRepository_MembersInjector implements MembersInjector<BodyMetricOldRepository> {
  private Provider<SQLiteDatabase> databaseProvider;

  public BodyMetricOldRepository_MembersInjector(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void injectMembers(BodyMetricOldRepository instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.db.bodymetric.BodyMetricOldRepository.database")
  public static void injectDatabase(BodyMetricOldRepository instance, SQLiteDatabase database) {
    // Plain field assignment into database, so the field must be visible within this package. A
    // null database is stored without complaint.
    instance.database = database;
  }
}
