/*
 * Fills the six injected fields of an ActivityFactory from Dagger providers. The constructor
 * stores one Provider per field, and injectMembers asks each provider for a value and assigns it
 * straight to the matching field. Every injectMembers call invokes get on all providers again, so
 * whether two factories share a repository or unit object depends on how those providers are
 * scoped.
 */
package velrato.android.common.structure.domain.model.activity.factory;

import dagger.MembersInjector;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;

import javax.inject.Provider;

public final class ActivityFactory_MembersInjector implements MembersInjector<ActivityFactory> {
  private final Provider<ActivityDefinitionRepository> mDefinitionRepositoryProvider;
  private final Provider<ActivityRepository> mActivityRepositoryProvider;
  private final Provider<VelocityUnit> mVelocityUnitProvider;
  private final Provider<DistanceUnit> mDistanceUnitProvider;
  private final Provider<WeightUnit> mWeightUnitProvider;
  private final Provider<UserDetails> mUserDetailsProvider;

  public ActivityFactory_MembersInjector(
      Provider<ActivityDefinitionRepository> mDefinitionRepositoryProvider,
      Provider<ActivityRepository> mActivityRepositoryProvider,
      Provider<VelocityUnit> mVelocityUnitProvider,
      Provider<DistanceUnit> mDistanceUnitProvider,
      Provider<WeightUnit> mWeightUnitProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    // These asserts only run when the JVM has assertions enabled, so otherwise a null provider is
    // stored here and fails later, with a NullPointerException, when injectMembers calls get on
    // it.
    assert mDefinitionRepositoryProvider != null;
    this.mDefinitionRepositoryProvider = mDefinitionRepositoryProvider;
    assert mActivityRepositoryProvider != null;
    this.mActivityRepositoryProvider = mActivityRepositoryProvider;
    assert mVelocityUnitProvider != null;
    this.mVelocityUnitProvider = mVelocityUnitProvider;
    assert mDistanceUnitProvider != null;
    this.mDistanceUnitProvider = mDistanceUnitProvider;
    assert mWeightUnitProvider != null;
    this.mWeightUnitProvider = mWeightUnitProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(ActivityFactory instance) {
    // A null target is rejected before any provider is touched, so no provider is invoked for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because this class sits in the same package as ActivityFactory,
    // whose injected fields have package access.
    instance.mDefinitionRepository = mDefinitionRepositoryProvider.get();
    instance.mActivityRepository = mActivityRepositoryProvider.get();
    instance.mVelocityUnit = mVelocityUnitProvider.get();
    instance.mDistanceUnit = mDistanceUnitProvider.get();
    instance.mWeightUnit = mWeightUnitProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and forwards
   * them unchanged.
   */
  public static MembersInjector<ActivityFactory> create(
      Provider<ActivityDefinitionRepository> mDefinitionRepositoryProvider,
      Provider<ActivityRepository> mActivityRepositoryProvider,
      Provider<VelocityUnit> mVelocityUnitProvider,
      Provider<DistanceUnit> mDistanceUnitProvider,
      Provider<WeightUnit> mWeightUnitProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    return new ActivityFactory_MembersInjector(mDefinitionRepositoryProvider, mActivityRepositoryProvider, mVelocityUnitProvider, mDistanceUnitProvider, mWeightUnitProvider, mUserDetailsProvider);
  }
}
