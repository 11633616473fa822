/*
 * Creates FoodBarcodeRequester instances by calling the empty constructor and then injecting their
 * fields.
 */
package velrato.android.common.structure.domain.api.foodbarcode.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodBarcodeRequester_Factory implements Factory<FoodBarcodeRequester> {
  private final MembersInjector<FoodBarcodeRequester> membersInjector;
  
  public FoodBarcodeRequester_Factory(MembersInjector<FoodBarcodeRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call returns a new requester with its fields already injected.
   */
  @Override
  public FoodBarcodeRequester get() {  
    FoodBarcodeRequester instance = new FoodBarcodeRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodBarcodeRequester> create(MembersInjector<FoodBarcodeRequester> membersInjector) {  
    return new FoodBarcodeRequester_Factory(membersInjector);
  }
}
