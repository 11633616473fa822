/*
 * Supplies data mappers to the dependency graph. get() builds one with the no-argument constructor
 * and then runs the members injector on it, so the mapper field is filled before the caller
 * receives the instance.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceDataMapper_Factory implements Factory<FoodInstanceDataMapper> {
  private final MembersInjector<FoodInstanceDataMapper> foodInstanceDataMapperMembersInjector;

  public FoodInstanceDataMapper_Factory(
      MembersInjector<FoodInstanceDataMapper> foodInstanceDataMapperMembersInjector) {
    assert foodInstanceDataMapperMembersInjector != null;
    this.foodInstanceDataMapperMembersInjector = foodInstanceDataMapperMembersInjector;
  }

  @Override
  public FoodInstanceDataMapper get() {
    // Builds a new instance on every call, since nothing is cached here.
    FoodInstanceDataMapper instance = new FoodInstanceDataMapper();
    // Injection happens after construction, so the constructor itself can't use injected fields.
    foodInstanceDataMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceDataMapper> create(
      MembersInjector<FoodInstanceDataMapper> foodInstanceDataMapperMembersInjector) {
    return new FoodInstanceDataMapper_Factory(foodInstanceDataMapperMembersInjector);
  }
}
