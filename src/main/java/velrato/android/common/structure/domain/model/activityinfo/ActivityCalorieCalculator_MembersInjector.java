/*
 * Fills the package-visible injected fields of an ActivityCalorieCalculator from three providers.
 * The factory calls injectMembers right after construction. Each call asks every provider afresh,
 * so whether instances share a repository or UserDetails depends on how each provider is scoped.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;

import javax.inject.Provider;

public final class ActivityCalorieCalculator_MembersInjector implements MembersInjector<ActivityCalorieCalculator> {
  private final Provider<ActivityRepository> mActivityRepositoryProvider;

  private final Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider;

  private final Provider<UserDetails> mUserDetailsProvider;

  @SuppressWarnings("unchecked")
  public ActivityCalorieCalculator_MembersInjector(Provider<ActivityRepository> mActivityRepositoryProvider, Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<UserDetails> mUserDetailsProvider) {
    // These asserts are checked only when assertions are enabled, so a null provider can otherwise
    // be stored and fail only at injection time.
    assert mActivityRepositoryProvider != null;
    this.mActivityRepositoryProvider = mActivityRepositoryProvider;
    assert mActivityDefinitionRepositoryProvider != null;
    this.mActivityDefinitionRepositoryProvider = mActivityDefinitionRepositoryProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(ActivityCalorieCalculator instance) {
    // A null target is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work only because the target fields have package access and this class
    // sits in the same package.
    instance.mActivityRepository = mActivityRepositoryProvider.get();
    instance.mActivityDefinitionRepository = mActivityDefinitionRepositoryProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<ActivityCalorieCalculator> create(Provider<ActivityRepository> mActivityRepositoryProvider, Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<UserDetails> mUserDetailsProvider) {
    return new ActivityCalorieCalculator_MembersInjector(mActivityRepositoryProvider, mActivityDefinitionRepositoryProvider, mUserDetailsProvider);
  }
}
