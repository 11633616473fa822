/*
 * Fills the injectable fields of a BodyMetricRepository. It keeps one provider per field and an
 * injector for the Repository superclass. injectMembers runs the superclass injector first, then
 * sets the database, the mapper and the user details from provider calls. The constructor asserts
 * non-null dependencies when assertions are enabled, and create is the static way to build one.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

public final class BodyMetricRepository_MembersInjector
    implements MembersInjector<BodyMetricRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<SQLiteDatabase> mDatabaseProvider;
  private final Provider<BodyMetricMapper> mMapperProvider;
  private final Provider<UserDetails> mUserDetailsProvider;

  public BodyMetricRepository_MembersInjector(
      MembersInjector<Repository> supertypeInjector,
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
  public void injectMembers(BodyMetricRepository instance) {
    // Rejects a null target with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repository's own fields are injected first, matching base-to-subclass construction order.
    supertypeInjector.injectMembers(instance);
    // Every injection calls the providers anew, so whether two repositories share a database or
    // mapper depends on the providers' scope.
    instance.mDatabase = mDatabaseProvider.get();
    instance.mMapper = mMapperProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<BodyMetricRepository> create(
      MembersInjector<Repository> supertypeInjector,
      Provider<SQLiteDatabase> mDatabaseProvider,
      Provider<BodyMetricMapper> mMapperProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    return new BodyMetricRepository_MembersInjector(
        supertypeInjector, mDatabaseProvider, mMapperProvider, mUserDetailsProvider);
  }
}
