/*
 * Sets mMapper on an already constructed ActivityInstructionRepository from a Provider. The
 * repository factory runs it right after construction.
 */
package velrato.android.common.structure.domain.db.activityinstruction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityInstructionRepository_MembersInjector
    implements MembersInjector<ActivityInstructionRepository> {
  private final Provider<ActivityInstructionMapper> mMapperProvider;

  public ActivityInstructionRepository_MembersInjector(
      Provider<ActivityInstructionMapper> mMapperProvider) {
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(ActivityInstructionRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A mapper is requested from the provider on each call, so two repositories share a mapper
    // only if the provider returns the same one.
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<ActivityInstructionRepository> create(
      Provider<ActivityInstructionMapper> mMapperProvider) {
    return new ActivityInstructionRepository_MembersInjector(mMapperProvider);
  }
}
