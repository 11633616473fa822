/*
 * Dagger members injector for BodyMetricDefinitionRepository that sets its database and mapper
 * fields from two providers. It has no supertype step because the repository's superclass takes no
 * injection. The factory calls it right after construction.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionRepository_MembersInjector implements MembersInjector<BodyMetricDefinitionRepository> {
  private final Provider<SQLiteDatabase> mDatabaseProvider;
  private final Provider<BodyMetricDefinitionMapper> mMapperProvider;

  public BodyMetricDefinitionRepository_MembersInjector(
      Provider<SQLiteDatabase> mDatabaseProvider,
      Provider<BodyMetricDefinitionMapper> mMapperProvider) {
    // These checks only run with assertions enabled, so a null provider otherwise fails later, in
    // injectMembers.
    assert mDatabaseProvider != null;
    this.mDatabaseProvider = mDatabaseProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionRepository instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether all repositories share one database depends
    // on the provider's scope.
    instance.mDatabase = mDatabaseProvider.get();
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionRepository> create(
      Provider<SQLiteDatabase> mDatabaseProvider,
      Provider<BodyMetricDefinitionMapper> mMapperProvider) {
    return new BodyMetricDefinitionRepository_MembersInjector(mDatabaseProvider, mMapperProvider);
  }
}
