/*
 * Builds FoodPortionDataMapper instances for the dependency graph. Each get call creates a new
 * mapper through its empty constructor and then lets the members injector fill its fields.
 */
package velrato.android.common.structure.domain.db.foodportion;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPortionDataMapper_Factory implements Factory<FoodPortionDataMapper> {
  private final MembersInjector<FoodPortionDataMapper> membersInjector;

  public FoodPortionDataMapper_Factory(MembersInjector<FoodPortionDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodPortionDataMapper get() {  
    FoodPortionDataMapper instance = new FoodPortionDataMapper();
    // Fields are filled only after construction, so the constructor cannot rely on
    // mFoodInstanceDataMapper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodPortionDataMapper> create(MembersInjector<FoodPortionDataMapper> membersInjector) {  
    return new FoodPortionDataMapper_Factory(membersInjector);
  }
}
