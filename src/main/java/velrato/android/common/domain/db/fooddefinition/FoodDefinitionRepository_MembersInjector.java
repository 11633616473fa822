/*
 * Sets the two injected fields of a FoodDefinitionRepository. The providers are held from
 * construction on, and injectMembers asks each one for a value once per instance and writes it
 * straight into the field. The static inject methods set one field each, so a caller that already
 * holds a value can set that field without any provider. The annotation on each of these methods
 * names the exact field it writes.
 */
package velrato.android.common.domain.db.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDefinitionRepository_MembersInjector implements MembersInjector<FoodDefinitionRepository> {
  private final Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;
  private final Provider<FoodPortionRepository> foodPortionRepositoryProvider;

  public FoodDefinitionRepository_MembersInjector(Provider<FoodDefinitionMapper> foodDefinitionMapperProvider, Provider<FoodPortionRepository> foodPortionRepositoryProvider) {
    this.foodDefinitionMapperProvider = foodDefinitionMapperProvider;
    this.foodPortionRepositoryProvider = foodPortionRepositoryProvider;
  }

  // Builds a new injector on every call; nothing is cached here.
  public static MembersInjector<FoodDefinitionRepository> create(Provider<FoodDefinitionMapper> foodDefinitionMapperProvider, Provider<FoodPortionRepository> foodPortionRepositoryProvider) {
    return new FoodDefinitionRepository_MembersInjector(foodDefinitionMapperProvider, foodPortionRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodDefinitionRepository instance) {
    // get runs once per injected instance, so a provider that is not scoped hands each repository
    // its own mapper and portion repository.
    injectFoodDefinitionMapper(instance, foodDefinitionMapperProvider.get());
    injectFoodPortionRepository(instance, foodPortionRepositoryProvider.get());
  }

  // Writes the field directly, with no check for null.
  @InjectedFieldSignature("velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository.foodDefinitionMapper")
  public static void injectFoodDefinitionMapper(FoodDefinitionRepository instance, FoodDefinitionMapper foodDefinitionMapper) {
    instance.foodDefinitionMapper = foodDefinitionMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository.foodPortionRepository")
  public static void injectFoodPortionRepository(FoodDefinitionRepository instance, FoodPortionRepository foodPortionRepository) {
    instance.foodPortionRepository = foodPortionRepository;
  }
}
