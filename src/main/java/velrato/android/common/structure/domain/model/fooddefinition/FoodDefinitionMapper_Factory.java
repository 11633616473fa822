/*
 * Dagger factory that creates a FoodDefinitionMapper with its no-argument constructor and then
 * runs the members injector on it. Each mapper it returns therefore already has its
 * FoodPortionMapper set. create wraps an injector in a new factory.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodDefinitionMapper_Factory implements Factory<FoodDefinitionMapper> {
  private final MembersInjector<FoodDefinitionMapper> membersInjector;

  public FoodDefinitionMapper_Factory(MembersInjector<FoodDefinitionMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodDefinitionMapper get() {
    FoodDefinitionMapper instance = new FoodDefinitionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodDefinitionMapper> create(
      MembersInjector<FoodDefinitionMapper> membersInjector) {
    return new FoodDefinitionMapper_Factory(membersInjector);
  }
}
