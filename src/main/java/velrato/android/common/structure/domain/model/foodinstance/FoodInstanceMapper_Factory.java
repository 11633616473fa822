package velrato.android.common.structure.domain.model.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for the mapper: each get call builds a new FoodInstanceMapper and runs the
 * members injector on it, so its FoodPortionMapper field is set before the mapper is returned.
 */
public final class FoodInstanceMapper_Factory implements Factory<FoodInstanceMapper> {
  private final MembersInjector<FoodInstanceMapper> membersInjector;

  public FoodInstanceMapper_Factory(MembersInjector<FoodInstanceMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodInstanceMapper get() {
    FoodInstanceMapper instance = new FoodInstanceMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceMapper> create(
      MembersInjector<FoodInstanceMapper> membersInjector) {
    return new FoodInstanceMapper_Factory(membersInjector);
  }
}
