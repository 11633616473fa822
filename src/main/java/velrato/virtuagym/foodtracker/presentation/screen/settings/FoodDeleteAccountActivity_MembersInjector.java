/*
 * Sets FoodDeleteAccountActivity's dependency fields through static setters, one per field, each
 * writing straight into a field of the activity. injectMembers does nothing, so the fields keep
 * their current values unless a caller invokes the static setters. The setters are independent of
 * each other, so their order does not matter.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.virtuagym.foodtracker.domain.api.brandedapp.FoodApiClient;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

@QualifierMetadata
@DaggerGenerated
public final class FoodDeleteAccountActivity_MembersInjector implements MembersInjector<FoodDeleteAccountActivity> {
  /**
   * Empty body: calling this alone leaves apiClient, navigator and the other fields untouched.
   */
  @Override
  public void injectMembers(FoodDeleteAccountActivity instance) {
  }

  /**
   * The annotation string records the fully qualified field this setter writes, and it must be
   * kept in step if that field is renamed or moved.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodDeleteAccountActivity.apiClient")
  public static void injectApiClient(FoodDeleteAccountActivity instance, FoodApiClient apiClient) {
    // Assigns the argument as given, with no null check, so a null apiClient is stored as null.
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodDeleteAccountActivity.navigator")
  public static void injectNavigator(FoodDeleteAccountActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodDeleteAccountActivity.networkDetector")
  public static void injectNetworkDetector(FoodDeleteAccountActivity instance,
      NetworkDetector networkDetector) {
    instance.networkDetector = networkDetector;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodDeleteAccountActivity.sessionHandler")
  public static void injectSessionHandler(FoodDeleteAccountActivity instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodDeleteAccountActivity.primaryColor")
  public static void injectPrimaryColor(FoodDeleteAccountActivity instance,
      PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }
}
