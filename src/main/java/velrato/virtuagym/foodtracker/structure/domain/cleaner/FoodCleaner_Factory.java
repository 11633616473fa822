/*
 * Builds FoodCleaner instances for Dagger: each get() constructs a new cleaner and has the members
 * injector fill its task fields before returning it, so callers of get() never receive an
 * uninjected cleaner.
 */
package velrato.virtuagym.foodtracker.structure.domain.cleaner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodCleaner_Factory implements Factory<FoodCleaner> {
  private final MembersInjector<FoodCleaner> membersInjector;

  public FoodCleaner_Factory(MembersInjector<FoodCleaner> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodCleaner get() {
    FoodCleaner instance = new FoodCleaner();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodCleaner> create(MembersInjector<FoodCleaner> membersInjector) {
    return new FoodCleaner_Factory(membersInjector);
  }
}
