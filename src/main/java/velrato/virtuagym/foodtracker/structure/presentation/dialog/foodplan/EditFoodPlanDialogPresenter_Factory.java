/*
 * Dagger Factory that builds EditFoodPlanDialogPresenter by calling its no-argument constructor
 * and then handing the instance to the members injector, which fills the injected fields.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EditFoodPlanDialogPresenter_Factory implements Factory<EditFoodPlanDialogPresenter> {
  private final MembersInjector<EditFoodPlanDialogPresenter> membersInjector;

  public EditFoodPlanDialogPresenter_Factory(MembersInjector<EditFoodPlanDialogPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EditFoodPlanDialogPresenter get() {  
    // Injection must follow construction because the repository and converter are fields, not
    // constructor parameters; without it both would stay null.
    EditFoodPlanDialogPresenter instance = new EditFoodPlanDialogPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EditFoodPlanDialogPresenter> create(MembersInjector<EditFoodPlanDialogPresenter> membersInjector) {  
    return new EditFoodPlanDialogPresenter_Factory(membersInjector);
  }
}
