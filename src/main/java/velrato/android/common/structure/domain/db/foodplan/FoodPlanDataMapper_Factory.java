/*
 * Supplies FoodPlanDataMapper instances to Dagger: each get() creates a new object with the
 * no-argument constructor and runs the members injector on it before returning it.
 */
package velrato.android.common.structure.domain.db.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanDataMapper_Factory implements Factory<FoodPlanDataMapper> {
  private final MembersInjector<FoodPlanDataMapper> membersInjector;

  public FoodPlanDataMapper_Factory(MembersInjector<FoodPlanDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodPlanDataMapper get() {  
    // Nothing is cached, so two calls return two distinct mappers.
    FoodPlanDataMapper instance = new FoodPlanDataMapper();
    membersInjector.injectMembers(instance);
    return instance;  
  }

  public static Factory<FoodPlanDataMapper> create(MembersInjector<FoodPlanDataMapper> membersInjector) {  
    return new FoodPlanDataMapper_Factory(membersInjector);
  }
}
