/*
 * Builds a FoodInstanceSyncTask for the dependency graph: get() makes the task with its
 * no-argument constructor and then writes apiRepository, repository and dataMapper through the
 * static setters of FoodInstanceSyncTask_MembersInjector, taking each value from its Provider. The
 * factory holds only the three providers, so every get() yields a new task and asks the providers
 * again; whether those values are shared depends on their own bindings.
 */
package velrato.android.common.domain.sync.task.foodinstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodInstanceSyncTask_Factory implements Factory<FoodInstanceSyncTask> {
  private final Provider<FoodInstanceApiRepository> apiRepositoryProvider;

  private final Provider<FoodInstanceRepository> repositoryProvider;

  private final Provider<FoodInstanceDataMapper> dataMapperProvider;

  public FoodInstanceSyncTask_Factory(Provider<FoodInstanceApiRepository> apiRepositoryProvider,
      Provider<FoodInstanceRepository> repositoryProvider,
      Provider<FoodInstanceDataMapper> dataMapperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  // The fields are written only after construction has finished, so the task's constructor and
  // initialisers must not rely on them.
  @Override
  public FoodInstanceSyncTask get() {
    FoodInstanceSyncTask instance = newInstance();
    FoodInstanceSyncTask_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    FoodInstanceSyncTask_MembersInjector.injectRepository(instance, repositoryProvider.get());
    FoodInstanceSyncTask_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    return instance;
  }

  public static FoodInstanceSyncTask_Factory create(Provider<FoodInstanceApiRepository> apiRepositoryProvider,
      Provider<FoodInstanceRepository> repositoryProvider,
      Provider<FoodInstanceDataMapper> dataMapperProvider) {
    return new FoodInstanceSyncTask_Factory(apiRepositoryProvider, repositoryProvider, dataMapperProvider);
  }

  // Returns a task with none of the three fields set; the caller has to inject them before the
  // task is used.
  public static FoodInstanceSyncTask newInstance() {
    return new FoodInstanceSyncTask();
  }
}
