/*
 * Builds ClubFoodDefinitionSyncTask objects for Dagger. get() creates the task with its
 * no-argument constructor, then fills its four dependency fields through the static setters of
 * ClubFoodDefinitionSyncTask_MembersInjector. Every provider is asked for a value on each get()
 * call, so whether two tasks share a dependency depends only on how that provider is scoped.
 */
package velrato.android.common.domain.sync.task.fooddefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.sync.ClubFoodDefinitionSyncInteractor;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClubFoodDefinitionSyncTask_Factory implements Factory<ClubFoodDefinitionSyncTask> {
  /**
   * The constructor stores the four providers once, and only get() reads them. None is checked for
   * null, so a null provider shows up as a NullPointerException on the first get().
   */
  private Provider<ClubFoodDefinitionSyncInteractor> interactorProvider;

  private Provider<FoodDefinitionRequester> requesterProvider;

  private Provider<FoodDefinitionDataMapper> mapperProvider;

  private Provider<SyncPermissionInteractor> permissionInteractorProvider;

  public ClubFoodDefinitionSyncTask_Factory(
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
   * Static entry point that wraps the four providers in a new factory; no provider is called yet.
   */
  public static ClubFoodDefinitionSyncTask_Factory create(
      Provider<ClubFoodDefinitionSyncInteractor> interactorProvider,
      Provider<FoodDefinitionRequester> requesterProvider,
      Provider<FoodDefinitionDataMapper> mapperProvider,
      Provider<SyncPermissionInteractor> permissionInteractorProvider) {
    return new ClubFoodDefinitionSyncTask_Factory(interactorProvider, requesterProvider, mapperProvider, permissionInteractorProvider);
  }

  @Override
  public ClubFoodDefinitionSyncTask get() {
    // The task is constructed first and injected after, so its own constructor runs before this
    // factory sets any of the four fields.
    ClubFoodDefinitionSyncTask instance = newInstance();
    ClubFoodDefinitionSyncTask_MembersInjector.injectInteractor(instance, interactorProvider.get());
    ClubFoodDefinitionSyncTask_MembersInjector.injectRequester(instance, requesterProvider.get());
    ClubFoodDefinitionSyncTask_MembersInjector.injectMapper(instance, mapperProvider.get());
    ClubFoodDefinitionSyncTask_MembersInjector.injectPermissionInteractor(instance, permissionInteractorProvider.get());
    return instance;
  }

  /**
   * Returns a task with none of its dependencies set, so a caller using this directly must inject
   * the fields itself.
   */
  public static ClubFoodDefinitionSyncTask newInstance() {
    return new ClubFoodDefinitionSyncTask();
  }
}
