/*
 * Creates FoodSyncPrioritizer instances for Dagger: get calls the empty constructor, then has the
 * supplied MembersInjector fill the task fields before returning, so callers never receive an
 * uninjected instance.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodSyncPrioritizer_Factory implements Factory<FoodSyncPrioritizer> {
  private final MembersInjector<FoodSyncPrioritizer> membersInjector;

  public FoodSyncPrioritizer_Factory(MembersInjector<FoodSyncPrioritizer> membersInjector) {  
    // The assert checks only when JVM assertions are enabled; otherwise a null injector fails
    // later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodSyncPrioritizer get() {  
    FoodSyncPrioritizer instance = new FoodSyncPrioritizer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodSyncPrioritizer> create(MembersInjector<FoodSyncPrioritizer> membersInjector) {  
      return new FoodSyncPrioritizer_Factory(membersInjector);
  }
}
