package velrato.android.common.domain.db.foodbarcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

/**
 * Sets the foodBarcodeMapper field of a FoodBarcodeSyncInteractor by assigning it directly.
 */
@DaggerGenerated
@QualifierMetadata
public final class FoodBarcodeSyncInteractor_MembersInjector
    implements MembersInjector<FoodBarcodeSyncInteractor> {
  @InjectedFieldSignature("velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor.foodBarcodeMapper")
  public static void injectFoodBarcodeMapper(FoodBarcodeSyncInteractor instance,
      FoodBarcodeMapper foodBarcodeMapper) {
    // Replaces any existing mapper. The field has to remain reachable from this package.
    instance.foodBarcodeMapper = foodBarcodeMapper;
  }
}
