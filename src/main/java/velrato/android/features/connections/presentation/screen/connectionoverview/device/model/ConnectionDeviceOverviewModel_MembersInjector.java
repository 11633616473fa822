/*
 * Fills the thirteen injectable fields of an existing ConnectionDeviceOverviewModel from one
 * Provider each. injectMembers asks every provider for a single value and passes it to a static
 * inject method whose body is one field assignment. ConnectionDeviceOverviewModel_Factory calls
 * those same static methods right after constructing the model. A change to a field's name or type
 * therefore reaches both classes through these methods. The injector keeps no state besides its
 * final providers and can fill any number of models.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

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

@QualifierMetadata
@DaggerGenerated
public final class ConnectionDeviceOverviewModel_MembersInjector implements MembersInjector<ConnectionDeviceOverviewModel> {
  /**
   * Can run on any model instance, including one already filled; each call overwrites all thirteen
   * fields with what the providers return at that moment.
   */
  @Override
  public void injectMembers(ConnectionDeviceOverviewModel instance) {
    // Calls follow constructor-parameter order with context last, even though injectContext is
    // declared first among the static methods. If one get() throws, the fields above it are
    // already written and the rest keep their prior values.
    injectUserDetails(instance, userDetailsProvider.get());
    injectOnyx(instance, onyxProvider.get());
    injectOnyxSe(instance, onyxSeProvider.get());
    injectGo(instance, goProvider.get());
    injectBeat(instance, beatProvider.get());
    injectPulse(instance, pulseProvider.get());
    // polarDeviceProvider, garminDeviceProvider, myzoneDeviceProvider and
    // otherOpenBluetoothDeviceProvider hold the same types that the factory names polarProvider,
    // garminProvider, myzoneProvider and otherBluetoothDeviceProvider.
    injectPolarDevice(instance, polarDeviceProvider.get());
    injectGarminDevice(instance, garminDeviceProvider.get());
    injectMyzoneDevice(instance, myzoneDeviceProvider.get());
    injectOtherOpenBluetoothDevice(instance, otherOpenBluetoothDeviceProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectBluetoothDeviceBondInteractor(instance, bluetoothDeviceBondInteractorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.context")
  public static void injectContext(ConnectionDeviceOverviewModel instance, Context context) {
    // Stores the Android Context as given; the injector keeps no reference to it afterwards,
    // holding only the provider.
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.userDetails")
  public static void injectUserDetails(ConnectionDeviceOverviewModel instance,
      UserDetails userDetails) {
    // Each inject method here writes one field directly, so the target field in
    // ConnectionDeviceOverviewModel must not be private. No value, null included, is rejected.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.neoHealthOnyx")
  public static void injectOnyx(ConnectionDeviceOverviewModel instance, NeoHealthOnyx neoHealthOnyx) {
    // These static methods drop the prefix the field names carry, so injectOnyx sets neoHealthOnyx
    // and injectGo sets neoHealthGo.
    instance.neoHealthOnyx = neoHealthOnyx;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.neoHealthOnyxSe")
  public static void injectOnyxSe(ConnectionDeviceOverviewModel instance,
      NeoHealthOnyxSe neoHealthOnyxSe) {
    instance.neoHealthOnyxSe = neoHealthOnyxSe;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.neoHealthGo")
  public static void injectGo(ConnectionDeviceOverviewModel instance, NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.neoHealthBeat")
  public static void injectBeat(ConnectionDeviceOverviewModel instance, NeoHealthBeat neoHealthBeat) {
    instance.neoHealthBeat = neoHealthBeat;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.neoHealthPulse")
  public static void injectPulse(ConnectionDeviceOverviewModel instance,
      NeoHealthPulse neoHealthPulse) {
    instance.neoHealthPulse = neoHealthPulse;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.polarDevice")
  public static void injectPolarDevice(ConnectionDeviceOverviewModel instance,
      PolarDevice polarDevice) {
    // The methods for PolarDevice, GarminDevice, MyzoneDevice and OtherOpenBluetoothDevice keep
    // the Device suffix in both method and field names, unlike the methods above.
    instance.polarDevice = polarDevice;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.garminDevice")
  public static void injectGarminDevice(ConnectionDeviceOverviewModel instance,
      GarminDevice garminDevice) {
    instance.garminDevice = garminDevice;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.myzoneDevice")
  public static void injectMyzoneDevice(ConnectionDeviceOverviewModel instance,
      MyzoneDevice myzoneDevice) {
    instance.myzoneDevice = myzoneDevice;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.otherOpenBluetoothDevice")
  public static void injectOtherOpenBluetoothDevice(ConnectionDeviceOverviewModel instance,
      OtherOpenBluetoothDevice otherOpenBluetoothDevice) {
    instance.otherOpenBluetoothDevice = otherOpenBluetoothDevice;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.clubFeatures")
  public static void injectClubFeatures(ConnectionDeviceOverviewModel instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel.bluetoothDeviceBondInteractor")
  public static void injectBluetoothDeviceBondInteractor(ConnectionDeviceOverviewModel instance,
      BluetoothDeviceBondInteractor bluetoothDeviceBondInteractor) {
    instance.bluetoothDeviceBondInteractor = bluetoothDeviceBondInteractor;
  }

  /**
   * The thirteen providers are final and assigned once in the constructor; injectMembers reads
   * each on every call instead of caching a value.
   */
  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<NeoHealthOnyx> onyxProvider;

  private final Provider<NeoHealthOnyxSe> onyxSeProvider;

  private final Provider<NeoHealthGo> goProvider;

  private final Provider<NeoHealthBeat> beatProvider;

  private final Provider<NeoHealthPulse> pulseProvider;

  private final Provider<PolarDevice> polarDeviceProvider;

  private final Provider<GarminDevice> garminDeviceProvider;

  private final Provider<MyzoneDevice> myzoneDeviceProvider;

  private final Provider<OtherOpenBluetoothDevice> otherOpenBluetoothDeviceProvider;

  private final Provider<ClubFeatures> clubFeaturesProvider;

  private final Provider<BluetoothDeviceBondInteractor> bluetoothDeviceBondInteractorProvider;

  /**
   * contextProvider is the last field and the last parameter, matching its place at the end of
   * injectMembers.
   */
  private final Provider<Context> contextProvider;

  /**
   * Parameter order is identical to ConnectionDeviceOverviewModel_Factory's constructor. All
   * thirteen Provider types differ, so passing arguments in the wrong order is a compile error
   * rather than a silent swap.
   */
  public ConnectionDeviceOverviewModel_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<NeoHealthOnyx> onyxProvider, Provider<NeoHealthOnyxSe> onyxSeProvider,
      Provider<NeoHealthGo> goProvider, Provider<NeoHealthBeat> beatProvider,
      Provider<NeoHealthPulse> pulseProvider, Provider<PolarDevice> polarDeviceProvider,
      Provider<GarminDevice> garminDeviceProvider, Provider<MyzoneDevice> myzoneDeviceProvider,
      Provider<OtherOpenBluetoothDevice> otherOpenBluetoothDeviceProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<BluetoothDeviceBondInteractor> bluetoothDeviceBondInteractorProvider,
      Provider<Context> contextProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.onyxProvider = onyxProvider;
    this.onyxSeProvider = onyxSeProvider;
    this.goProvider = goProvider;
    this.beatProvider = beatProvider;
    this.pulseProvider = pulseProvider;
    this.polarDeviceProvider = polarDeviceProvider;
    this.garminDeviceProvider = garminDeviceProvider;
    this.myzoneDeviceProvider = myzoneDeviceProvider;
    this.otherOpenBluetoothDeviceProvider = otherOpenBluetoothDeviceProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.bluetoothDeviceBondInteractorProvider = bluetoothDeviceBondInteractorProvider;
    this.contextProvider = contextProvider;
  }
}
