/*
 * Assembles PlanDefinitionSyncTask objects for Dagger from six providers. Four are downloaders for
 * platform, all-user, club and club-subscribed-content plan definitions. The other two are a
 * sender for all user plan definitions and a SyncPermissionInteractor. get() builds the task with
 * its no-argument constructor, then pushes one value from each provider into it through the static
 * setters of PlanDefinitionSyncTask_MembersInjector. The providers are fixed at construction and
 * queried anew on every get().
 */
package velrato.android.activity_core.domain.sync.plandefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.sync.plandefinition.download.DownloadAllUserPlanDefinitions;
import velrato.android.activity_core.domain.sync.plandefinition.download.DownloadClubPlanDefinitions;
import velrato.android.activity_core.domain.sync.plandefinition.download.DownloadClubSubscribedContentPlanDefinitions;
import velrato.android.activity_core.domain.sync.plandefinition.download.DownloadPlatformPlanDefinitions;
import velrato.android.activity_core.domain.sync.plandefinition.send.SendAllUserPlanDefinitions;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanDefinitionSyncTask_Factory implements Factory<PlanDefinitionSyncTask> {
  private Provider<DownloadPlatformPlanDefinitions> downloadPlatformPlanDefinitionsProvider;

  private Provider<DownloadAllUserPlanDefinitions> downloadAllUserPlanDefinitionsProvider;

  private Provider<DownloadClubPlanDefinitions> downloadClubPlanDefinitionsProvider;

  private Provider<SendAllUserPlanDefinitions> sendAllUserPlanDefinitionsProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  /**
   * This provider is the last constructor argument and the last field injected, after the
   * permission interactor, even though by type it belongs with the other downloaders.
   */
  private Provider<DownloadClubSubscribedContentPlanDefinitions> downloadClubSubscribedContentPlanDefinitionsProvider;

  /**
   * The six arguments must come in this order. All have distinct Provider types, so a misplaced
   * argument is a compile error.
   */
  public PlanDefinitionSyncTask_Factory(
      Provider<DownloadPlatformPlanDefinitions> downloadPlatformPlanDefinitionsProvider,
      Provider<DownloadAllUserPlanDefinitions> downloadAllUserPlanDefinitionsProvider,
      Provider<DownloadClubPlanDefinitions> downloadClubPlanDefinitionsProvider,
      Provider<SendAllUserPlanDefinitions> sendAllUserPlanDefinitionsProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider,
      Provider<DownloadClubSubscribedContentPlanDefinitions> downloadClubSubscribedContentPlanDefinitionsProvider) {
    this.downloadPlatformPlanDefinitionsProvider = downloadPlatformPlanDefinitionsProvider;
    this.downloadAllUserPlanDefinitionsProvider = downloadAllUserPlanDefinitionsProvider;
    this.downloadClubPlanDefinitionsProvider = downloadClubPlanDefinitionsProvider;
    this.sendAllUserPlanDefinitionsProvider = sendAllUserPlanDefinitionsProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
    this.downloadClubSubscribedContentPlanDefinitionsProvider = downloadClubSubscribedContentPlanDefinitionsProvider;
  }

  @Override
  public PlanDefinitionSyncTask get() {
    // The task is created before any dependency is set because all six arrive as field writes.
    // Until the last line below runs, some of its fields are still null.
    PlanDefinitionSyncTask instance = newInstance();
    PlanDefinitionSyncTask_MembersInjector.injectDownloadPlatformPlanDefinitions(instance, downloadPlatformPlanDefinitionsProvider.get());
    PlanDefinitionSyncTask_MembersInjector.injectDownloadAllUserPlanDefinitions(instance, downloadAllUserPlanDefinitionsProvider.get());
    PlanDefinitionSyncTask_MembersInjector.injectDownloadClubPlanDefinitions(instance, downloadClubPlanDefinitionsProvider.get());
    PlanDefinitionSyncTask_MembersInjector.injectSendAllUserPlanDefinitions(instance, sendAllUserPlanDefinitionsProvider.get());
    // The permission interactor is set after the three downloaders and the sender, so a failure in
    // any earlier provider means it is never fetched.
    PlanDefinitionSyncTask_MembersInjector.injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    PlanDefinitionSyncTask_MembersInjector.injectDownloadClubSubscribedContentPlanDefinitions(instance, downloadClubSubscribedContentPlanDefinitionsProvider.get());
    return instance;
  }

  /**
   * Returns a task with all six fields unset; PlanDefinitionSyncTask_MembersInjector can fill
   * them.
   */
  public static PlanDefinitionSyncTask newInstance() {
    return new PlanDefinitionSyncTask();
  }
}
