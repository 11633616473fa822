/*
 * Builds each ActivityInfoRepository with its no-argument constructor and then sets four
 * dependencies on it. Those dependencies are an activity repository, a definition repository, an
 * instruction repository and a calorie calculator, all written through the static setters of
 * ActivityInfoRepository_MembersInjector. The four providers are captured once at construction and
 * queried again on every get. Whether repositories share these dependencies is therefore decided
 * by the provider bindings, not by this factory.
 */
package velrato.android.activity_core.domain.model.activityinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.activity_core.domain.db.activityinstruction.ActivityInstructionRepository;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ActivityInfoRepository_Factory implements Factory<ActivityInfoRepository> {

  private Provider<ActivityRepository> activityRepositoryProvider;

  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;

  private Provider<ActivityInstructionRepository> activityInstructionRepositoryProvider;

  private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;

  /**
   * Stores the providers without null checks. A null provider is only noticed when get calls it.
   */
  public ActivityInfoRepository_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider,
      Provider<ActivityInstructionRepository> activityInstructionRepositoryProvider,
      Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
    this.activityInstructionRepositoryProvider = activityInstructionRepositoryProvider;
    this.activityCalorieCalculatorProvider = activityCalorieCalculatorProvider;
  }

  /**
   * The repository returned here has all four fields unset. Only get fills them in.
   */
  public static ActivityInfoRepository newInstance() {
    return new ActivityInfoRepository();
  }

  @Override
  public ActivityInfoRepository get() {
    // The instance is held only in this local until the return. If any provider below throws, the
    // half-filled repository is simply dropped, and the exception reaches the caller.
    ActivityInfoRepository instance = newInstance();
    // The fields are filled in this order: activity repository, definition repository, instruction
    // repository, then calorie calculator. The injector's injectMembers uses the same order.
    ActivityInfoRepository_MembersInjector.injectActivityRepository(instance, activityRepositoryProvider.get());
    ActivityInfoRepository_MembersInjector.injectDefinitionRepository(instance, activityDefinitionRepositoryProvider.get());
    ActivityInfoRepository_MembersInjector.injectInstructionRepository(instance, activityInstructionRepositoryProvider.get());
    ActivityInfoRepository_MembersInjector.injectCalorieCalculator(instance, activityCalorieCalculatorProvider.get());
    return instance;
  }
}
