/*
 * Writes six data-access dependencies into an already constructed FoodDefinitionModel, covering
 * food definitions, food instances and food barcodes. The constructor or create stores one
 * javax.inject Provider per dependency, and injectMembers calls get() on each and passes the
 * result to a static setter. FoodDefinitionModel_Factory in this document calls the same static
 * setters right after building a model, so both paths fill the same fields in the same way.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodDefinitionModel_MembersInjector implements MembersInjector<FoodDefinitionModel> {
  /**
   * Each Provider is held final and read only in injectMembers. The Provider, not this class,
   * decides whether each call returns a new or a shared object.
   */
  private final Provider<FoodDefinitionDataMapper> dataMapperProvider;
  private final Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;
  private final Provider<FoodBarcodeRequester> foodBarcodeRequesterProvider;
  private final Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider;
  private final Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;
  private final Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  /**
   * All six Provider parameters have distinct type arguments, so passing them in the wrong order
   * fails to compile rather than wiring the wrong field.
   */
  public FoodDefinitionModel_MembersInjector(Provider<FoodDefinitionDataMapper> dataMapperProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodBarcodeRequester> foodBarcodeRequesterProvider, Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider, Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    this.dataMapperProvider = dataMapperProvider;
    this.foodInstanceDataMapperProvider = foodInstanceDataMapperProvider;
    this.foodBarcodeRequesterProvider = foodBarcodeRequesterProvider;
    this.foodBarcodeDataMapperProvider = foodBarcodeDataMapperProvider;
    this.foodDefinitionRequesterProvider = foodDefinitionRequesterProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
  }

  public static MembersInjector<FoodDefinitionModel> create(Provider<FoodDefinitionDataMapper> dataMapperProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodBarcodeRequester> foodBarcodeRequesterProvider, Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider, Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    return new FoodDefinitionModel_MembersInjector(dataMapperProvider, foodInstanceDataMapperProvider, foodBarcodeRequesterProvider, foodBarcodeDataMapperProvider, foodDefinitionRequesterProvider, foodDefinitionRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodDefinitionModel instance) {
    // Fields are filled in declaration order. A Provider that throws leaves every later field
    // unset on the instance.
    injectDataMapper(instance, dataMapperProvider.get());
    injectFoodInstanceDataMapper(instance, foodInstanceDataMapperProvider.get());
    injectFoodBarcodeRequester(instance, foodBarcodeRequesterProvider.get());
    injectFoodBarcodeDataMapper(instance, foodBarcodeDataMapperProvider.get());
    injectFoodDefinitionRequester(instance, foodDefinitionRequesterProvider.get());
    injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
  }

  /**
   * The setter is named dataMapper, but the target field is foodDefinitionDataMapper, as the
   * annotation records. A search for the field name finds the write here.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel.foodDefinitionDataMapper")
  public static void injectDataMapper(FoodDefinitionModel instance,
      FoodDefinitionDataMapper dataMapper) {
    instance.foodDefinitionDataMapper = dataMapper;
  }

  /**
   * This is a direct field write, so FoodDefinitionModel.foodInstanceDataMapper must be reachable
   * from this package, like the other five target fields.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel.foodInstanceDataMapper")
  public static void injectFoodInstanceDataMapper(FoodDefinitionModel instance,
      FoodInstanceDataMapper foodInstanceDataMapper) {
    instance.foodInstanceDataMapper = foodInstanceDataMapper;
  }

  /**
   * Sets the barcode requester independently of the barcode data mapper set below, so either one
   * can be set without the other.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel.foodBarcodeRequester")
  public static void injectFoodBarcodeRequester(FoodDefinitionModel instance,
      FoodBarcodeRequester foodBarcodeRequester) {
    instance.foodBarcodeRequester = foodBarcodeRequester;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel.foodBarcodeDataMapper")
  public static void injectFoodBarcodeDataMapper(FoodDefinitionModel instance,
      FoodBarcodeDataMapper foodBarcodeDataMapper) {
    instance.foodBarcodeDataMapper = foodBarcodeDataMapper;
  }

  /**
   * Like every setter here, this makes no null check, so passing null simply stores null in the
   * field.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel.foodDefinitionRequester")
  public static void injectFoodDefinitionRequester(FoodDefinitionModel instance,
      FoodDefinitionRequester foodDefinitionRequester) {
    instance.foodDefinitionRequester = foodDefinitionRequester;
  }

  /**
   * This is the last field written by injectMembers. Once it returns, all six fields hold whatever
   * the Providers supplied.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel.foodDefinitionRepository")
  public static void injectFoodDefinitionRepository(FoodDefinitionModel instance,
      FoodDefinitionRepository foodDefinitionRepository) {
    instance.foodDefinitionRepository = foodDefinitionRepository;
  }
}
