/*
 * Creates FoodPlanRequester instances for Dagger. Each get() builds a new requester and injects
 * both its inherited and its own fields before returning it.
 */
package velrato.android.common.structure.domain.api.foodplan.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanRequester_Factory implements Factory<FoodPlanRequester> {
  private final MembersInjector<FoodPlanRequester> foodPlanRequesterMembersInjector;

  public FoodPlanRequester_Factory(MembersInjector<FoodPlanRequester> foodPlanRequesterMembersInjector) {  
    assert foodPlanRequesterMembersInjector != null;
    this.foodPlanRequesterMembersInjector = foodPlanRequesterMembersInjector;
  }

  @Override
  public FoodPlanRequester get() {  
    // Injection must follow construction; skipping it would leave the parser and mapper null, and
    // get() or put() would then fail.
    FoodPlanRequester instance = new FoodPlanRequester();
    foodPlanRequesterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<FoodPlanRequester> create(MembersInjector<FoodPlanRequester> foodPlanRequesterMembersInjector) {  
    return new FoodPlanRequester_Factory(foodPlanRequesterMembersInjector);
  }
}
