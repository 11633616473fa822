/*
 * Dagger Factory for FoodInstanceDayModel: it constructs the model with the no-argument
 * constructor, then lets the members injector set the repository and mapper fields before
 * returning it.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceDayModel_Factory implements Factory<FoodInstanceDayModel> {
  private final MembersInjector<FoodInstanceDayModel> membersInjector;

  public FoodInstanceDayModel_Factory(MembersInjector<FoodInstanceDayModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodInstanceDayModel get() {  
    FoodInstanceDayModel instance = new FoodInstanceDayModel();
    // Without this step every injected repository field would stay null and the first load would
    // fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceDayModel> create(MembersInjector<FoodInstanceDayModel> membersInjector) {  
    return new FoodInstanceDayModel_Factory(membersInjector);
  }
}
