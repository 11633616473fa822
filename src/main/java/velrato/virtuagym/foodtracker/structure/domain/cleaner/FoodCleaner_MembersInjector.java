/*
 * Fills the twelve task fields of a FoodCleaner from twelve providers. The providers are handed
 * over once, through create or the constructor, and kept for the injector's lifetime;
 * injectMembers then pulls one value from each provider and writes it straight into the cleaner's
 * package-visible fields, which is why this class sits in the same package as FoodCleaner. The
 * factory's get() calls injectMembers through the MembersInjector it is given, right after
 * constructing each cleaner.
 */
package velrato.virtuagym.foodtracker.structure.domain.cleaner;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.club.ClubsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.platform.BodyMetricDefinitionsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementDefinitionCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementInstanceCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodBarcodeCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodDefinitionCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodInstanceCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPlanCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask;
import velrato.android.activity_core.domain.cleaner.UserActivitiesCleanTask;
import velrato.android.features.progress.domain.cleaner.UserBodyMetricsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask;

import javax.inject.Provider;

public final class FoodCleaner_MembersInjector implements MembersInjector<FoodCleaner> {
  /**
   * One provider per task field of FoodCleaner; their order here differs from the field order in
   * FoodCleaner, which is harmless because each is assigned by name.
   */
  private final Provider<UserCleanTask> mUserCleanTaskProvider;
  private final Provider<UserActivitiesCleanTask> mUserActivitiesCleanTaskProvider;
  private final Provider<FoodPlanCleanTask> mFoodPlanCleanTaskProvider;
  private final Provider<FoodInstanceCleanTask> mFoodInstanceCleanTaskProvider;
  private final Provider<FoodDefinitionCleanTask> mFoodDefinitionCleanTaskProvider;
  private final Provider<UserBodyMetricsCleanTask> mUserBodyMetricsCleanTaskProvider;
  private final Provider<ClubsCleanTask> mClubsCleanTaskProvider;
  private final Provider<BodyMetricDefinitionsCleanTask> mBodyMetricDefinitionsCleanTaskProvider;
  private final Provider<AchievementInstanceCleanTask> mAchievementInstanceCleanTaskProvider;
  private final Provider<FoodBarcodeCleanTask> mFoodBarcodeCleanTaskProvider;
  private final Provider<FoodPortionCleanTask> mFoodPortionCleanTaskProvider;
  private final Provider<AchievementDefinitionCleanTask> mAchievementDefinitionCleanTaskProvider;

  /**
   * Parameters are positional, but every one has a distinct Provider type, so passing two in
   * swapped order fails to compile instead of injecting the wrong task.
   */
  public FoodCleaner_MembersInjector(
      Provider<UserCleanTask> mUserCleanTaskProvider, 
      Provider<UserActivitiesCleanTask> mUserActivitiesCleanTaskProvider, 
      Provider<FoodPlanCleanTask> mFoodPlanCleanTaskProvider, 
      Provider<FoodInstanceCleanTask> mFoodInstanceCleanTaskProvider, 
      Provider<FoodDefinitionCleanTask> mFoodDefinitionCleanTaskProvider, 
      Provider<UserBodyMetricsCleanTask> mUserBodyMetricsCleanTaskProvider, 
      Provider<ClubsCleanTask> mClubsCleanTaskProvider, 
      Provider<BodyMetricDefinitionsCleanTask> mBodyMetricDefinitionsCleanTaskProvider, 
      Provider<AchievementInstanceCleanTask> mAchievementInstanceCleanTaskProvider, 
      Provider<FoodBarcodeCleanTask> mFoodBarcodeCleanTaskProvider, 
      Provider<FoodPortionCleanTask> mFoodPortionCleanTaskProvider, 
      Provider<AchievementDefinitionCleanTask> mAchievementDefinitionCleanTaskProvider) {
    // These asserts only fire when JVM assertions are enabled; otherwise a null provider is stored
    // and the failure shows up later as a NullPointerException inside injectMembers.
    assert mUserCleanTaskProvider != null;
    this.mUserCleanTaskProvider = mUserCleanTaskProvider;
    assert mUserActivitiesCleanTaskProvider != null;
    this.mUserActivitiesCleanTaskProvider = mUserActivitiesCleanTaskProvider;
    assert mFoodPlanCleanTaskProvider != null;
    this.mFoodPlanCleanTaskProvider = mFoodPlanCleanTaskProvider;
    assert mFoodInstanceCleanTaskProvider != null;
    this.mFoodInstanceCleanTaskProvider = mFoodInstanceCleanTaskProvider;
    assert mFoodDefinitionCleanTaskProvider != null;
    this.mFoodDefinitionCleanTaskProvider = mFoodDefinitionCleanTaskProvider;
    assert mUserBodyMetricsCleanTaskProvider != null;
    this.mUserBodyMetricsCleanTaskProvider = mUserBodyMetricsCleanTaskProvider;
    assert mClubsCleanTaskProvider != null;
    this.mClubsCleanTaskProvider = mClubsCleanTaskProvider;
    assert mBodyMetricDefinitionsCleanTaskProvider != null;
    this.mBodyMetricDefinitionsCleanTaskProvider = mBodyMetricDefinitionsCleanTaskProvider;
    assert mAchievementInstanceCleanTaskProvider != null;
    this.mAchievementInstanceCleanTaskProvider = mAchievementInstanceCleanTaskProvider;
    assert mFoodBarcodeCleanTaskProvider != null;
    this.mFoodBarcodeCleanTaskProvider = mFoodBarcodeCleanTaskProvider;
    assert mFoodPortionCleanTaskProvider != null;
    this.mFoodPortionCleanTaskProvider = mFoodPortionCleanTaskProvider;
    assert mAchievementDefinitionCleanTaskProvider != null;
    this.mAchievementDefinitionCleanTaskProvider = mAchievementDefinitionCleanTaskProvider;
  }

  /**
   * Every call pulls fresh values from all twelve providers, so injecting the same cleaner twice
   * overwrites its fields; whether the values are new or shared objects depends on how each
   * provider is bound.
   */
  @Override
  public void injectMembers(FoodCleaner instance) {
    // Fails fast with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in provider order; if one provider throws, the fields after it keep their
    // previous values, null on a new cleaner.
    instance.mUserCleanTask = mUserCleanTaskProvider.get();
    instance.mUserActivitiesCleanTask = mUserActivitiesCleanTaskProvider.get();
    instance.mFoodPlanCleanTask = mFoodPlanCleanTaskProvider.get();
    instance.mFoodInstanceCleanTask = mFoodInstanceCleanTaskProvider.get();
    instance.mFoodDefinitionCleanTask = mFoodDefinitionCleanTaskProvider.get();
    instance.mUserBodyMetricsCleanTask = mUserBodyMetricsCleanTaskProvider.get();
    instance.mClubsCleanTask = mClubsCleanTaskProvider.get();
    instance.mBodyMetricDefinitionsCleanTask = mBodyMetricDefinitionsCleanTaskProvider.get();
    instance.mAchievementInstanceCleanTask = mAchievementInstanceCleanTaskProvider.get();
    instance.mFoodBarcodeCleanTask = mFoodBarcodeCleanTaskProvider.get();
    instance.mFoodPortionCleanTask = mFoodPortionCleanTaskProvider.get();
    instance.mAchievementDefinitionCleanTask = mAchievementDefinitionCleanTaskProvider.get();
  }

  /**
   * Static entry point that only forwards to the constructor, keeping the same parameter order and
   * the same null checks.
   */
  public static MembersInjector<FoodCleaner> create(
      Provider<UserCleanTask> mUserCleanTaskProvider, 
      Provider<UserActivitiesCleanTask> mUserActivitiesCleanTaskProvider, 
      Provider<FoodPlanCleanTask> mFoodPlanCleanTaskProvider, 
      Provider<FoodInstanceCleanTask> mFoodInstanceCleanTaskProvider, 
      Provider<FoodDefinitionCleanTask> mFoodDefinitionCleanTaskProvider, 
      Provider<UserBodyMetricsCleanTask> mUserBodyMetricsCleanTaskProvider, 
      Provider<ClubsCleanTask> mClubsCleanTaskProvider, 
      Provider<BodyMetricDefinitionsCleanTask> mBodyMetricDefinitionsCleanTaskProvider, 
      Provider<AchievementInstanceCleanTask> mAchievementInstanceCleanTaskProvider, 
      Provider<FoodBarcodeCleanTask> mFoodBarcodeCleanTaskProvider, 
      Provider<FoodPortionCleanTask> mFoodPortionCleanTaskProvider, 
      Provider<AchievementDefinitionCleanTask> mAchievementDefinitionCleanTaskProvider) {
    // A new injector is made on each call, holding references to the given providers, not to
    // values taken from them.
    return new FoodCleaner_MembersInjector(
        mUserCleanTaskProvider, 
        mUserActivitiesCleanTaskProvider, 
        mFoodPlanCleanTaskProvider, 
        mFoodInstanceCleanTaskProvider, 
        mFoodDefinitionCleanTaskProvider, 
        mUserBodyMetricsCleanTaskProvider, 
        mClubsCleanTaskProvider, 
        mBodyMetricDefinitionsCleanTaskProvider, 
        mAchievementInstanceCleanTaskProvider, 
        mFoodBarcodeCleanTaskProvider, 
        mFoodPortionCleanTaskProvider, 
        mAchievementDefinitionCleanTaskProvider);
  }
}
