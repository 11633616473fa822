/*
 * Fills the injectable fields of a BodyMetricDataMapper. It holds one provider per field plus an
 * injector for the DataMapper superclass. injectMembers runs the superclass injector first and
 * then assigns the database, the mapper and the user details from provider calls. The constructor
 * asserts that every dependency is non-null when assertions are enabled, and create is the static
 * way to build one.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

public final class BodyMetricDataMapper_MembersInjector
    implements MembersInjector<BodyMetricDataMapper> {
  private final MembersInjector<DataMapper> supertypeInjector;
  private final Provider<SQLiteDatabase> mDatabaseProvider;
  private final Provider<BodyMetricMapper> mMapperProvider;
  private final Provider<UserDetails> mUserDetailsProvider;

  public BodyMetricDataMapper_MembersInjector(
      MembersInjector<DataMapper> supertypeInjector,
      Provider<SQLiteDatabase> mDatabaseProvider,
      Provider<BodyMetricMapper> mMapperProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDatabaseProvider != null;
    this.mDatabaseProvider = mDatabaseProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(BodyMetricDataMapper instance) {
    // A null target is rejected with a clear message before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own, in the same base-to-subclass order
    // as construction.
    supertypeInjector.injectMembers(instance);
    // Each injection calls the provider again, so whether instances share one database or mapper
    // depends on how the providers are scoped.
    instance.mDatabase = mDatabaseProvider.get();
    instance.mMapper = mMapperProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<BodyMetricDataMapper> create(
      MembersInjector<DataMapper> supertypeInjector,
      Provider<SQLiteDatabase> mDatabaseProvider,
      Provider<BodyMetricMapper> mMapperProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    return new BodyMetricDataMapper_MembersInjector(
        supertypeInjector, mDatabaseProvider, mMapperProvider, mUserDetailsProvider);
  }
}
