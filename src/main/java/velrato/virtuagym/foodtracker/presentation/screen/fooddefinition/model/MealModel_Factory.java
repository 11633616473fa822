/*
 * Builds MealModel objects for Dagger. The constructor keeps five providers. Every get() call
 * makes a new MealModel through its no-argument constructor, then fills its five dependency fields
 * with the static setters of MealModel_MembersInjector. The fields are assigned only after
 * construction, so MealModel's own constructor runs while all five are still unset. Each get()
 * asks each provider exactly once, in the order the setters are called.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealModel_Factory implements Factory<MealModel> {
  /**
   * Providers are kept instead of resolved values, so each get() receives whatever the provider
   * returns at that moment; the factory caches nothing between calls.
   */
  private Provider<FoodInstanceMapper> foodInstanceMapperProvider;

  private Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider;

  private Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;

  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  private Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider;

  public MealModel_Factory(Provider<FoodInstanceMapper> foodInstanceMapperProvider,
      Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider,
      Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider,
      Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider,
      Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider) {
    this.foodInstanceMapperProvider = foodInstanceMapperProvider;
    this.foodDefinitionDataMapperProvider = foodDefinitionDataMapperProvider;
    this.foodDefinitionRequesterProvider = foodDefinitionRequesterProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
    this.foodBrowserItemMapperProvider = foodBrowserItemMapperProvider;
  }

  @Override
  public MealModel get() {
    // The object must exist before the setters below can write into it.
    MealModel instance = newInstance();
    MealModel_MembersInjector.setFoodInstanceMapper(instance, foodInstanceMapperProvider.get());
    MealModel_MembersInjector.setFoodDefinitionDataMapper(instance, foodDefinitionDataMapperProvider.get());
    MealModel_MembersInjector.setFoodDefinitionRequester(instance, foodDefinitionRequesterProvider.get());
    MealModel_MembersInjector.setFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
    MealModel_MembersInjector.setFoodBrowserItemMapper(instance, foodBrowserItemMapperProvider.get());
    return instance;
  }

  /**
   * Returns an object with no injected field set; a caller using it directly must fill the fields
   * itself, for example through MealModel_MembersInjector.
   */
  public static MealModel newInstance() {
    return new MealModel();
  }
}
