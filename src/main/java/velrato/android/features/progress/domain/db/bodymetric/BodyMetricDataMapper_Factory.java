/*
 * Assembles BodyMetricDataMapper objects from three dependencies: an SQLiteDatabase, a
 * BodyMetricMapper and UserDetails. get() creates the mapper with its no-argument constructor,
 * then sets each dependency through the static methods of BodyMetricDataMapper_MembersInjector.
 * Each get() builds a new mapper and asks all three providers again.
 */
package velrato.android.features.progress.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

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
public final class BodyMetricDataMapper_Factory implements Factory<BodyMetricDataMapper> {
  // Each of the three providers is assigned once in the constructor and read on every get().
  private Provider<SQLiteDatabase> sqliteDatabaseProvider;

  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  public BodyMetricDataMapper_Factory(Provider<SQLiteDatabase> sqliteDatabaseProvider,
      Provider<BodyMetricMapper> bodyMetricMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.sqliteDatabaseProvider = sqliteDatabaseProvider;
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public BodyMetricDataMapper get() {
    BodyMetricDataMapper instance = newInstance();
    // The fields are filled in a fixed order: database, then BodyMetricMapper, then UserDetails.
    // If a provider throws, the instance is dropped with only the earlier fields set.
    BodyMetricDataMapper_MembersInjector.injectDatabase(instance, sqliteDatabaseProvider.get());
    BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, bodyMetricMapperProvider.get());
    BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static BodyMetricDataMapper newInstance() {
    return new BodyMetricDataMapper();
  }
}
