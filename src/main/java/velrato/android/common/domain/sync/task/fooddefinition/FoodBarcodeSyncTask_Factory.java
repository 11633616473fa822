/*
 * Builds FoodBarcodeSyncTask objects. get() calls the no-argument constructor, then sets the
 * interactor, requester, mapper and food definition repository fields through the static setters
 * of FoodBarcodeSyncTask_MembersInjector. Each get() asks every provider for a value again, so
 * sharing between tasks follows each provider's scope.
 */
package velrato.android.common.domain.sync.task.fooddefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodBarcodeSyncTask_Factory implements Factory<FoodBarcodeSyncTask> {
  private Provider<FoodBarcodeSyncInteractor> interactorProvider;

  private Provider<FoodBarcodeRequester> requesterProvider;

  private Provider<FoodBarcodeDataMapper> mapperProvider;

  /**
   * Unlike the club food definition task, the fourth dependency here is a FoodDefinitionRepository
   * rather than a permission interactor.
   */
  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  public FoodBarcodeSyncTask_Factory(Provider<FoodBarcodeSyncInteractor> interactorProvider,
      Provider<FoodBarcodeRequester> requesterProvider,
      Provider<FoodBarcodeDataMapper> mapperProvider,
      Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.requesterProvider = requesterProvider;
    this.mapperProvider = mapperProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
  }

  @Override
  public FoodBarcodeSyncTask get() {
    // Fields are set only after the constructor returns, so the task cannot use them during
    // construction. A provider that throws stops injection, and no task is returned.
    FoodBarcodeSyncTask instance = newInstance();
    FoodBarcodeSyncTask_MembersInjector.injectInteractor(instance, interactorProvider.get());
    FoodBarcodeSyncTask_MembersInjector.injectRequester(instance, requesterProvider.get());
    FoodBarcodeSyncTask_MembersInjector.injectMapper(instance, mapperProvider.get());
    FoodBarcodeSyncTask_MembersInjector.injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
    return instance;
  }

  /**
   * Bare instance with no fields set.
   */
  public static FoodBarcodeSyncTask newInstance() {
    return new FoodBarcodeSyncTask();
  }
}
