/*
 * Builds FoodInstanceDialogPresenter instances for Dagger. Each get call creates a new presenter
 * through its no-argument constructor, then has the members injector fill its injected fields, so
 * every presenter returned already has its dependencies set.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceDialogPresenter_Factory implements Factory<FoodInstanceDialogPresenter> {
  private final MembersInjector<FoodInstanceDialogPresenter>
      foodInstanceDialogPresenterMembersInjector;

  public FoodInstanceDialogPresenter_Factory(
      MembersInjector<FoodInstanceDialogPresenter> foodInstanceDialogPresenterMembersInjector) {
    // Java assert checks run only when assertions are enabled.
    assert foodInstanceDialogPresenterMembersInjector != null;
    this.foodInstanceDialogPresenterMembersInjector = foodInstanceDialogPresenterMembersInjector;
  }

  @Override
  public FoodInstanceDialogPresenter get() {
    FoodInstanceDialogPresenter instance = new FoodInstanceDialogPresenter();
    foodInstanceDialogPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceDialogPresenter> create(
      MembersInjector<FoodInstanceDialogPresenter> foodInstanceDialogPresenterMembersInjector) {
    return new FoodInstanceDialogPresenter_Factory(foodInstanceDialogPresenterMembersInjector);
  }
}
