/*
 * Dagger factory for FoodDefinitionSyncTask: it keeps one provider per injected field. get()
 * creates the task with its no-argument constructor and then fills all eight lateinit fields
 * through the members injector's static setters. Because every dependency is field-injected, an
 * instance from newInstance alone has none of them set. The portion and barcode child tasks come
 * from their own providers, so what each get() hands over depends on how those are bound.
 */
package velrato.android.common.domain.sync.task.fooddefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.api.image.ImageApiRepository;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.sync.FoodDefinitionSyncInteractor;
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.sync.SyncBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDefinitionSyncTask_Factory implements Factory<FoodDefinitionSyncTask> {
  // Supplies the interactor that the task also exposes as its base-class interactor.
  private final Provider<FoodDefinitionSyncInteractor> syncInteractorProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<FoodDefinitionMapper> mapperProvider;

  private final Provider<FoodDefinitionDataMapper> dataMapperProvider;

  private final Provider<SyncBus> syncBusProvider;

  // Each get() on the task draws a child task from these two providers.
  private final Provider<FoodPortionSyncTask> foodPortionSyncTaskProvider;

  private final Provider<FoodBarcodeSyncTask> foodBarcodeSyncTaskProvider;

  private final Provider<ImageApiRepository> imageApiRepositoryProvider;

  // Only stores the eight providers; no dependency is obtained until get() runs.
  public FoodDefinitionSyncTask_Factory(Provider<FoodDefinitionSyncInteractor> syncInteractorProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<FoodDefinitionMapper> mapperProvider,
      Provider<FoodDefinitionDataMapper> dataMapperProvider, Provider<SyncBus> syncBusProvider,
      Provider<FoodPortionSyncTask> foodPortionSyncTaskProvider,
      Provider<FoodBarcodeSyncTask> foodBarcodeSyncTaskProvider,
      Provider<ImageApiRepository> imageApiRepositoryProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.mapperProvider = mapperProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.syncBusProvider = syncBusProvider;
    this.foodPortionSyncTaskProvider = foodPortionSyncTaskProvider;
    this.foodBarcodeSyncTaskProvider = foodBarcodeSyncTaskProvider;
    this.imageApiRepositoryProvider = imageApiRepositoryProvider;
  }

  @Override
  public FoodDefinitionSyncTask get() {
    // Construct first, then inject: the constructor takes no arguments and every dependency
    // arrives as a field.
    FoodDefinitionSyncTask instance = newInstance();
    // None of the task's fields is read during injection, so the order of these setters makes no
    // difference; all of them must run before any sync method, or the first lateinit read throws.
    FoodDefinitionSyncTask_MembersInjector.injectSyncInteractor(instance, syncInteractorProvider.get());
    FoodDefinitionSyncTask_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    FoodDefinitionSyncTask_MembersInjector.injectMapper(instance, mapperProvider.get());
    FoodDefinitionSyncTask_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    FoodDefinitionSyncTask_MembersInjector.injectSyncBus(instance, syncBusProvider.get());
    FoodDefinitionSyncTask_MembersInjector.injectFoodPortionSyncTask(instance, foodPortionSyncTaskProvider.get());
    FoodDefinitionSyncTask_MembersInjector.injectFoodBarcodeSyncTask(instance, foodBarcodeSyncTaskProvider.get());
    FoodDefinitionSyncTask_MembersInjector.injectImageApiRepository(instance, imageApiRepositoryProvider.get());
    return instance;
  }

  // Equivalent to calling the constructor with the same providers.
  public static FoodDefinitionSyncTask_Factory create(Provider<FoodDefinitionSyncInteractor> syncInteractorProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<FoodDefinitionMapper> mapperProvider,
      Provider<FoodDefinitionDataMapper> dataMapperProvider, Provider<SyncBus> syncBusProvider,
      Provider<FoodPortionSyncTask> foodPortionSyncTaskProvider,
      Provider<FoodBarcodeSyncTask> foodBarcodeSyncTaskProvider,
      Provider<ImageApiRepository> imageApiRepositoryProvider) {
    return new FoodDefinitionSyncTask_Factory(syncInteractorProvider, retrofitApiClientProvider, mapperProvider, dataMapperProvider, syncBusProvider, foodPortionSyncTaskProvider, foodBarcodeSyncTaskProvider, imageApiRepositoryProvider);
  }

  // Returns a bare task with no fields set; using it before injection throws on the first lateinit
  // read.
  public static FoodDefinitionSyncTask newInstance() {
    return new FoodDefinitionSyncTask();
  }
}
