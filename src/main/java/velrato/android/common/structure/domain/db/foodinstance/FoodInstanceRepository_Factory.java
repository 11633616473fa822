/*
 * Supplies repositories to the dependency graph. get() constructs one with the empty constructor
 * and then has the members injector fill its fields, so the mapper is set before the caller gets
 * the instance.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceRepository_Factory implements Factory<FoodInstanceRepository> {
  private final MembersInjector<FoodInstanceRepository> foodInstanceRepositoryMembersInjector;

  public FoodInstanceRepository_Factory(
      MembersInjector<FoodInstanceRepository> foodInstanceRepositoryMembersInjector) {
    assert foodInstanceRepositoryMembersInjector != null;
    this.foodInstanceRepositoryMembersInjector = foodInstanceRepositoryMembersInjector;
  }

  @Override
  public FoodInstanceRepository get() {
    // Builds a new instance on every call, since nothing is cached here.
    FoodInstanceRepository instance = new FoodInstanceRepository();
    // Queries rely on the mapper, so skipping this step would leave them with a null field.
    foodInstanceRepositoryMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceRepository> create(
      MembersInjector<FoodInstanceRepository> foodInstanceRepositoryMembersInjector) {
    return new FoodInstanceRepository_Factory(foodInstanceRepositoryMembersInjector);
  }
}
