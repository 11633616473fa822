/*
 * Dagger provider for FoodPlanMapper. Each call to get creates a new mapper and passes it to the
 * members injector before returning it, so every caller gets its own instance.
 */
package velrato.android.common.structure.domain.model.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanMapper_Factory implements Factory<FoodPlanMapper> {
  private final MembersInjector<FoodPlanMapper> membersInjector;

  public FoodPlanMapper_Factory(MembersInjector<FoodPlanMapper> membersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodPlanMapper get() {  
    FoodPlanMapper instance = new FoodPlanMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodPlanMapper> create(MembersInjector<FoodPlanMapper> membersInjector) {  
    return new FoodPlanMapper_Factory(membersInjector);
  }
}
