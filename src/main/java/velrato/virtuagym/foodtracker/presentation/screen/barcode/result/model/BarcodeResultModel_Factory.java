/*
 * Creates BarcodeResultModel objects. get() builds a new model with the no-argument constructor.
 * It then sets the model's food browser item repository, food definition requester, food
 * definition data mapper and food browser item mapper, each taken from its own provider, through
 * the members injector's static setters. The factory holds only the four providers and keeps no
 * model between calls.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeResultModel_Factory implements Factory<BarcodeResultModel> {
  // A provider is kept per dependency, so each get() asks for current values rather than reusing
  // earlier ones.
  private Provider<FoodBrowserItemRepository> foodBrowserItemRepositoryProvider;

  private Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;

  private Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider;

  private Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider;

  public BarcodeResultModel_Factory(
      Provider<FoodBrowserItemRepository> foodBrowserItemRepositoryProvider,
      Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider,
      Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider,
      Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider) {
    this.foodBrowserItemRepositoryProvider = foodBrowserItemRepositoryProvider;
    this.foodDefinitionRequesterProvider = foodDefinitionRequesterProvider;
    this.foodDefinitionDataMapperProvider = foodDefinitionDataMapperProvider;
    this.foodBrowserItemMapperProvider = foodBrowserItemMapperProvider;
  }

  @Override
  public BarcodeResultModel get() {
    // Fields are injected after construction, so the model's constructor runs before any of the
    // four dependencies are set on it.
    BarcodeResultModel instance = newInstance();
    BarcodeResultModel_MembersInjector.injectFoodBrowserItemRepository(instance, foodBrowserItemRepositoryProvider.get());
    BarcodeResultModel_MembersInjector.injectFoodDefinitionRequester(instance, foodDefinitionRequesterProvider.get());
    BarcodeResultModel_MembersInjector.injectFoodDefinitionDataMapper(instance, foodDefinitionDataMapperProvider.get());
    // The model is returned only after all four setters have run; if any provider throws, no model
    // is returned at all.
    BarcodeResultModel_MembersInjector.injectFoodBrowserItemMapper(instance, foodBrowserItemMapperProvider.get());
    return instance;
  }

  public static BarcodeResultModel newInstance() {
    return new BarcodeResultModel();
  }
}
