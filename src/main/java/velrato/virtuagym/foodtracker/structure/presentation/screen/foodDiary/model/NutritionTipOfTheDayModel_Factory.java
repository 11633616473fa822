/*
 * Supplies NutritionTipOfTheDayModel instances. get() constructs one with the public constructor
 * and runs the stored members injector on it, so the model's injected fields are set before it is
 * returned.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NutritionTipOfTheDayModel_Factory implements Factory<NutritionTipOfTheDayModel> {
  private final MembersInjector<NutritionTipOfTheDayModel> membersInjector;

  public NutritionTipOfTheDayModel_Factory(
      MembersInjector<NutritionTipOfTheDayModel> membersInjector) {
    // This is an assert-only guard. With assertions off, a null injector fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NutritionTipOfTheDayModel get() {
    NutritionTipOfTheDayModel instance = new NutritionTipOfTheDayModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NutritionTipOfTheDayModel> create(
      MembersInjector<NutritionTipOfTheDayModel> membersInjector) {
    return new NutritionTipOfTheDayModel_Factory(membersInjector);
  }
}
