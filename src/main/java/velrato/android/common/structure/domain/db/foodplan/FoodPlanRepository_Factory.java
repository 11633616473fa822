package velrato.android.common.structure.domain.db.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies FoodPlanRepository instances to Dagger: each get() creates a new repository and runs
 * the members injector on it, so the FoodPlanMapper field is set before the repository is handed
 * out.
 */
public final class FoodPlanRepository_Factory implements Factory<FoodPlanRepository> {
  private final MembersInjector<FoodPlanRepository> membersInjector;

  public FoodPlanRepository_Factory(MembersInjector<FoodPlanRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodPlanRepository get() {  
    // Nothing is cached, so every call returns a distinct repository.
    FoodPlanRepository instance = new FoodPlanRepository();
    membersInjector.injectMembers(instance);
    return instance;  
  }

  public static Factory<FoodPlanRepository> create(MembersInjector<FoodPlanRepository> membersInjector) {  
    return new FoodPlanRepository_Factory(membersInjector);
  }
}
