/*
 * Sets the four injected fields of a FoodProgressLoggingActivity: user details, an
 * external-devices navigator and two Onyx device models. Providers passed to the constructor are
 * kept, and each is read once per injectMembers call. Each value goes through a static inject
 * method that assigns exactly one field.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress.log;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodProgressLoggingActivity_MembersInjector implements MembersInjector<FoodProgressLoggingActivity> {
  @Override
  public void injectMembers(FoodProgressLoggingActivity instance) {
    // One get() per provider per call, in this order. A null value is stored as is, and a provider
    // that throws leaves the remaining fields untouched.
    injectUserDetails(instance, userDetailsProvider.get());
    injectNavigatorExternalDevices(instance, navigatorExternalDevicesProvider.get());
    injectNeoHealthOnyx(instance, neoHealthOnyxProvider.get());
    injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
  }

  /**
   * Kept for the injector's lifetime, so repeated injectMembers calls draw values from the same
   * providers; those providers decide whether each call returns the same object.
   */
  private Provider<UserDetails> userDetailsProvider;

  private Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider;

  private Provider<NeoHealthOnyx> neoHealthOnyxProvider;

  private Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;

  public FoodProgressLoggingActivity_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider,
      Provider<NeoHealthOnyx> neoHealthOnyxProvider,
      Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.navigatorExternalDevicesProvider = navigatorExternalDevicesProvider;
    this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity.userDetails")
  public static void injectUserDetails(FoodProgressLoggingActivity instance,
      UserDetails userDetails) {
    // A plain assignment with no check; the activity field must be reachable from this package.
    instance.userDetails = userDetails;
  }

  /**
   * The field signature names navigatorNeoHealth, the field this method actually writes, even
   * though the method and its parameter are called navigatorExternalDevices. This string and the
   * assignment below must stay in step with the activity's field name.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity.navigatorNeoHealth")
  public static void injectNavigatorExternalDevices(FoodProgressLoggingActivity instance,
      NavigatorExternalDevices navigatorExternalDevices) {
    instance.navigatorNeoHealth = navigatorExternalDevices;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity.neoHealthOnyx")
  public static void injectNeoHealthOnyx(FoodProgressLoggingActivity instance,
      NeoHealthOnyx neoHealthOnyx) {
    instance.neoHealthOnyx = neoHealthOnyx;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity.neoHealthOnyxSe")
  public static void injectNeoHealthOnyxSe(FoodProgressLoggingActivity instance,
      NeoHealthOnyxSe neoHealthOnyxSe) {
    instance.neoHealthOnyxSe = neoHealthOnyxSe;
  }
}
