/*
 * Dagger members injector for FoodDefinitionSyncTask: it sets each of the task's eight injected
 * fields on an instance that already exists. injectMembers draws a value from every held provider
 * in the order listed and hands it to the matching static setter. The factory ignores these
 * providers and calls the static setters directly. Each setter only assigns, so it checks nothing,
 * and a second call replaces the earlier value.
 */
package velrato.android.common.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.api.image.ImageApiRepository;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.sync.FoodDefinitionSyncInteractor;
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.sync.SyncBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDefinitionSyncTask_MembersInjector implements MembersInjector<FoodDefinitionSyncTask> {
  // One provider for each injected field of the task; nothing is drawn from them until
  // injectMembers runs.
  private final Provider<FoodDefinitionSyncInteractor> syncInteractorProvider;
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;
  private final Provider<FoodDefinitionMapper> mapperProvider;
  private final Provider<FoodDefinitionDataMapper> dataMapperProvider;
  private final Provider<SyncBus> syncBusProvider;
  private final Provider<FoodPortionSyncTask> foodPortionSyncTaskProvider;
  private final Provider<FoodBarcodeSyncTask> foodBarcodeSyncTaskProvider;
  private final Provider<ImageApiRepository> imageApiRepositoryProvider;

  // Only stores the providers; each parameter has its own provider type, so passing them in the
  // wrong order does not compile.
  public FoodDefinitionSyncTask_MembersInjector(Provider<FoodDefinitionSyncInteractor> syncInteractorProvider, Provider<RetrofitApiClient> retrofitApiClientProvider, Provider<FoodDefinitionMapper> mapperProvider, Provider<FoodDefinitionDataMapper> dataMapperProvider, Provider<SyncBus> syncBusProvider, Provider<FoodPortionSyncTask> foodPortionSyncTaskProvider, Provider<FoodBarcodeSyncTask> foodBarcodeSyncTaskProvider, Provider<ImageApiRepository> imageApiRepositoryProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.mapperProvider = mapperProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.syncBusProvider = syncBusProvider;
    this.foodPortionSyncTaskProvider = foodPortionSyncTaskProvider;
    this.foodBarcodeSyncTaskProvider = foodBarcodeSyncTaskProvider;
    this.imageApiRepositoryProvider = imageApiRepositoryProvider;
  }

  // Equal to the constructor, returned as the MembersInjector interface.
  public static MembersInjector<FoodDefinitionSyncTask> create(Provider<FoodDefinitionSyncInteractor> syncInteractorProvider, Provider<RetrofitApiClient> retrofitApiClientProvider, Provider<FoodDefinitionMapper> mapperProvider, Provider<FoodDefinitionDataMapper> dataMapperProvider, Provider<SyncBus> syncBusProvider, Provider<FoodPortionSyncTask> foodPortionSyncTaskProvider, Provider<FoodBarcodeSyncTask> foodBarcodeSyncTaskProvider, Provider<ImageApiRepository> imageApiRepositoryProvider) {
    return new FoodDefinitionSyncTask_MembersInjector(syncInteractorProvider, retrofitApiClientProvider, mapperProvider, dataMapperProvider, syncBusProvider, foodPortionSyncTaskProvider, foodBarcodeSyncTaskProvider, imageApiRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodDefinitionSyncTask instance) {
    // Each line calls a provider's get(), so every dependency is obtained here, one per call, in
    // this order.
    injectSyncInteractor(instance, syncInteractorProvider.get());
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectDataMapper(instance, dataMapperProvider.get());
    injectSyncBus(instance, syncBusProvider.get());
    // The child tasks are obtained like any other dependency; the task later returns them as its
    // children.
    injectFoodPortionSyncTask(instance, foodPortionSyncTaskProvider.get());
    injectFoodBarcodeSyncTask(instance, foodBarcodeSyncTaskProvider.get());
    injectImageApiRepository(instance, imageApiRepositoryProvider.get());
  }

  // injectSyncInteractor sets the field that the task's interactor getter returns, so the base
  // class sees this value.
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask.syncInteractor")
  public static void injectSyncInteractor(FoodDefinitionSyncTask instance, FoodDefinitionSyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask.retrofitApiClient")
  public static void injectRetrofitApiClient(FoodDefinitionSyncTask instance, RetrofitApiClient retrofitApiClient) {
    // The task reads this through its apiClient getter on every call, so later requests use
    // whatever client is set here.
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask.mapper")
  public static void injectMapper(FoodDefinitionSyncTask instance, FoodDefinitionMapper mapper) {
    // The task uses this mapper to turn foods into request bodies and server models back into
    // foods.
    instance.mapper = mapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask.dataMapper")
  public static void injectDataMapper(FoodDefinitionSyncTask instance, FoodDefinitionDataMapper dataMapper) {
    // The task updates and inserts its local rows through this data mapper.
    instance.dataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask.syncBus")
  public static void injectSyncBus(FoodDefinitionSyncTask instance, SyncBus syncBus) {
    // The task publishes its finished-sync message here after the last downloaded page.
    instance.syncBus = syncBus;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask.foodPortionSyncTask")
  public static void injectFoodPortionSyncTask(FoodDefinitionSyncTask instance, FoodPortionSyncTask foodPortionSyncTask) {
    // childSyncTasks builds its list from this field and the barcode field on every read, so the
    // child set here is the one that is listed.
    instance.foodPortionSyncTask = foodPortionSyncTask;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask.foodBarcodeSyncTask")
  public static void injectFoodBarcodeSyncTask(FoodDefinitionSyncTask instance, FoodBarcodeSyncTask foodBarcodeSyncTask) {
    instance.foodBarcodeSyncTask = foodBarcodeSyncTask;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask.imageApiRepository")
  public static void injectImageApiRepository(FoodDefinitionSyncTask instance, ImageApiRepository imageApiRepository) {
    // The task uses this only when a food carries picture bytes to upload.
    instance.imageApiRepository = imageApiRepository;
  }
}
