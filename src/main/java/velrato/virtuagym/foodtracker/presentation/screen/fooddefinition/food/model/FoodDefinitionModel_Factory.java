/*
 * Builds FoodDefinitionModel objects for Dagger. get() creates one with its no-argument
 * constructor, then fills six dependency fields through the static setters of
 * FoodDefinitionModel_MembersInjector. The model is therefore field-injected rather than
 * constructor-injected, and every get() call yields a new, separate instance.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodDefinitionModel_Factory implements Factory<FoodDefinitionModel> {
  /**
   * Each Provider feeds the model field of the matching type. They are read only inside get(),
   * with one get() call per Provider for each model built.
   */
  private Provider<FoodDefinitionDataMapper> dataMapperProvider;

  private Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;

  private Provider<FoodBarcodeRequester> foodBarcodeRequesterProvider;

  private Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider;

  private Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;

  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  public FoodDefinitionModel_Factory(Provider<FoodDefinitionDataMapper> dataMapperProvider,
      Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider,
      Provider<FoodBarcodeRequester> foodBarcodeRequesterProvider,
      Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider,
      Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider,
      Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    this.dataMapperProvider = dataMapperProvider;
    this.foodInstanceDataMapperProvider = foodInstanceDataMapperProvider;
    this.foodBarcodeRequesterProvider = foodBarcodeRequesterProvider;
    this.foodBarcodeDataMapperProvider = foodBarcodeDataMapperProvider;
    this.foodDefinitionRequesterProvider = foodDefinitionRequesterProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
  }

  @Override
  public FoodDefinitionModel get() {
    // The object is created before any field is set, so FoodDefinitionModel's constructor cannot
    // rely on these six dependencies, because they are not yet injected at that point.
    FoodDefinitionModel instance = newInstance();
    // The injection order matches the injector's injectMembers. If any Provider throws, the
    // exception leaves get() and the half-filled instance is dropped.
    FoodDefinitionModel_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    FoodDefinitionModel_MembersInjector.injectFoodInstanceDataMapper(instance, foodInstanceDataMapperProvider.get());
    FoodDefinitionModel_MembersInjector.injectFoodBarcodeRequester(instance, foodBarcodeRequesterProvider.get());
    FoodDefinitionModel_MembersInjector.injectFoodBarcodeDataMapper(instance, foodBarcodeDataMapperProvider.get());
    FoodDefinitionModel_MembersInjector.injectFoodDefinitionRequester(instance, foodDefinitionRequesterProvider.get());
    FoodDefinitionModel_MembersInjector.injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a bare, uninjected model, so callers that use it directly must set its fields
   * themselves.
   */
  public static FoodDefinitionModel newInstance() {
    return new FoodDefinitionModel();
  }
}
