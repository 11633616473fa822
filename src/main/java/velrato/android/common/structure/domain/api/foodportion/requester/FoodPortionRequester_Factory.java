/*
 * Produces FoodPortionRequester instances: each get call constructs a new requester and runs the
 * members injector on it to set its injected fields before returning it, so no instance is shared
 * between calls.
 */
package velrato.android.common.structure.domain.api.foodportion.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPortionRequester_Factory implements Factory<FoodPortionRequester> {
  private final MembersInjector<FoodPortionRequester> membersInjector;

  public FoodPortionRequester_Factory(MembersInjector<FoodPortionRequester> membersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodPortionRequester get() {  
    FoodPortionRequester instance = new FoodPortionRequester();
    membersInjector.injectMembers(instance);
    return instance;  
  }

  public static Factory<FoodPortionRequester> create(MembersInjector<FoodPortionRequester> membersInjector) {    return new FoodPortionRequester_Factory(membersInjector);  }
}
