/*
 * Fills the six dependency fields of an existing PlanDefinitionSyncTask: four plan definition
 * downloaders, a sender for all user plan definitions and a SyncPermissionInteractor.
 * injectMembers fetches each value from the providers given to the constructor.
 * PlanDefinitionSyncTask_Factory bypasses those providers and calls the static inject methods with
 * values it fetched itself. Both routes end in direct field assignments with no checks, so the
 * object passed in is modified in place and nothing is returned.
 */
package velrato.android.activity_core.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.sync.plandefinition.download.DownloadAllUserPlanDefinitions;
import velrato.android.activity_core.domain.sync.plandefinition.download.DownloadClubPlanDefinitions;
import velrato.android.activity_core.domain.sync.plandefinition.download.DownloadClubSubscribedContentPlanDefinitions;
import velrato.android.activity_core.domain.sync.plandefinition.download.DownloadPlatformPlanDefinitions;
import velrato.android.activity_core.domain.sync.plandefinition.send.SendAllUserPlanDefinitions;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlanDefinitionSyncTask_MembersInjector implements MembersInjector<PlanDefinitionSyncTask> {
  /**
   * Provider fields are stored once by the constructor and queried anew on each injectMembers
   * call, so injecting two tasks performs twelve lookups.
   */
  private Provider<DownloadPlatformPlanDefinitions> downloadPlatformPlanDefinitionsProvider;

  private Provider<DownloadAllUserPlanDefinitions> downloadAllUserPlanDefinitionsProvider;

  private Provider<DownloadClubPlanDefinitions> downloadClubPlanDefinitionsProvider;

  private Provider<SendAllUserPlanDefinitions> sendAllUserPlanDefinitionsProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  private Provider<DownloadClubSubscribedContentPlanDefinitions> downloadClubSubscribedContentPlanDefinitionsProvider;

  public PlanDefinitionSyncTask_MembersInjector(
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
  public void injectMembers(PlanDefinitionSyncTask instance) {
    // The six writes run in declaration order, with the club-subscribed-content downloader last. A
    // provider that throws anywhere earlier therefore leaves it unset.
    injectDownloadPlatformPlanDefinitions(instance, downloadPlatformPlanDefinitionsProvider.get());
    injectDownloadAllUserPlanDefinitions(instance, downloadAllUserPlanDefinitionsProvider.get());
    injectDownloadClubPlanDefinitions(instance, downloadClubPlanDefinitionsProvider.get());
    injectSendAllUserPlanDefinitions(instance, sendAllUserPlanDefinitionsProvider.get());
    injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    injectDownloadClubSubscribedContentPlanDefinitions(instance, downloadClubSubscribedContentPlanDefinitionsProvider.get());
  }

  /**
   * This method writes instance.downloadPlatformPlanDefinitions directly, so that field cannot be
   * private and must stay visible to this package.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plandefinition.PlanDefinitionSyncTask.downloadPlatformPlanDefinitions")
  public static void injectDownloadPlatformPlanDefinitions(PlanDefinitionSyncTask instance,
      DownloadPlatformPlanDefinitions downloadPlatformPlanDefinitions) {
    instance.downloadPlatformPlanDefinitions = downloadPlatformPlanDefinitions;
  }

  /**
   * Stores the value as passed, null included, and calling again replaces the earlier downloader.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plandefinition.PlanDefinitionSyncTask.downloadAllUserPlanDefinitions")
  public static void injectDownloadAllUserPlanDefinitions(PlanDefinitionSyncTask instance,
      DownloadAllUserPlanDefinitions downloadAllUserPlanDefinitions) {
    instance.downloadAllUserPlanDefinitions = downloadAllUserPlanDefinitions;
  }

  /**
   * Can be called alone to set just the club downloader on a task, leaving the other five fields
   * as they are.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plandefinition.PlanDefinitionSyncTask.downloadClubPlanDefinitions")
  public static void injectDownloadClubPlanDefinitions(PlanDefinitionSyncTask instance,
      DownloadClubPlanDefinitions downloadClubPlanDefinitions) {
    instance.downloadClubPlanDefinitions = downloadClubPlanDefinitions;
  }

  /**
   * The same SendAllUserPlanDefinitions type is also injected into SendPlanAndActivitiesSyncTask,
   * so one provider binding can serve both tasks.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plandefinition.PlanDefinitionSyncTask.sendAllUserPlanDefinitions")
  public static void injectSendAllUserPlanDefinitions(PlanDefinitionSyncTask instance,
      SendAllUserPlanDefinitions sendAllUserPlanDefinitions) {
    instance.sendAllUserPlanDefinitions = sendAllUserPlanDefinitions;
  }

  /**
   * The permission interactor is imported from the common sync package rather than activity_core,
   * but it is written the same way as the others.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plandefinition.PlanDefinitionSyncTask.syncPermissionInteractor")
  public static void injectSyncPermissionInteractor(PlanDefinitionSyncTask instance,
      SyncPermissionInteractor syncPermissionInteractor) {
    instance.syncPermissionInteractor = syncPermissionInteractor;
  }

  /**
   * The annotation string gives the full name of the field written below. If the field is renamed,
   * this string and the assignment need to change together.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plandefinition.PlanDefinitionSyncTask.downloadClubSubscribedContentPlanDefinitions")
  public static void injectDownloadClubSubscribedContentPlanDefinitions(
      PlanDefinitionSyncTask instance,
      DownloadClubSubscribedContentPlanDefinitions downloadClubSubscribedContentPlanDefinitions) {
    instance.downloadClubSubscribedContentPlanDefinitions = downloadClubSubscribedContentPlanDefinitions;
  }
}
