/*
 * Builds FoodBrowserInteractor objects. The constructor stores eight providers, and each get()
 * constructs a new interactor, then fills its eight fields through
 * FoodBrowserInteractor_MembersInjector. The setters run in a different order from the constructor
 * parameters, starting with the item repository and ending with user details. Every provider is
 * asked once per get() in that order, and the interactor's constructor runs before any field is
 * set.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodBrowserInteractor_Factory implements Factory<FoodBrowserInteractor> {
  private Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;

  private Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider;

  private Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * Same-package type whose value ends up in the interactor field named repository, not
   * foodBrowserItemRepository.
   */
  private Provider<FoodBrowserItemRepository> foodBrowserItemRepositoryProvider;

  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  private Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;

  /**
   * FoodBrowserItemMapper is also injected into FoodBrowserItemRepository; whether the interactor
   * and its repository hold the same mapper depends on what the two providers return, since this
   * factory does not share one.
   */
  private Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider;

  /**
   * Each parameter has a distinct Provider type, so passing providers in the wrong order fails to
   * compile rather than mixing dependencies up.
   */
  public FoodBrowserInteractor_Factory(
      Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider,
      Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider,
      Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<FoodBrowserItemRepository> foodBrowserItemRepositoryProvider,
      Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider,
      Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider,
      Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider) {
    this.foodInstanceDataMapperProvider = foodInstanceDataMapperProvider;
    this.foodDefinitionDataMapperProvider = foodDefinitionDataMapperProvider;
    this.foodBarcodeDataMapperProvider = foodBarcodeDataMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.foodBrowserItemRepositoryProvider = foodBrowserItemRepositoryProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
    this.foodDefinitionRequesterProvider = foodDefinitionRequesterProvider;
    this.foodBrowserItemMapperProvider = foodBrowserItemMapperProvider;
  }

  @Override
  public FoodBrowserInteractor get() {
    FoodBrowserInteractor instance = newInstance();
    // Any side effect of building the repository through its provider happens before the other
    // seven providers are asked.
    FoodBrowserInteractor_MembersInjector.setFoodBrowserItemRepository(instance, foodBrowserItemRepositoryProvider.get());
    FoodBrowserInteractor_MembersInjector.setFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
    FoodBrowserInteractor_MembersInjector.setFoodDefinitionRequester(instance, foodDefinitionRequesterProvider.get());
    FoodBrowserInteractor_MembersInjector.setFoodBrowserItemMapper(instance, foodBrowserItemMapperProvider.get());
    FoodBrowserInteractor_MembersInjector.setFoodInstanceDataMapper(instance, foodInstanceDataMapperProvider.get());
    FoodBrowserInteractor_MembersInjector.setFoodDefinitionDataMapper(instance, foodDefinitionDataMapperProvider.get());
    FoodBrowserInteractor_MembersInjector.setFoodBarcodeDataMapper(instance, foodBarcodeDataMapperProvider.get());
    FoodBrowserInteractor_MembersInjector.setUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Gives a bare interactor with all eight fields unset.
   */
  public static FoodBrowserInteractor newInstance() {
    return new FoodBrowserInteractor();
  }
}
