/*
 * Sets the four dependency fields of a FoodBarcodeSyncTask. Each static inject method writes one
 * field directly. injectMembers pulls a fresh value from every stored provider and writes them in
 * a fixed order, and the factory calls the static methods after constructing the task. A repeated
 * call overwrites values already present.
 */
package velrato.android.common.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodBarcodeSyncTask_MembersInjector implements MembersInjector<FoodBarcodeSyncTask> {
  @Override
  public void injectMembers(FoodBarcodeSyncTask instance) {
    // The repository is written last. If an earlier provider throws, the field of the failing
    // provider and every field after it stay as they were.
    injectInteractor(instance, interactorProvider.get());
    injectRequester(instance, requesterProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
  }

  private Provider<FoodBarcodeSyncInteractor> interactorProvider;

  private Provider<FoodBarcodeRequester> requesterProvider;

  private Provider<FoodBarcodeDataMapper> mapperProvider;

  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  /**
   * Providers are stored unchecked; a null one fails only when injectMembers calls it.
   */
  public FoodBarcodeSyncTask_MembersInjector(Provider<FoodBarcodeSyncInteractor> interactorProvider,
      Provider<FoodBarcodeRequester> requesterProvider,
      Provider<FoodBarcodeDataMapper> mapperProvider,
      Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.requesterProvider = requesterProvider;
    this.mapperProvider = mapperProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
  }

  /**
   * The annotation names the field that is written; values are stored as passed, null included.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodBarcodeSyncTask.interactor")
  public static void injectInteractor(
      FoodBarcodeSyncTask instance, FoodBarcodeSyncInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodBarcodeSyncTask.requester")
  public static void injectRequester(
      FoodBarcodeSyncTask instance, FoodBarcodeRequester requester) {
    instance.requester = requester;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodBarcodeSyncTask.mapper")
  public static void injectMapper(
      FoodBarcodeSyncTask instance, FoodBarcodeDataMapper mapper) {
    instance.mapper = mapper;
  }

  /**
   * FoodPortionSyncTask also has a FoodDefinitionRepository field injected. Whether both tasks get
   * the same object depends on the provider binding.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodBarcodeSyncTask.foodDefinitionRepository")
  public static void injectFoodDefinitionRepository(
      FoodBarcodeSyncTask instance,
      FoodDefinitionRepository foodDefinitionRepository) {
    instance.foodDefinitionRepository = foodDefinitionRepository;
  }
}
