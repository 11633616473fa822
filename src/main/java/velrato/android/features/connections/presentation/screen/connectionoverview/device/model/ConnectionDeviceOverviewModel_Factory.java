/*
 * Builds a ConnectionDeviceOverviewModel and fills its thirteen dependencies: user details, nine
 * device models, club features, a Bluetooth bond interactor and an Android Context. get() calls
 * the no-argument constructor via newInstance(). It then passes one value from each stored
 * provider to the matching static method of ConnectionDeviceOverviewModel_MembersInjector, which
 * assigns the field. Wiring is done only through direct field writes, so the model has no
 * constructor arguments to keep in sync, only field names.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor;
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse;
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice;
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice;
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice;
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionDeviceOverviewModel_Factory implements Factory<ConnectionDeviceOverviewModel> {
  private Provider<UserDetails> userDetailsProvider;

  /**
   * The nine device providers that follow each carry a distinct type, so none can be passed in
   * another's place without a compile error.
   */
  private Provider<NeoHealthOnyx> onyxProvider;

  private Provider<NeoHealthOnyxSe> onyxSeProvider;

  private Provider<NeoHealthGo> goProvider;

  private Provider<NeoHealthBeat> beatProvider;

  private Provider<NeoHealthPulse> pulseProvider;

  private Provider<PolarDevice> polarProvider;

  private Provider<GarminDevice> garminProvider;

  private Provider<MyzoneDevice> myzoneProvider;

  private Provider<OtherOpenBluetoothDevice> otherBluetoothDeviceProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<BluetoothDeviceBondInteractor> bondInteractorProvider;

  private Provider<Context> contextProvider;

  /**
   * Parameter order matches the field order, the order of inject calls in get(), and the order
   * ConnectionDeviceOverviewModel_MembersInjector's constructor uses.
   */
  public ConnectionDeviceOverviewModel_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<NeoHealthOnyx> onyxProvider, Provider<NeoHealthOnyxSe> onyxSeProvider,
      Provider<NeoHealthGo> goProvider, Provider<NeoHealthBeat> beatProvider,
      Provider<NeoHealthPulse> pulseProvider, Provider<PolarDevice> polarProvider,
      Provider<GarminDevice> garminProvider, Provider<MyzoneDevice> myzoneProvider,
      Provider<OtherOpenBluetoothDevice> otherBluetoothDeviceProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<BluetoothDeviceBondInteractor> bondInteractorProvider,
      Provider<Context> contextProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.onyxProvider = onyxProvider;
    this.onyxSeProvider = onyxSeProvider;
    this.goProvider = goProvider;
    this.beatProvider = beatProvider;
    this.pulseProvider = pulseProvider;
    this.polarProvider = polarProvider;
    this.garminProvider = garminProvider;
    this.myzoneProvider = myzoneProvider;
    this.otherBluetoothDeviceProvider = otherBluetoothDeviceProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.bondInteractorProvider = bondInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionDeviceOverviewModel get() {
    ConnectionDeviceOverviewModel instance = newInstance();
    // Fields are set in this order with context last. If any get() throws, the model is not
    // returned, and the fields already set are lost with the half-built instance.
    ConnectionDeviceOverviewModel_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectOnyx(instance, onyxProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectOnyxSe(instance, onyxSeProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectGo(instance, goProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectBeat(instance, beatProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectPulse(instance, pulseProvider.get());
    // Here the provider fields are polarProvider, garminProvider, myzoneProvider and
    // otherBluetoothDeviceProvider. The injector's fields for the same types have longer names,
    // but both feed the same static inject methods.
    ConnectionDeviceOverviewModel_MembersInjector.injectPolarDevice(instance, polarProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectGarminDevice(instance, garminProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectMyzoneDevice(instance, myzoneProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectOtherOpenBluetoothDevice(instance, otherBluetoothDeviceProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    ConnectionDeviceOverviewModel_MembersInjector.injectBluetoothDeviceBondInteractor(instance, bondInteractorProvider.get());
    // The Context comes from its own provider, and which Context it is depends entirely on the
    // binding that supplies it.
    ConnectionDeviceOverviewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ConnectionDeviceOverviewModel newInstance() {
    return new ConnectionDeviceOverviewModel();
  }
}
