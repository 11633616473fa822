/*
 * Injects four dependencies into an already built NeoHealthGoController: the command factory, the
 * NeoHealthGo device model, the distance unit and the user details. injectMembers fetches one
 * value from each provider and passes it to the matching static setter, which writes the
 * controller's field directly. NeoHealthGoController_Factory bypasses injectMembers and calls the
 * same static setters, so both paths fill the same four fields in the same order.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoController_MembersInjector implements MembersInjector<NeoHealthGoController> {
  /**
   * The injector holds providers, not values, so each injection pass resolves the dependencies
   * afresh.
   */
  private final Provider<NeoHealthGoCommandFactory> commandFactoryProvider;
  private final Provider<NeoHealthGo> neoHealthGoProvider;
  private final Provider<DistanceUnit> distanceUnitProvider;
  private final Provider<UserDetails> userDetailsProvider;

  public NeoHealthGoController_MembersInjector(Provider<NeoHealthGoCommandFactory> commandFactoryProvider, Provider<NeoHealthGo> neoHealthGoProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<UserDetails> userDetailsProvider) {
    this.commandFactoryProvider = commandFactoryProvider;
    this.neoHealthGoProvider = neoHealthGoProvider;
    this.distanceUnitProvider = distanceUnitProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Only stores the providers; creating the injector has no effect on any controller.
   */
  public static MembersInjector<NeoHealthGoController> create(Provider<NeoHealthGoCommandFactory> commandFactoryProvider, Provider<NeoHealthGo> neoHealthGoProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<UserDetails> userDetailsProvider) {
    return new NeoHealthGoController_MembersInjector(commandFactoryProvider, neoHealthGoProvider, distanceUnitProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(NeoHealthGoController instance) {
    // The order matches the factory's get(): command factory, device, distance unit, user details.
    // No setter reads another field, so the order creates no dependency between them.
    injectCommandFactory(instance, commandFactoryProvider.get());
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
    injectDistanceUnit(instance, distanceUnitProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * Writes the value as given, including null, with no check.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController.commandFactory")
  public static void injectCommandFactory(
      NeoHealthGoController instance, NeoHealthGoCommandFactory commandFactory) {
    instance.commandFactory = commandFactory;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController.neoHealthGo")
  public static void injectNeoHealthGo(NeoHealthGoController instance, NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController.distanceUnit")
  public static void injectDistanceUnit(NeoHealthGoController instance, DistanceUnit distanceUnit) {
    instance.distanceUnit = distanceUnit;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController.userDetails")
  public static void injectUserDetails(NeoHealthGoController instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
