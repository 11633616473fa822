/*
 * Fills the two injected fields of NutritionPlanStepFour. injectMembers asks each provider for a
 * value at the moment of the call, first the controller and then the user details, and writes each
 * value straight into the instance. The static helpers set one field each, so a caller can set a
 * single field without going through the providers.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodPlan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NutritionPlanStepFour_MembersInjector implements MembersInjector<NutritionPlanStepFour> {
  /**
   * Only the provider is held here. get() runs only inside injectMembers, so every injection of
   * another page asks the provider again.
   */
  private final Provider<BecomeProController> becomeProControllerProvider;

  private final Provider<UserDetails> userDetailsProvider;

  public NutritionPlanStepFour_MembersInjector(Provider<BecomeProController> becomeProControllerProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.becomeProControllerProvider = becomeProControllerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Does nothing beyond the constructor; it gives callers a static way to build the injector.
   */
  public static MembersInjector<NutritionPlanStepFour> create(
      Provider<BecomeProController> becomeProControllerProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new NutritionPlanStepFour_MembersInjector(becomeProControllerProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(NutritionPlanStepFour instance) {
    injectBecomeProController(instance, becomeProControllerProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodPlan.NutritionPlanStepFour.becomeProController")
  public static void injectBecomeProController(NutritionPlanStepFour instance,
      BecomeProController becomeProController) {
    // This is a direct field write, so the field on NutritionPlanStepFour cannot be private.
    instance.becomeProController = becomeProController;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodPlan.NutritionPlanStepFour.userDetails")
  public static void injectUserDetails(NutritionPlanStepFour instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
