/*
 * Builds FoodPortionSyncTask objects. get() constructs the task with no arguments, then injects
 * the interactor, requester, data mapper and food definition repository through the static setters
 * of FoodPortionSyncTask_MembersInjector, calling each provider once per get().
 */
package velrato.android.common.domain.sync.task.fooddefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.api.foodportion.requester.FoodPortionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.domain.db.foodportion.FoodPortionSyncInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodPortionSyncTask_Factory implements Factory<FoodPortionSyncTask> {
  /**
   * Provider names here follow the setter names, not the task fields: interactorProvider feeds
   * syncInteractor, and mapperProvider feeds dataMapper.
   */
  private Provider<FoodPortionSyncInteractor> interactorProvider;

  private Provider<FoodPortionRequester> requesterProvider;

  private Provider<FoodPortionDataMapper> mapperProvider;

  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  public FoodPortionSyncTask_Factory(Provider<FoodPortionSyncInteractor> interactorProvider,
      Provider<FoodPortionRequester> requesterProvider,
      Provider<FoodPortionDataMapper> mapperProvider,
      Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.requesterProvider = requesterProvider;
    this.mapperProvider = mapperProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
  }

  @Override
  public FoodPortionSyncTask get() {
    // Injection follows construction, so this factory has set none of the four fields while the
    // task's constructor runs. If a provider throws, the half-built task is dropped.
    FoodPortionSyncTask instance = newInstance();
    FoodPortionSyncTask_MembersInjector.injectInteractor(instance, interactorProvider.get());
    FoodPortionSyncTask_MembersInjector.injectRequester(instance, requesterProvider.get());
    FoodPortionSyncTask_MembersInjector.injectMapper(instance, mapperProvider.get());
    FoodPortionSyncTask_MembersInjector.injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns the task with no fields set.
   */
  public static FoodPortionSyncTask newInstance() {
    return new FoodPortionSyncTask();
  }
}
