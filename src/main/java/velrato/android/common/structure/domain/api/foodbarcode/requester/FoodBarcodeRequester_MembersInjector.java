/*
 * Fills the injected fields of a FoodBarcodeRequester. The ApiRequester fields are filled first by
 * the supertype injector, and then the barcode mapper is taken from its provider.
 */
package velrato.android.common.structure.domain.api.foodbarcode.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

import javax.inject.Provider;

public final class FoodBarcodeRequester_MembersInjector implements MembersInjector<FoodBarcodeRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider;
  
  /**
   * The null checks on both arguments run only when Java assertions are enabled.
   */
  public FoodBarcodeRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodBarcodeMapperProvider != null;
    this.mFoodBarcodeMapperProvider = mFoodBarcodeMapperProvider;
  }

  /**
   * A null instance throws a NullPointerException before any injection happens. The superclass is
   * injected before the mapper is assigned, so the base requester is ready before the subclass
   * fields are set.
   */
  @Override
  public void injectMembers(FoodBarcodeRequester instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked for a mapper each time an instance is injected.
    instance.mFoodBarcodeMapper = mFoodBarcodeMapperProvider.get();
  }

  /**
   * A static factory method that takes the same two arguments and wraps them in a new injector.
   */
  public static MembersInjector<FoodBarcodeRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider) {  
    return new FoodBarcodeRequester_MembersInjector(supertypeInjector, mFoodBarcodeMapperProvider);
  }
}
