/*
 * Fills the ten injected fields of a BluetoothDeviceHeartRateInteractor: seven device objects, the
 * open-Bluetooth heart-rate controller, the NeoHealthGo heart-rate controller and a Context.
 * injectMembers takes one value from each stored Provider and hands it to the matching static
 * setter. BluetoothDeviceHeartRateInteractor_Factory calls the same setters after construction.
 * The setters assign the target's fields directly, so those fields must not be private. Their
 * names must match the InjectedFieldSignature strings, including one setter whose field name
 * differs from its method name.
 */
package velrato.android.features.devices.domain.heartrate;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.devices.domain.model.OpenBluetoothHeartRateController;
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse;
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice;
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice;
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice;
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BluetoothDeviceHeartRateInteractor_MembersInjector implements MembersInjector<BluetoothDeviceHeartRateInteractor> {
  /**
   * Each Provider is final and set once; the same injector can be reused for many interactors.
   */
  private final Provider<NeoHealthGo> neoHealthGoProvider;
  private final Provider<NeoHealthPulse> neoHealthPulseProvider;
  private final Provider<NeoHealthBeat> neoHealthBeatProvider;
  private final Provider<PolarDevice> polarDeviceProvider;
  private final Provider<GarminDevice> garminDeviceProvider;
  private final Provider<MyzoneDevice> myzoneDeviceProvider;
  private final Provider<OtherOpenBluetoothDevice> otherOpenBluetoothDeviceProvider;
  private final Provider<OpenBluetoothHeartRateController> openBluetoothHeartRateControllerProvider;
  private final Provider<NeoHealthGoHeartRateController> neoHealthGoHeartRateControllerProvider;
  private final Provider<Context> contextProvider;

  /**
   * Constructor parameters are stored unchanged; their order is the order in which injectMembers
   * applies them.
   */
  public BluetoothDeviceHeartRateInteractor_MembersInjector(Provider<NeoHealthGo> neoHealthGoProvider, Provider<NeoHealthPulse> neoHealthPulseProvider, Provider<NeoHealthBeat> neoHealthBeatProvider, Provider<PolarDevice> polarDeviceProvider, Provider<GarminDevice> garminDeviceProvider, Provider<MyzoneDevice> myzoneDeviceProvider, Provider<OtherOpenBluetoothDevice> otherOpenBluetoothDeviceProvider, Provider<OpenBluetoothHeartRateController> openBluetoothHeartRateControllerProvider, Provider<NeoHealthGoHeartRateController> neoHealthGoHeartRateControllerProvider, Provider<Context> contextProvider) {
    this.neoHealthGoProvider = neoHealthGoProvider;
    this.neoHealthPulseProvider = neoHealthPulseProvider;
    this.neoHealthBeatProvider = neoHealthBeatProvider;
    this.polarDeviceProvider = polarDeviceProvider;
    this.garminDeviceProvider = garminDeviceProvider;
    this.myzoneDeviceProvider = myzoneDeviceProvider;
    this.otherOpenBluetoothDeviceProvider = otherOpenBluetoothDeviceProvider;
    this.openBluetoothHeartRateControllerProvider = openBluetoothHeartRateControllerProvider;
    this.neoHealthGoHeartRateControllerProvider = neoHealthGoHeartRateControllerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as a MembersInjector.
   */
  public static MembersInjector<BluetoothDeviceHeartRateInteractor> create(Provider<NeoHealthGo> neoHealthGoProvider, Provider<NeoHealthPulse> neoHealthPulseProvider, Provider<NeoHealthBeat> neoHealthBeatProvider, Provider<PolarDevice> polarDeviceProvider, Provider<GarminDevice> garminDeviceProvider, Provider<MyzoneDevice> myzoneDeviceProvider, Provider<OtherOpenBluetoothDevice> otherOpenBluetoothDeviceProvider, Provider<OpenBluetoothHeartRateController> openBluetoothHeartRateControllerProvider, Provider<NeoHealthGoHeartRateController> neoHealthGoHeartRateControllerProvider, Provider<Context> contextProvider) {
    return new BluetoothDeviceHeartRateInteractor_MembersInjector(neoHealthGoProvider, neoHealthPulseProvider, neoHealthBeatProvider, polarDeviceProvider, garminDeviceProvider, myzoneDeviceProvider, otherOpenBluetoothDeviceProvider, openBluetoothHeartRateControllerProvider, neoHealthGoHeartRateControllerProvider, contextProvider);
  }

  @Override
  public void injectMembers(BluetoothDeviceHeartRateInteractor instance) {
    // Each Provider is queried exactly once per target. The sequence runs top to bottom, so a
    // throwing provider leaves the later fields untouched.
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
    injectNeoHealthPulse(instance, neoHealthPulseProvider.get());
    injectNeoHealthBeat(instance, neoHealthBeatProvider.get());
    injectPolarDevice(instance, polarDeviceProvider.get());
    injectGarminDevice(instance, garminDeviceProvider.get());
    injectMyzoneDevice(instance, myzoneDeviceProvider.get());
    injectOtherOpenBluetoothDevice(instance, otherOpenBluetoothDeviceProvider.get());
    injectOpenBluetoothHeartRateController(instance, openBluetoothHeartRateControllerProvider.get());
    // The value from the NeoHealthGo heart-rate controller provider ends up in the field
    // goHeartRateController.
    injectNeoHealthGoHeartRateController(instance, neoHealthGoHeartRateControllerProvider.get());
    // The Context is set last, after every device and controller field has been filled.
    injectContext(instance, contextProvider.get());
  }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.neoHealthGo")
    public static void injectNeoHealthGo(BluetoothDeviceHeartRateInteractor instance, NeoHealthGo neoHealthGo) {
        // Stores the NeoHealthGo device object with no null check, replacing any earlier value.
        instance.neoHealthGo = neoHealthGo;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.neoHealthPulse")
    public static void injectNeoHealthPulse(BluetoothDeviceHeartRateInteractor instance, NeoHealthPulse neoHealthPulse) {
        // Assigns the pulse device field; this is the second field written by injectMembers.
        instance.neoHealthPulse = neoHealthPulse;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.neoHealthBeat")
    public static void injectNeoHealthBeat(BluetoothDeviceHeartRateInteractor instance, NeoHealthBeat neoHealthBeat) {
        // Assigns the beat device field directly on the target.
        instance.neoHealthBeat = neoHealthBeat;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.polarDevice")
    public static void injectPolarDevice(BluetoothDeviceHeartRateInteractor instance, PolarDevice polarDevice) {
        // Writes the Polar device object into the interactor.
        instance.polarDevice = polarDevice;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.garminDevice")
    public static void injectGarminDevice(BluetoothDeviceHeartRateInteractor instance, GarminDevice garminDevice) {
        // Writes the Garmin device object; like the other device setters, it only assigns.
        instance.garminDevice = garminDevice;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.myzoneDevice")
    public static void injectMyzoneDevice(BluetoothDeviceHeartRateInteractor instance, MyzoneDevice myzoneDevice) {
        // Stores the Myzone device object.
        instance.myzoneDevice = myzoneDevice;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.otherOpenBluetoothDevice")
    public static void injectOtherOpenBluetoothDevice(BluetoothDeviceHeartRateInteractor instance,
            OtherOpenBluetoothDevice otherOpenBluetoothDevice) {
        // Stores the catch-all open Bluetooth device used for devices that are not one of the
        // named types above.
        instance.otherOpenBluetoothDevice = otherOpenBluetoothDevice;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.openBluetoothHeartRateController")
    public static void injectOpenBluetoothHeartRateController(BluetoothDeviceHeartRateInteractor instance,
            OpenBluetoothHeartRateController openBluetoothHeartRateController) {
        // Writes the open-Bluetooth heart-rate controller, which the factory takes from a provider
        // whose object already has its Context set.
        instance.openBluetoothHeartRateController = openBluetoothHeartRateController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.goHeartRateController")
    public static void injectNeoHealthGoHeartRateController(BluetoothDeviceHeartRateInteractor instance,
            NeoHealthGoHeartRateController neoHealthGoHeartRateController) {
        // The target field is goHeartRateController, as the annotation records. Renaming that
        // field means changing this assignment and the signature string together.
        instance.goHeartRateController = neoHealthGoHeartRateController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor.context")
    public static void injectContext(BluetoothDeviceHeartRateInteractor instance, Context context) {
        // Sets the Context. Unlike the bond interactor's and open controller's setters, this one
        // has no Application qualifier.
        instance.context = context;
    }
}
