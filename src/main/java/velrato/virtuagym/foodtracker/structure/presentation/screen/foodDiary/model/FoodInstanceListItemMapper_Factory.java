/*
 * Builds a FoodInstanceListItemMapper on demand. get() calls the public no-argument constructor
 * and then runs the stored members injector, so each call returns a new, fully injected mapper
 * rather than a shared one.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceListItemMapper_Factory implements Factory<FoodInstanceListItemMapper> {
  private final MembersInjector<FoodInstanceListItemMapper> membersInjector;

  public FoodInstanceListItemMapper_Factory(
      MembersInjector<FoodInstanceListItemMapper> membersInjector) {
    // This is an assert-only check. With assertions off, a null injector surfaces at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodInstanceListItemMapper get() {
    FoodInstanceListItemMapper instance = new FoodInstanceListItemMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceListItemMapper> create(
      MembersInjector<FoodInstanceListItemMapper> membersInjector) {
    return new FoodInstanceListItemMapper_Factory(membersInjector);
  }
}
