/*
 * Creates FoodInstanceListItemRepository objects for the injection graph. Each get() constructs a
 * new repository and runs the stored members injector on it, which sets its mapper before the
 * object is returned.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceListItemRepository_Factory
    implements Factory<FoodInstanceListItemRepository> {
  private final MembersInjector<FoodInstanceListItemRepository> membersInjector;

  public FoodInstanceListItemRepository_Factory(
      MembersInjector<FoodInstanceListItemRepository> membersInjector) {
    // This check is an assert, so it is enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodInstanceListItemRepository get() {
    FoodInstanceListItemRepository instance = new FoodInstanceListItemRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceListItemRepository> create(
      MembersInjector<FoodInstanceListItemRepository> membersInjector) {
    return new FoodInstanceListItemRepository_Factory(membersInjector);
  }
}
