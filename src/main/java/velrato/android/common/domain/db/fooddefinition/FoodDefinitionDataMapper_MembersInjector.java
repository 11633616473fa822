/*
 * Fills the three injected fields of a FoodDefinitionDataMapper after it is constructed.
 * injectMembers takes one value from each provider, for the two mappers and the repository, and
 * writes it in through the matching static method. Each call asks the providers again, so what it
 * gets depends on their scope. The static methods set one field each and can also be used alone.
 */
package velrato.android.common.domain.db.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDefinitionDataMapper_MembersInjector implements MembersInjector<FoodDefinitionDataMapper> {
  // Providers, not values, are kept, so one injector can serve any number of instances.
  private final Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;
  private final Provider<FoodPortionMapper> foodPortionMapperProvider;
  private final Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  public FoodDefinitionDataMapper_MembersInjector(Provider<FoodDefinitionMapper> foodDefinitionMapperProvider, Provider<FoodPortionMapper> foodPortionMapperProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    this.foodDefinitionMapperProvider = foodDefinitionMapperProvider;
    this.foodPortionMapperProvider = foodPortionMapperProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
  }

  // Builds a new injector on each call, with the given providers.
  public static MembersInjector<FoodDefinitionDataMapper> create(Provider<FoodDefinitionMapper> foodDefinitionMapperProvider, Provider<FoodPortionMapper> foodPortionMapperProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    return new FoodDefinitionDataMapper_MembersInjector(foodDefinitionMapperProvider, foodPortionMapperProvider, foodDefinitionRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodDefinitionDataMapper instance) {
    // None of the three writes reads another field, so their order does not affect the result.
    injectFoodDefinitionMapper(instance, foodDefinitionMapperProvider.get());
    injectFoodPortionMapper(instance, foodPortionMapperProvider.get());
    injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper.foodDefinitionMapper")
  public static void injectFoodDefinitionMapper(FoodDefinitionDataMapper instance, FoodDefinitionMapper foodDefinitionMapper) {
    // Java writes the backing field directly, since a Kotlin lateinit property exposes it with the
    // setter's visibility.
    instance.foodDefinitionMapper = foodDefinitionMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper.foodPortionMapper")
  public static void injectFoodPortionMapper(FoodDefinitionDataMapper instance, FoodPortionMapper foodPortionMapper) {
    instance.foodPortionMapper = foodPortionMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper.foodDefinitionRepository")
  public static void injectFoodDefinitionRepository(FoodDefinitionDataMapper instance, FoodDefinitionRepository foodDefinitionRepository) {
    instance.foodDefinitionRepository = foodDefinitionRepository;
  }
}
