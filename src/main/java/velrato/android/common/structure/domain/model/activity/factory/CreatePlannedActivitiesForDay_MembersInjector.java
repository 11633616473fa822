/*
 * Fills the four injected fields of CreatePlannedActivitiesForDay from Dagger providers. The
 * providers are stored once at construction. Each injectMembers call asks every provider for a
 * value, so whether instances are shared between targets depends on how those providers are bound
 * in the component.
 */
package velrato.android.common.structure.domain.model.activity.factory;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository;

import javax.inject.Provider;

public final class CreatePlannedActivitiesForDay_MembersInjector implements MembersInjector<CreatePlannedActivitiesForDay> {
  private final Provider<ActivityRepository> mActivityRepositoryProvider;

  private final Provider<ActivityInfoRepository> mActivityInfoRepositoryProvider;

  private final Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider;

  private final Provider<UserDetails> mUserDetailsProvider;

  public CreatePlannedActivitiesForDay_MembersInjector(
      Provider<ActivityRepository> mActivityRepositoryProvider,
      Provider<ActivityInfoRepository> mActivityInfoRepositoryProvider,
      Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    // These checks only run when assertions are enabled in the runtime. Otherwise a null provider
    // is stored silently and fails later, when injectMembers calls get() on it.
    assert mActivityRepositoryProvider != null;
    this.mActivityRepositoryProvider = mActivityRepositoryProvider;
    assert mActivityInfoRepositoryProvider != null;
    this.mActivityInfoRepositoryProvider = mActivityInfoRepositoryProvider;
    assert mActivityCalorieCalculatorProvider != null;
    this.mActivityCalorieCalculatorProvider = mActivityCalorieCalculatorProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(CreatePlannedActivitiesForDay instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment works because the target's fields are package-private and this class
    // sits in the same package.
    instance.mActivityRepository = mActivityRepositoryProvider.get();
    instance.mActivityInfoRepository = mActivityInfoRepositoryProvider.get();
    instance.mActivityCalorieCalculator = mActivityCalorieCalculatorProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  /**
   * Static factory equivalent to the constructor. It returns the injector under its
   * MembersInjector interface type.
   */
  public static MembersInjector<CreatePlannedActivitiesForDay> create(
      Provider<ActivityRepository> mActivityRepositoryProvider,
      Provider<ActivityInfoRepository> mActivityInfoRepositoryProvider,
      Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    return new CreatePlannedActivitiesForDay_MembersInjector(
        mActivityRepositoryProvider,
        mActivityInfoRepositoryProvider,
        mActivityCalorieCalculatorProvider,
        mUserDetailsProvider);
  }
}
