/*
 * Sets the foodBarcodeMapper field on FoodBarcodeSyncInteractor objects that already exist.
 * injectMembers draws a mapper from the provider held since construction and passes it to
 * injectFoodBarcodeMapper; FoodBarcodeSyncInteractor_Factory uses that same static setter after
 * building an interactor, so the field is assigned the same way on both paths.
 */
package velrato.android.common.domain.db.foodbarcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodBarcodeSyncInteractor_MembersInjector
    implements MembersInjector<FoodBarcodeSyncInteractor> {
  private final Provider<FoodBarcodeMapper> foodBarcodeMapperProvider;

  public FoodBarcodeSyncInteractor_MembersInjector(Provider<FoodBarcodeMapper> foodBarcodeMapperProvider) {
    this.foodBarcodeMapperProvider = foodBarcodeMapperProvider;
  }

  public static MembersInjector<FoodBarcodeSyncInteractor> create(Provider<FoodBarcodeMapper> foodBarcodeMapperProvider) {
    return new FoodBarcodeSyncInteractor_MembersInjector(foodBarcodeMapperProvider);
  }

  @Override
  public void injectMembers(FoodBarcodeSyncInteractor instance) {
    // Resolved per call; injecting the same interactor twice may swap in a different mapper.
    injectFoodBarcodeMapper(instance, foodBarcodeMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor.foodBarcodeMapper")
  public static void injectFoodBarcodeMapper(FoodBarcodeSyncInteractor instance,
      FoodBarcodeMapper foodBarcodeMapper) {
    // No null check; a null mapper is stored as given and a later call overwrites it.
    instance.foodBarcodeMapper = foodBarcodeMapper;
  }
}
