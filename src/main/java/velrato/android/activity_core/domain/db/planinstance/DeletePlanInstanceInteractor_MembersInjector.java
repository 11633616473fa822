/*
 * Sets the seven dependency fields of a DeletePlanInstanceInteractor that already exists: user
 * details, the plan instance and activity repositories, a plan instance duration interactor, the
 * plan instance and activity data mappers, and a fitpoints API repository. The injector keeps one
 * provider per field. injectMembers asks each provider for a value and passes it to a public
 * static setter that writes the field directly. The setters can also be called one at a time to
 * set a single field without touching the other six.
 */
package velrato.android.activity_core.domain.db.planinstance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.fitpoints.domain.api.FitpointsApiRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeletePlanInstanceInteractor_MembersInjector implements MembersInjector<DeletePlanInstanceInteractor> {
  /**
   * All seven providers have distinct types, so passing them to the constructor or create() in the
   * wrong order fails to compile instead of miswiring a field.
   */
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<PlanInstanceRepository> planInstanceRepositoryProvider;
  private final Provider<ActivityRepository> activityRepositoryProvider;
  private final Provider<PlanInstanceDurationInteractor> planInstanceDurationInteractorProvider;
  private final Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider;
  private final Provider<ActivityDataMapper> activityDataMapperProvider;
  private final Provider<FitpointsApiRepository> fitpointsApiRepositoryProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until injectMembers runs,
   * so building the injector cannot fail on a provider.
   */
  public DeletePlanInstanceInteractor_MembersInjector(Provider<UserDetails> userDetailsProvider, Provider<PlanInstanceRepository> planInstanceRepositoryProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<PlanInstanceDurationInteractor> planInstanceDurationInteractorProvider, Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider, Provider<ActivityDataMapper> activityDataMapperProvider, Provider<FitpointsApiRepository> fitpointsApiRepositoryProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.planInstanceRepositoryProvider = planInstanceRepositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.planInstanceDurationInteractorProvider = planInstanceDurationInteractorProvider;
    this.planInstanceDataMapperProvider = planInstanceDataMapperProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
    this.fitpointsApiRepositoryProvider = fitpointsApiRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, sharing the passed providers but no other state.
   */
  public static MembersInjector<DeletePlanInstanceInteractor> create(Provider<UserDetails> userDetailsProvider, Provider<PlanInstanceRepository> planInstanceRepositoryProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<PlanInstanceDurationInteractor> planInstanceDurationInteractorProvider, Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider, Provider<ActivityDataMapper> activityDataMapperProvider, Provider<FitpointsApiRepository> fitpointsApiRepositoryProvider) {
    return new DeletePlanInstanceInteractor_MembersInjector(userDetailsProvider, planInstanceRepositoryProvider, activityRepositoryProvider, planInstanceDurationInteractorProvider, planInstanceDataMapperProvider, activityDataMapperProvider, fitpointsApiRepositoryProvider);
  }

  /**
   * Calls each provider once, in field declaration order, and sets its field straight away. If,
   * say, the fourth provider throws, user details and both repositories hold their new values
   * while the duration interactor, both data mappers and the fitpoints repository keep their old
   * ones. A second call repeats all seven lookups.
   */
  @Override
  public void injectMembers(DeletePlanInstanceInteractor instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectPlanInstanceRepository(instance, planInstanceRepositoryProvider.get());
    injectActivityRepository(instance, activityRepositoryProvider.get());
    injectPlanInstanceDurationInteractor(instance, planInstanceDurationInteractorProvider.get());
    injectPlanInstanceDataMapper(instance, planInstanceDataMapperProvider.get());
    injectActivityDataMapper(instance, activityDataMapperProvider.get());
    injectFitpointsApiRepository(instance, fitpointsApiRepositoryProvider.get());
  }

  /**
   * Writes the field with no null check. The field must not be private, since this class assigns
   * it from outside, and the annotation string must name it exactly.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.planinstance.DeletePlanInstanceInteractor.userDetails")
  public static void injectUserDetails(DeletePlanInstanceInteractor instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * Overwrites any plan instance repository already set on the instance.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.planinstance.DeletePlanInstanceInteractor.planInstanceRepository")
  public static void injectPlanInstanceRepository(DeletePlanInstanceInteractor instance,
      PlanInstanceRepository planInstanceRepository) {
    instance.planInstanceRepository = planInstanceRepository;
  }

  /**
   * Sets only activityRepository and leaves the other six fields as they are.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.planinstance.DeletePlanInstanceInteractor.activityRepository")
  public static void injectActivityRepository(DeletePlanInstanceInteractor instance,
      ActivityRepository activityRepository) {
    instance.activityRepository = activityRepository;
  }

  /**
   * Stores the duration interactor reference exactly as supplied, without wrapping it.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.planinstance.DeletePlanInstanceInteractor.planInstanceDurationInteractor")
  public static void injectPlanInstanceDurationInteractor(DeletePlanInstanceInteractor instance,
      PlanInstanceDurationInteractor planInstanceDurationInteractor) {
    instance.planInstanceDurationInteractor = planInstanceDurationInteractor;
  }

  /**
   * Follows the same pattern, a single direct field write usable alone or through injectMembers.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.planinstance.DeletePlanInstanceInteractor.planInstanceDataMapper")
  public static void injectPlanInstanceDataMapper(DeletePlanInstanceInteractor instance,
      PlanInstanceDataMapper planInstanceDataMapper) {
    instance.planInstanceDataMapper = planInstanceDataMapper;
  }

  /**
   * Stores whatever activity data mapper object the provider or caller passes.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.planinstance.DeletePlanInstanceInteractor.activityDataMapper")
  public static void injectActivityDataMapper(DeletePlanInstanceInteractor instance,
      ActivityDataMapper activityDataMapper) {
    instance.activityDataMapper = activityDataMapper;
  }

  /**
   * This setter comes last in injectMembers, so it is reached only after the six earlier providers
   * have returned.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.planinstance.DeletePlanInstanceInteractor.fitpointsApiRepository")
  public static void injectFitpointsApiRepository(DeletePlanInstanceInteractor instance,
      FitpointsApiRepository fitpointsApiRepository) {
    instance.fitpointsApiRepository = fitpointsApiRepository;
  }
}
