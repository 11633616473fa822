/*
 * Produces NeoHealthGoController objects: get() calls the no-argument constructor, then hands each
 * of four providers' values to the static setters of NeoHealthGoController_MembersInjector. The
 * command factory, device model, distance unit and user details are fetched in that order, one
 * provider call each, every time get() runs.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthGoController_Factory implements Factory<NeoHealthGoController> {
  /**
   * Kept per instance; nothing is fetched from these providers until get() is called.
   */
  private Provider<NeoHealthGoCommandFactory> commandFactoryProvider;

  private Provider<NeoHealthGo> goProvider;

  private Provider<DistanceUnit> distanceUnitProvider;

  private Provider<UserDetails> userDetailsProvider;

  public NeoHealthGoController_Factory(Provider<NeoHealthGoCommandFactory> commandFactoryProvider,
      Provider<NeoHealthGo> goProvider, Provider<DistanceUnit> distanceUnitProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.commandFactoryProvider = commandFactoryProvider;
    this.goProvider = goProvider;
    this.distanceUnitProvider = distanceUnitProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public NeoHealthGoController get() {
    // The new controller's four fields stay null inside its constructor because injection only
    // starts after newInstance returns.
    NeoHealthGoController instance = newInstance();
    NeoHealthGoController_MembersInjector.injectCommandFactory(instance, commandFactoryProvider.get());
    NeoHealthGoController_MembersInjector.injectNeoHealthGo(instance, goProvider.get());
    NeoHealthGoController_MembersInjector.injectDistanceUnit(instance, distanceUnitProvider.get());
    NeoHealthGoController_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static NeoHealthGoController newInstance() {
    return new NeoHealthGoController();
  }
}
