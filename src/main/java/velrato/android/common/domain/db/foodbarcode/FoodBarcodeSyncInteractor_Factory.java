/*
 * Creates FoodBarcodeSyncInteractor objects with their barcode mapper set: get() constructs the
 * interactor with no arguments, then assigns a mapper taken from the provider through the members
 * injector's static setter.
 */
package velrato.android.common.domain.db.foodbarcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodBarcodeSyncInteractor_Factory implements Factory<FoodBarcodeSyncInteractor> {
  /**
   * Resolved once per get() call, so each new interactor receives whatever instance the provider
   * hands out at that moment.
   */
  private final Provider<FoodBarcodeMapper> foodBarcodeMapperProvider;

  public FoodBarcodeSyncInteractor_Factory(Provider<FoodBarcodeMapper> foodBarcodeMapperProvider) {
    this.foodBarcodeMapperProvider = foodBarcodeMapperProvider;
  }

  @Override
  public FoodBarcodeSyncInteractor get() {
    FoodBarcodeSyncInteractor instance = newInstance();
    FoodBarcodeSyncInteractor_MembersInjector.injectFoodBarcodeMapper(instance, foodBarcodeMapperProvider.get());
    return instance;
  }

  public static FoodBarcodeSyncInteractor newInstance() {
    return new FoodBarcodeSyncInteractor();
  }
}
