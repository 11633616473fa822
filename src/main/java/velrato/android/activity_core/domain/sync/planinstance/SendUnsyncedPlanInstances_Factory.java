/*
 * Produces SendUnsyncedPlanInstances objects wired with a plan instance repository, a requester
 * and two data mappers. The static create method and the constructor both just keep the four
 * providers. get builds a bare object, then pulls one value from each provider and passes it to
 * SendUnsyncedPlanInstances_MembersInjector, which assigns the fields.
 * PlanInstanceSyncTask_Factory receives a provider of these objects, so this factory's output
 * feeds into the sync task.
 */
package velrato.android.activity_core.domain.sync.planinstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.api.planinstance.requester.PlanInstanceRequester;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.planinstance.PlanInstanceDataMapper;
import velrato.android.activity_core.domain.db.planinstance.PlanInstanceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendUnsyncedPlanInstances_Factory implements Factory<SendUnsyncedPlanInstances> {
  // Holding providers instead of resolved objects defers each lookup to the moment get is called.
  private Provider<PlanInstanceRepository> planInstanceRepositoryProvider;

  private Provider<PlanInstanceRequester> planInstanceRequesterProvider;

  private Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider;

  private Provider<ActivityDataMapper> activityDataMapperProvider;

  // Stores the providers unchecked; errors from a bad provider appear only inside get.
  public SendUnsyncedPlanInstances_Factory(
      Provider<PlanInstanceRepository> planInstanceRepositoryProvider,
      Provider<PlanInstanceRequester> planInstanceRequesterProvider,
      Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider) {
    this.planInstanceRepositoryProvider = planInstanceRepositoryProvider;
    this.planInstanceRequesterProvider = planInstanceRequesterProvider;
    this.planInstanceDataMapperProvider = planInstanceDataMapperProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
  }

  // Convenience for wiring code, equivalent to calling the constructor with the same arguments in
  // the same order.
  public static SendUnsyncedPlanInstances_Factory create(
      Provider<PlanInstanceRepository> planInstanceRepositoryProvider,
      Provider<PlanInstanceRequester> planInstanceRequesterProvider,
      Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider) {
    return new SendUnsyncedPlanInstances_Factory(planInstanceRepositoryProvider,
        planInstanceRequesterProvider, planInstanceDataMapperProvider, activityDataMapperProvider);
  }

  @Override
  public SendUnsyncedPlanInstances get() {
    // The object exists before injection starts, so its constructor sees all four fields unset.
    SendUnsyncedPlanInstances instance = newInstance();
    // Dependencies are resolved in this order, one provider call each. If any call throws, get
    // ends without returning the object.
    SendUnsyncedPlanInstances_MembersInjector.injectPlanInstanceRepository(instance, planInstanceRepositoryProvider.get());
    SendUnsyncedPlanInstances_MembersInjector.injectPlanInstanceRequester(instance, planInstanceRequesterProvider.get());
    SendUnsyncedPlanInstances_MembersInjector.injectPlanInstanceDataMapper(instance, planInstanceDataMapperProvider.get());
    SendUnsyncedPlanInstances_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
    return instance;
  }

  // Gives an uninjected instance, for callers that will run the setters themselves.
  public static SendUnsyncedPlanInstances newInstance() {
    return new SendUnsyncedPlanInstances();
  }
}
