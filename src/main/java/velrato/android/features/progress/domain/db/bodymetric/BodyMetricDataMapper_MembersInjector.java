/*
 * Fills the database, BodyMetricMapper and UserDetails fields of an existing BodyMetricDataMapper.
 * injectMembers reads each provider once per call and passes the value to one static setter per
 * field. BodyMetricDataMapper_Factory calls those same setters after constructing a mapper.
 */
package velrato.android.features.progress.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyMetricDataMapper_MembersInjector implements MembersInjector<BodyMetricDataMapper> {
  private Provider<SQLiteDatabase> sqliteDatabaseProvider;

  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  public BodyMetricDataMapper_MembersInjector(Provider<SQLiteDatabase> sqliteDatabaseProvider,
      Provider<BodyMetricMapper> bodyMetricMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.sqliteDatabaseProvider = sqliteDatabaseProvider;
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  // The providers are read in the order database, BodyMetricMapper, UserDetails. A provider that
  // throws leaves the fields set before it in place.
  @Override
  public void injectMembers(BodyMetricDataMapper instance) {
    injectDatabase(instance, sqliteDatabaseProvider.get());
    injectBodyMetricMapper(instance, bodyMetricMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper.database")
  public static void injectDatabase(BodyMetricDataMapper instance, SQLiteDatabase database) {
    // Stores the SQLiteDatabase directly in the database field, with no check for null or for an
    // open database.
    instance.database = database;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper.bodyMetricMapper")
  public static void injectBodyMetricMapper(BodyMetricDataMapper instance,
      BodyMetricMapper bodyMetricMapper) {
    // Assigns the given BodyMetricMapper to the bodyMetricMapper field.
    instance.bodyMetricMapper = bodyMetricMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper.userDetails")
  public static void injectUserDetails(BodyMetricDataMapper instance, UserDetails userDetails) {
    // Assigns the given UserDetails to the userDetails field. Because the value is taken from the
    // provider at injection time, the mapper keeps whatever UserDetails existed then.
    instance.userDetails = userDetails;
  }
}
