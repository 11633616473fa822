/*
 * Creates FoodInstanceResponseMapper instances for Dagger. Each get() call constructs a new
 * mapper, then fills its parser and mapper fields through the members injector before returning
 * it.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceResponseMapper_Factory implements Factory<FoodInstanceResponseMapper> {
  private final MembersInjector<FoodInstanceResponseMapper> foodInstanceResponseMapperMembersInjector;

  public FoodInstanceResponseMapper_Factory(MembersInjector<FoodInstanceResponseMapper> foodInstanceResponseMapperMembersInjector) {  
    assert foodInstanceResponseMapperMembersInjector != null;
    this.foodInstanceResponseMapperMembersInjector = foodInstanceResponseMapperMembersInjector;
  }

  @Override
  public FoodInstanceResponseMapper get() {  
    // The constructor sets nothing itself; without the injectMembers call that follows,
    // mApiResponseParser and mFoodInstanceMapper would stay null and the mapping function would
    // fail when it runs.
    FoodInstanceResponseMapper instance = new FoodInstanceResponseMapper();
    foodInstanceResponseMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<FoodInstanceResponseMapper> create(MembersInjector<FoodInstanceResponseMapper> foodInstanceResponseMapperMembersInjector) {  
    return new FoodInstanceResponseMapper_Factory(foodInstanceResponseMapperMembersInjector);
  }
}
