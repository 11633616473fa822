/*
 * Supplies BluetoothDeviceHeartRateInteractor objects for Dagger. get() builds one with the
 * no-argument constructor, then injects ten dependencies through the static setters of
 * BluetoothDeviceHeartRateInteractor_MembersInjector. Seven of them are device objects
 * (NeoHealthGo, Pulse, Beat, Polar, Garmin, Myzone and other open Bluetooth devices), two are
 * heart-rate controllers, and the last is a Context. Every call produces a separate interactor,
 * while whether the injected devices are shared depends on each Provider's binding.
 */
package velrato.android.features.devices.domain.heartrate;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothDeviceHeartRateInteractor_Factory implements Factory<BluetoothDeviceHeartRateInteractor> {
    /**
     * The ten Provider fields are assigned once in the constructor and read on every get().
     */
    private Provider<NeoHealthGo> neoHealthGo;

    private Provider<NeoHealthPulse> neoHealthPulse;

    private Provider<NeoHealthBeat> neoHealthBeat;

    private Provider<PolarDevice> polarDevice;

    private Provider<GarminDevice> garminDevice;

    private Provider<MyzoneDevice> myzoneDevice;

    private Provider<OtherOpenBluetoothDevice> otherOpenBluetoothDevice;

    /**
     * Supplies the shared open-Bluetooth heart-rate controller; its own factory appears later in
     * this package.
     */
    private Provider<OpenBluetoothHeartRateController> openBluetoothHeartRateController;

    /**
     * Feeds the interactor field named goHeartRateController, not one named after this Provider.
     */
    private Provider<NeoHealthGoHeartRateController> neoHealthGoHeartRateController;

    /**
     * The Context is the last dependency taken and the last one injected.
     */
    private Provider<Context> context;

    public BluetoothDeviceHeartRateInteractor_Factory(Provider<NeoHealthGo> neoHealthGo,
            Provider<NeoHealthPulse> neoHealthPulse, Provider<NeoHealthBeat> neoHealthBeat,
            Provider<PolarDevice> polarDevice, Provider<GarminDevice> garminDevice,
            Provider<MyzoneDevice> myzoneDevice,
            Provider<OtherOpenBluetoothDevice> otherOpenBluetoothDevice,
            Provider<OpenBluetoothHeartRateController> openBluetoothHeartRateController,
            Provider<NeoHealthGoHeartRateController> neoHealthGoHeartRateController,
            Provider<Context> context) {
        this.neoHealthGo = neoHealthGo;
        this.neoHealthPulse = neoHealthPulse;
        this.neoHealthBeat = neoHealthBeat;
        this.polarDevice = polarDevice;
        this.garminDevice = garminDevice;
        this.myzoneDevice = myzoneDevice;
        this.otherOpenBluetoothDevice = otherOpenBluetoothDevice;
        this.openBluetoothHeartRateController = openBluetoothHeartRateController;
        this.neoHealthGoHeartRateController = neoHealthGoHeartRateController;
        this.context = context;
    }

    @Override
    public BluetoothDeviceHeartRateInteractor get() {
        // The instance exists before any field is set, so nothing in its constructor can reach the
        // devices or controllers.
        BluetoothDeviceHeartRateInteractor instance = newInstance();
        // Device objects are injected first, in constructor parameter order. If a provider throws,
        // the rest are skipped and no instance is returned.
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectNeoHealthGo(instance, neoHealthGo.get());
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectNeoHealthPulse(instance, neoHealthPulse.get());
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectNeoHealthBeat(instance, neoHealthBeat.get());
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectPolarDevice(instance, polarDevice.get());
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectGarminDevice(instance, garminDevice.get());
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectMyzoneDevice(instance, myzoneDevice.get());
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectOtherOpenBluetoothDevice(instance, otherOpenBluetoothDevice.get());
        // The controllers follow the devices; the object from the OpenBluetoothHeartRateController
        // provider comes with its own Context already injected by that controller's factory.
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectOpenBluetoothHeartRateController(instance, openBluetoothHeartRateController.get());
        // The injector's setter writes this value into the field goHeartRateController.
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectNeoHealthGoHeartRateController(instance, neoHealthGoHeartRateController.get());
        BluetoothDeviceHeartRateInteractor_MembersInjector.injectContext(instance, context.get());
        return instance;
    }

    /**
     * Gives a bare interactor; any caller using this alone must inject the ten fields itself.
     */
    public static BluetoothDeviceHeartRateInteractor newInstance() {
        return new BluetoothDeviceHeartRateInteractor();
    }
}
