/*
 * Injects four dependencies into an existing BarcodeResultModel: a food browser item repository, a
 * food definition requester, a food definition data mapper and a food browser item mapper. The
 * injector stores one provider for each. injectMembers reads the providers in that order and hands
 * each value to a static setter that assigns the model's field. BarcodeResultModel_Factory calls
 * the same setters after creating a model, so both routes wire a model the same way.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeResultModel_MembersInjector implements MembersInjector<BarcodeResultModel> {
  // All four providers are final, so an injector always serves the providers it was built with.
  private final Provider<FoodBrowserItemRepository> foodBrowserItemRepositoryProvider;
  private final Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;
  private final Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider;
  private final Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider;

  public BarcodeResultModel_MembersInjector(Provider<FoodBrowserItemRepository> foodBrowserItemRepositoryProvider, Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider, Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider, Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider) {
    this.foodBrowserItemRepositoryProvider = foodBrowserItemRepositoryProvider;
    this.foodDefinitionRequesterProvider = foodDefinitionRequesterProvider;
    this.foodDefinitionDataMapperProvider = foodDefinitionDataMapperProvider;
    this.foodBrowserItemMapperProvider = foodBrowserItemMapperProvider;
  }

  // Returns a new injector each time and adds nothing beyond calling the constructor.
  public static MembersInjector<BarcodeResultModel> create(Provider<FoodBrowserItemRepository> foodBrowserItemRepositoryProvider, Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider, Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider, Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider) {
    return new BarcodeResultModel_MembersInjector(foodBrowserItemRepositoryProvider, foodDefinitionRequesterProvider, foodDefinitionDataMapperProvider, foodBrowserItemMapperProvider);
  }

  @Override
  public void injectMembers(BarcodeResultModel instance) {
    // The order matters only when a provider has side effects: the repository's provider is asked
    // first and the item mapper's last. If one of them throws, the fields after it are not
    // touched.
    injectFoodBrowserItemRepository(instance, foodBrowserItemRepositoryProvider.get());
    injectFoodDefinitionRequester(instance, foodDefinitionRequesterProvider.get());
    injectFoodDefinitionDataMapper(instance, foodDefinitionDataMapperProvider.get());
    injectFoodBrowserItemMapper(instance, foodBrowserItemMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel.foodBrowserItemRepository")
  public static void injectFoodBrowserItemRepository(BarcodeResultModel instance,
      FoodBrowserItemRepository foodBrowserItemRepository) {
    // A direct field write, so the field must be at least package-visible for this to compile.
    instance.foodBrowserItemRepository = foodBrowserItemRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel.foodDefinitionRequester")
  public static void injectFoodDefinitionRequester(BarcodeResultModel instance,
      FoodDefinitionRequester foodDefinitionRequester) {
    // Any earlier value is overwritten, so injecting twice leaves the latest requester in place.
    instance.foodDefinitionRequester = foodDefinitionRequester;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel.foodDefinitionDataMapper")
  public static void injectFoodDefinitionDataMapper(BarcodeResultModel instance,
      FoodDefinitionDataMapper foodDefinitionDataMapper) {
    // A null from the provider is stored as is; nothing here checks it.
    instance.foodDefinitionDataMapper = foodDefinitionDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel.foodBrowserItemMapper")
  public static void injectFoodBrowserItemMapper(BarcodeResultModel instance,
      FoodBrowserItemMapper foodBrowserItemMapper) {
    // Static, so it can be called without an injector instance; this is how the factory sets this
    // field.
    instance.foodBrowserItemMapper = foodBrowserItemMapper;
  }
}
