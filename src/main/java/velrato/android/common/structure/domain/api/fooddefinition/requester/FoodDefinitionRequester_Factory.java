/*
 * Creates FoodDefinitionRequester instances for Dagger by calling the empty constructor and then
 * running member injection on the new object.
 */
package velrato.android.common.structure.domain.api.fooddefinition.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodDefinitionRequester_Factory implements Factory<FoodDefinitionRequester> {
  private final MembersInjector<FoodDefinitionRequester> membersInjector;

  public FoodDefinitionRequester_Factory(MembersInjector<FoodDefinitionRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call returns a new instance, already injected, so callers never see its fields null.
   */
  @Override
  public FoodDefinitionRequester get() {  
    FoodDefinitionRequester instance = new FoodDefinitionRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<FoodDefinitionRequester> create(MembersInjector<FoodDefinitionRequester> membersInjector) {    
    return new FoodDefinitionRequester_Factory(membersInjector);
  }
}
