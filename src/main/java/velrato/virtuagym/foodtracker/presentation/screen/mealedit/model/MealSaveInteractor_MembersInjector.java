/*
 * Fills the seven dependency fields of an existing MealSaveInteractor. A caller can build an
 * injector through create() or the constructor and call injectMembers(), which asks each stored
 * provider once and passes the result to the matching static setter. A caller can also call those
 * static setters directly, as MealSaveInteractor_Factory.get() does after constructing the object
 * itself. Each setter is a plain field write with no checks, so whatever a provider returns, null
 * included, ends up in the field. The injector holds only its providers and keeps nothing per
 * instance.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory;
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

/**
 * No qualifier metadata is recorded, so each field is matched by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class MealSaveInteractor_MembersInjector implements MembersInjector<MealSaveInteractor> {
  /**
   * Final fields fix the provider set for the injector's lifetime, so one injector can be applied
   * to any number of interactors.
   */
  private final Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider;
  private final Provider<FoodDefinitionFactory> foodDefinitionFactoryProvider;
  private final Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;
  private final Provider<FoodPortionDataMapper> foodPortionDataMapperProvider;
  private final Provider<FoodPortionFactory> foodPortionFactoryProvider;
  private final Provider<FoodPortionRepository> foodPortionRepositoryProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public MealSaveInteractor_MembersInjector(Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider, Provider<FoodDefinitionFactory> foodDefinitionFactoryProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodPortionDataMapper> foodPortionDataMapperProvider, Provider<FoodPortionFactory> foodPortionFactoryProvider, Provider<FoodPortionRepository> foodPortionRepositoryProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.foodDefinitionDataMapperProvider = foodDefinitionDataMapperProvider;
    this.foodDefinitionFactoryProvider = foodDefinitionFactoryProvider;
    this.foodInstanceDataMapperProvider = foodInstanceDataMapperProvider;
    this.foodPortionDataMapperProvider = foodPortionDataMapperProvider;
    this.foodPortionFactoryProvider = foodPortionFactoryProvider;
    this.foodPortionRepositoryProvider = foodPortionRepositoryProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  /**
   * Does nothing beyond the constructor; every parameter type is distinct, so a swapped argument
   * fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<MealSaveInteractor> create(Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider, Provider<FoodDefinitionFactory> foodDefinitionFactoryProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodPortionDataMapper> foodPortionDataMapperProvider, Provider<FoodPortionFactory> foodPortionFactoryProvider, Provider<FoodPortionRepository> foodPortionRepositoryProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new MealSaveInteractor_MembersInjector(foodDefinitionDataMapperProvider, foodDefinitionFactoryProvider, foodInstanceDataMapperProvider, foodPortionDataMapperProvider, foodPortionFactoryProvider, foodPortionRepositoryProvider, resourceRetrieverProvider);
  }

  /**
   * Asks every provider once, in field declaration order, and writes each value at once; calling
   * this twice on the same instance overwrites all seven fields with fresh provider results.
   */
  @Override
  public void injectMembers(MealSaveInteractor instance) {
    // If a provider's get() throws, fields written before it keep their new values and those after
    // it stay as they were.
    injectFoodDefinitionDataMapper(instance, foodDefinitionDataMapperProvider.get());
    injectFoodDefinitionFactory(instance, foodDefinitionFactoryProvider.get());
    injectFoodInstanceDataMapper(instance, foodInstanceDataMapperProvider.get());
    injectFoodPortionDataMapper(instance, foodPortionDataMapperProvider.get());
    injectFoodPortionFactory(instance, foodPortionFactoryProvider.get());
    injectFoodPortionRepository(instance, foodPortionRepositoryProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

    /**
     * The annotation names the exact field written below; the assignment compiles only because
     * that field is visible from this package, so making it private in MealSaveInteractor would
     * break this class.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor.foodDefinitionDataMapper")
    public static void injectFoodDefinitionDataMapper(MealSaveInteractor instance, FoodDefinitionDataMapper foodDefinitionDataMapper) {
        // Plain assignment with no null check and no copy; the latest call wins.
        instance.foodDefinitionDataMapper = foodDefinitionDataMapper;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor.foodDefinitionFactory")
    public static void injectFoodDefinitionFactory(MealSaveInteractor instance, FoodDefinitionFactory foodDefinitionFactory) {
        // No setter reads another field, so any subset can be called in any order;
        // MealSaveInteractor_Factory relies on this when it calls them in its own order.
        instance.foodDefinitionFactory = foodDefinitionFactory;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor.foodInstanceDataMapper")
    public static void injectFoodInstanceDataMapper(MealSaveInteractor instance, FoodInstanceDataMapper foodInstanceDataMapper) {
        instance.foodInstanceDataMapper = foodInstanceDataMapper;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor.foodPortionDataMapper")
    public static void injectFoodPortionDataMapper(MealSaveInteractor instance, FoodPortionDataMapper foodPortionDataMapper) {
        instance.foodPortionDataMapper = foodPortionDataMapper;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor.foodPortionFactory")
    public static void injectFoodPortionFactory(MealSaveInteractor instance, FoodPortionFactory foodPortionFactory) {
        instance.foodPortionFactory = foodPortionFactory;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor.foodPortionRepository")
    public static void injectFoodPortionRepository(MealSaveInteractor instance, FoodPortionRepository foodPortionRepository) {
        instance.foodPortionRepository = foodPortionRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor.resourceRetriever")
    public static void injectResourceRetriever(MealSaveInteractor instance, ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }
}
