/*
 * Builds a FoodPlanSyncTask for the dependency graph: get() calls the no-argument constructor,
 * then sets syncInteractor, requester and dataMapper through the static setters of
 * FoodPlanSyncTask_MembersInjector, each value taken from its Provider. Nothing is cached here, so
 * each get() gives a new task and asks the three providers again.
 */
package velrato.android.common.domain.sync.task.foodplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPlanSyncTask_Factory implements Factory<FoodPlanSyncTask> {
  private final Provider<FoodPlanSyncInteractor> syncInteractorProvider;

  private final Provider<FoodPlanRequester> requesterProvider;

  private final Provider<FoodPlanDataMapper> dataMapperProvider;

  public FoodPlanSyncTask_Factory(Provider<FoodPlanSyncInteractor> syncInteractorProvider,
      Provider<FoodPlanRequester> requesterProvider, Provider<FoodPlanDataMapper> dataMapperProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.requesterProvider = requesterProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  // The fields are lateinit and set only after construction, so the task must not touch them in
  // its constructor or initialisers.
  @Override
  public FoodPlanSyncTask get() {
    FoodPlanSyncTask instance = newInstance();
    FoodPlanSyncTask_MembersInjector.injectSyncInteractor(instance, syncInteractorProvider.get());
    FoodPlanSyncTask_MembersInjector.injectRequester(instance, requesterProvider.get());
    FoodPlanSyncTask_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    return instance;
  }

  public static FoodPlanSyncTask_Factory create(Provider<FoodPlanSyncInteractor> syncInteractorProvider,
      Provider<FoodPlanRequester> requesterProvider, Provider<FoodPlanDataMapper> dataMapperProvider) {
    return new FoodPlanSyncTask_Factory(syncInteractorProvider, requesterProvider, dataMapperProvider);
  }

  // Gives a task whose fields are all unset; reading interactor or running a sync method before
  // injection throws UninitializedPropertyAccessException.
  public static FoodPlanSyncTask newInstance() {
    return new FoodPlanSyncTask();
  }
}
