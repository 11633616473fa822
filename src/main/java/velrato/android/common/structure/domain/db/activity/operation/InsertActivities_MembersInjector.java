/*
 * Fills the fields of InsertActivities in two stages: first the AsyncDatabaseListTransaction
 * injector fills whatever the generic base class declares, then the ActivityMapper is taken from
 * its provider. The constructor and create only store the collaborators, and each injectMembers
 * call asks the provider again.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import javax.inject.Provider;

public final class InsertActivities_MembersInjector implements MembersInjector<InsertActivities> {
  /**
   * The base-class injector is typed to the Activity parameterisation of
   * AsyncDatabaseListTransaction, matching the superclass InsertActivities extends.
   */
  private final MembersInjector<AsyncDatabaseListTransaction<Activity>> supertypeInjector;
  private final Provider<ActivityMapper> mActivityMapperProvider;

  public InsertActivities_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<Activity>> supertypeInjector,
      Provider<ActivityMapper> mActivityMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityMapperProvider != null;
    this.mActivityMapperProvider = mActivityMapperProvider;
  }

  @Override
  public void injectMembers(InsertActivities instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set before the mapper, so the mapper is always the last field
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mActivityMapper = mActivityMapperProvider.get();
  }

  public static MembersInjector<InsertActivities> create(
      MembersInjector<AsyncDatabaseListTransaction<Activity>> supertypeInjector,
      Provider<ActivityMapper> mActivityMapperProvider) {
    return new InsertActivities_MembersInjector(supertypeInjector, mActivityMapperProvider);
  }
}
