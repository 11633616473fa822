/*
 * Fills the four dependency fields of a ClubFoodDefinitionSyncTask. Each static inject method
 * writes one field directly. injectMembers calls all four with fresh values from the stored
 * providers, and the factory in this package calls the static methods itself after constructing
 * the task. Because the methods assign fields rather than run a constructor, they work on an
 * object that already exists, and a second call overwrites the earlier values.
 */
package velrato.android.common.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.sync.ClubFoodDefinitionSyncInteractor;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClubFoodDefinitionSyncTask_MembersInjector implements MembersInjector<ClubFoodDefinitionSyncTask> {
  @Override
  public void injectMembers(ClubFoodDefinitionSyncTask instance) {
    // The order is interactor, requester, mapper, then permission interactor. Each provider.get()
    // runs just before its field is written, so a provider that throws leaves the later fields
    // unset.
    injectInteractor(instance, interactorProvider.get());
    injectRequester(instance, requesterProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectPermissionInteractor(instance, permissionInteractorProvider.get());
  }

  private Provider<ClubFoodDefinitionSyncInteractor> interactorProvider;

  private Provider<FoodDefinitionRequester> requesterProvider;

  private Provider<FoodDefinitionDataMapper> mapperProvider;

  private Provider<SyncPermissionInteractor> permissionInteractorProvider;

  /**
   * Providers are kept as given, with no null check; they are first used when injectMembers runs.
   */
  public ClubFoodDefinitionSyncTask_MembersInjector(
      Provider<ClubFoodDefinitionSyncInteractor> interactorProvider,
      Provider<FoodDefinitionRequester> requesterProvider,
      Provider<FoodDefinitionDataMapper> mapperProvider,
      Provider<SyncPermissionInteractor> permissionInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.requesterProvider = requesterProvider;
    this.mapperProvider = mapperProvider;
    this.permissionInteractorProvider = permissionInteractorProvider;
  }

  /**
   * Typed as MembersInjector, so callers holding the result need only injectMembers.
   */
  public static MembersInjector<ClubFoodDefinitionSyncTask> create(
      Provider<ClubFoodDefinitionSyncInteractor> interactorProvider,
      Provider<FoodDefinitionRequester> requesterProvider,
      Provider<FoodDefinitionDataMapper> mapperProvider,
      Provider<SyncPermissionInteractor> permissionInteractorProvider) {
    return new ClubFoodDefinitionSyncTask_MembersInjector(
        interactorProvider, requesterProvider, mapperProvider, permissionInteractorProvider);
  }

  /**
   * The annotation string names the task field this method writes. The value is stored as passed,
   * null included, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask.interactor")
  public static void injectInteractor(
      ClubFoodDefinitionSyncTask instance,
      ClubFoodDefinitionSyncInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask.requester")
  public static void injectRequester(
      ClubFoodDefinitionSyncTask instance,
      FoodDefinitionRequester requester) {
    instance.requester = requester;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask.mapper")
  public static void injectMapper(
      ClubFoodDefinitionSyncTask instance,
      FoodDefinitionDataMapper mapper) {
    instance.mapper = mapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask.permissionInteractor")
  public static void injectPermissionInteractor(
      ClubFoodDefinitionSyncTask instance,
      SyncPermissionInteractor permissionInteractor) {
    instance.permissionInteractor = permissionInteractor;
  }
}
