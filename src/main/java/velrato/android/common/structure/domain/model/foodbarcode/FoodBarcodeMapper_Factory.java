/*
 * Supplies FoodBarcodeMapper instances whose members are injected before use. create wraps the
 * given MembersInjector, and each get call builds a new mapper, passes it to that injector and
 * only then returns it.
 */
package velrato.android.common.structure.domain.model.foodbarcode;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodBarcodeMapper_Factory implements Factory<FoodBarcodeMapper> {
  private final MembersInjector<FoodBarcodeMapper> membersInjector;

  public FoodBarcodeMapper_Factory(MembersInjector<FoodBarcodeMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public FoodBarcodeMapper get() {  
    FoodBarcodeMapper instance = new FoodBarcodeMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodBarcodeMapper> create(MembersInjector<FoodBarcodeMapper> membersInjector) {
    return new FoodBarcodeMapper_Factory(membersInjector);
  }
}
