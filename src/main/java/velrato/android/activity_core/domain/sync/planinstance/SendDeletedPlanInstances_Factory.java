/*
 * Creates SendDeletedPlanInstances objects for the dependency-injection graph from four providers:
 * the plan instance repository, the requester, and the plan instance and activity data mappers.
 * get builds the object with its no-argument constructor, then passes one value from each provider
 * to SendDeletedPlanInstances_MembersInjector, which writes it into the matching field.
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
public final class SendDeletedPlanInstances_Factory implements Factory<SendDeletedPlanInstances> {
  private Provider<PlanInstanceRepository> planInstanceRepositoryProvider;

  private Provider<PlanInstanceRequester> planInstanceRequesterProvider;

  private Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider;

  private Provider<ActivityDataMapper> activityDataMapperProvider;

  // Keeps the four providers without checking them; nothing is fetched from them until get runs.
  public SendDeletedPlanInstances_Factory(Provider<PlanInstanceRepository> planInstanceRepositoryProvider,
    Provider<PlanInstanceRequester> planInstanceRequesterProvider,
    Provider<PlanInstanceDataMapper> planInstanceDataMapperProvider,
    Provider<ActivityDataMapper> activityDataMapperProvider) {
    this.planInstanceRepositoryProvider = planInstanceRepositoryProvider;
    this.planInstanceRequesterProvider = planInstanceRequesterProvider;
    this.planInstanceDataMapperProvider = planInstanceDataMapperProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
  }

  @Override
  public SendDeletedPlanInstances get() {
    // Construction comes first and injection second, so the new object's constructor cannot rely
    // on any of the four fields.
    SendDeletedPlanInstances instance = newInstance();
    // Each provider is asked once per get call, in the order repository, requester, plan instance
    // mapper, activity mapper. A provider that throws aborts the whole call.
    SendDeletedPlanInstances_MembersInjector.injectPlanInstanceRepository(instance, planInstanceRepositoryProvider.get());
    SendDeletedPlanInstances_MembersInjector.injectPlanInstanceRequester(instance, planInstanceRequesterProvider.get());
    SendDeletedPlanInstances_MembersInjector.injectPlanInstanceDataMapper(instance, planInstanceDataMapperProvider.get());
    SendDeletedPlanInstances_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
    return instance;
  }

  // Returns a bare instance with all four fields unset, for use where the caller does the
  // injection.
  public static SendDeletedPlanInstances newInstance() {
    return new SendDeletedPlanInstances();
  }
}
