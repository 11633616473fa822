/*
 * Dagger factory that builds a FoodInstanceDayPresenter with its no-argument constructor and then
 * fills its fields through the given MembersInjector. Each get therefore returns a new, injected
 * instance.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceDayPresenter_Factory implements Factory<FoodInstanceDayPresenter> {
  private final MembersInjector<FoodInstanceDayPresenter> membersInjector;

  public FoodInstanceDayPresenter_Factory(MembersInjector<FoodInstanceDayPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodInstanceDayPresenter get() {  
    FoodInstanceDayPresenter instance = new FoodInstanceDayPresenter();
    // Injection has to follow construction; returning before it would hand out a presenter whose
    // injected fields are still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceDayPresenter> create(MembersInjector<FoodInstanceDayPresenter> membersInjector) {  
      return new FoodInstanceDayPresenter_Factory(membersInjector);
  }
}
