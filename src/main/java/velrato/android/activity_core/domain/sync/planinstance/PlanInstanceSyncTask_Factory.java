/*
 * Builds ready-to-use PlanInstanceSyncTask objects for the dependency-injection graph. The factory
 * holds six providers: three senders, a downloader, user details and a sync permission interactor.
 * Each call to get creates a bare task through its no-argument constructor. It then hands one
 * value from each provider to the matching static setter in PlanInstanceSyncTask_MembersInjector,
 * so the task is complete only once get returns.
 */
package velrato.android.activity_core.domain.sync.planinstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanInstanceSyncTask_Factory implements Factory<PlanInstanceSyncTask> {
  // Providers are kept instead of values, so each get call fetches its dependencies at that
  // moment. Whether two tasks share a collaborator depends on how the provider itself is bound.
  private Provider<SendUnsyncedPlanInstances> sendUnsyncedPlanInstancesProvider;

  private Provider<SendDeletedPlanInstances> sendDeletedPlanInstancesProvider;

  private Provider<SendUpdatedPlanInstances> sendUpdatedPlanInstancesProvider;

  private Provider<DownloadPlanInstances> downloadPlanInstancesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  // Stores the six providers as given, with no null checks; a null provider fails only later, when
  // get calls it.
  public PlanInstanceSyncTask_Factory(
      Provider<SendUnsyncedPlanInstances> sendUnsyncedPlanInstancesProvider,
      Provider<SendDeletedPlanInstances> sendDeletedPlanInstancesProvider,
      Provider<SendUpdatedPlanInstances> sendUpdatedPlanInstancesProvider,
      Provider<DownloadPlanInstances> downloadPlanInstancesProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    this.sendUnsyncedPlanInstancesProvider = sendUnsyncedPlanInstancesProvider;
    this.sendDeletedPlanInstancesProvider = sendDeletedPlanInstancesProvider;
    this.sendUpdatedPlanInstancesProvider = sendUpdatedPlanInstancesProvider;
    this.downloadPlanInstancesProvider = downloadPlanInstancesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
  }

  // Static entry point for wiring code; it only calls the constructor with the same six providers
  // in the same order.
  public static PlanInstanceSyncTask_Factory create(
      Provider<SendUnsyncedPlanInstances> sendUnsyncedPlanInstancesProvider,
      Provider<SendDeletedPlanInstances> sendDeletedPlanInstancesProvider,
      Provider<SendUpdatedPlanInstances> sendUpdatedPlanInstancesProvider,
      Provider<DownloadPlanInstances> downloadPlanInstancesProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    return new PlanInstanceSyncTask_Factory(sendUnsyncedPlanInstancesProvider, sendDeletedPlanInstancesProvider, sendUpdatedPlanInstancesProvider, downloadPlanInstancesProvider, userDetailsProvider, syncPermissionInteractorProvider);
  }

  @Override
  public PlanInstanceSyncTask get() {
    // The task is built before any dependency is fetched, so its constructor runs while all six
    // fields are still unset.
    PlanInstanceSyncTask instance = newInstance();
    // Providers are called in the order listed here. If one throws, the exception leaves get and
    // the partly filled task is never returned.
    PlanInstanceSyncTask_MembersInjector.injectSendUnsyncedPlanInstances(instance, sendUnsyncedPlanInstancesProvider.get());
    PlanInstanceSyncTask_MembersInjector.injectSendDeletedPlanInstances(instance, sendDeletedPlanInstancesProvider.get());
    PlanInstanceSyncTask_MembersInjector.injectSendUpdatedPlanInstances(instance, sendUpdatedPlanInstancesProvider.get());
    PlanInstanceSyncTask_MembersInjector.injectDownloadPlanInstances(instance, downloadPlanInstancesProvider.get());
    PlanInstanceSyncTask_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    PlanInstanceSyncTask_MembersInjector.injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    return instance;
  }

  // Plain construction with no injection, for callers that fill the fields themselves.
  public static PlanInstanceSyncTask newInstance() {
    return new PlanInstanceSyncTask();
  }
}
