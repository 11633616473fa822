/*
 * Fills the ActivityDataMapper field of InsertActivitiesAction from a stored provider. The
 * provider is asked again on each injectMembers call. A null target is rejected before anything is
 * fetched.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;

import javax.inject.Provider;

public final class InsertActivitiesAction_MembersInjector implements MembersInjector<InsertActivitiesAction> {
  private final Provider<ActivityDataMapper> mActivityDataMapperProvider;

  public InsertActivitiesAction_MembersInjector(
      Provider<ActivityDataMapper> mActivityDataMapperProvider) {
    // Checked only when assertions are enabled.
    assert mActivityDataMapperProvider != null;
    this.mActivityDataMapperProvider = mActivityDataMapperProvider;
  }

  @Override
  public void injectMembers(InsertActivitiesAction instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivityDataMapper = mActivityDataMapperProvider.get();
  }

  public static MembersInjector<InsertActivitiesAction> create(
      Provider<ActivityDataMapper> mActivityDataMapperProvider) {
    return new InsertActivitiesAction_MembersInjector(mActivityDataMapperProvider);
  }
}
