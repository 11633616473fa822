/*
 * Produces BluetoothDeviceBondInteractor objects for Dagger. get() constructs one with no
 * arguments, then injects eight device controllers (two Onyx variants, Go, Pulse, two InBody
 * variants, Accuniq and Tanita), an analytics interactor and a Context. Each write goes through a
 * static setter of BluetoothDeviceBondInteractor_MembersInjector, so the two classes must agree on
 * field names and types. A new interactor is returned on every call.
 */
package velrato.android.features.devices.domain.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.features.devices.domain.model.accuniq.AccuniqController;
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController;
import velrato.android.features.devices.domain.model.inbody.InbodyController;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulseController;
import velrato.android.features.devices.domain.model.tanita.TanitaController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothDeviceBondInteractor_Factory implements Factory<BluetoothDeviceBondInteractor> {
    /**
     * The ten Provider fields are filled once by the constructor and each is read once per get().
     */
    private Provider<NeoHealthOnyxController> neoHealthOnyxController;

    private Provider<NeoHealthOnyxSeController> neoHealthOnyxSeController;

    private Provider<NeoHealthGoController> neoHealthGoController;

    private Provider<NeoHealthPulseController> neoHealthPulseController;

    private Provider<InbodyController> inbodyController;

    private Provider<InbodyClassicController> inbodyClassicController;

    private Provider<AccuniqController> accuniqController;

    private Provider<TanitaController> tanitaController;

    /**
     * Supplies the analytics interactor injected after all controllers.
     */
    private Provider<AnalyticsInteractor> analyticsInteractor;

    /**
     * The injector's setter for this Context carries the Application qualifier, which names the
     * Context binding Dagger uses for this field.
     */
    private Provider<Context> context;

    public BluetoothDeviceBondInteractor_Factory(
            Provider<NeoHealthOnyxController> neoHealthOnyxController,
            Provider<NeoHealthOnyxSeController> neoHealthOnyxSeController,
            Provider<NeoHealthGoController> neoHealthGoController,
            Provider<NeoHealthPulseController> neoHealthPulseController,
            Provider<InbodyController> inbodyController,
            Provider<InbodyClassicController> inbodyClassicController,
            Provider<AccuniqController> accuniqController,
            Provider<TanitaController> tanitaController,
            Provider<AnalyticsInteractor> analyticsInteractor, Provider<Context> context) {
        this.neoHealthOnyxController = neoHealthOnyxController;
        this.neoHealthOnyxSeController = neoHealthOnyxSeController;
        this.neoHealthGoController = neoHealthGoController;
        this.neoHealthPulseController = neoHealthPulseController;
        this.inbodyController = inbodyController;
        this.inbodyClassicController = inbodyClassicController;
        this.accuniqController = accuniqController;
        this.tanitaController = tanitaController;
        this.analyticsInteractor = analyticsInteractor;
        this.context = context;
    }

    @Override
    public BluetoothDeviceBondInteractor get() {
        // The constructor has already run when injection starts, so it cannot use any of these
        // controllers.
        BluetoothDeviceBondInteractor instance = newInstance();
        // The controllers are injected first, in constructor parameter order. A throwing provider
        // aborts get() before the instance is returned.
        BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthOnyxController(instance, neoHealthOnyxController.get());
        BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthOnyxSeController(instance, neoHealthOnyxSeController.get());
        BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthGoController(instance, neoHealthGoController.get());
        BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthPulseController(instance, neoHealthPulseController.get());
        BluetoothDeviceBondInteractor_MembersInjector.injectInbodyController(instance, inbodyController.get());
        BluetoothDeviceBondInteractor_MembersInjector.injectInbodyClassicController(instance, inbodyClassicController.get());
        BluetoothDeviceBondInteractor_MembersInjector.injectAccuniqController(instance, accuniqController.get());
        BluetoothDeviceBondInteractor_MembersInjector.injectTanitaController(instance, tanitaController.get());
        // Analytics and then the Context are set last, after the eight controllers.
        BluetoothDeviceBondInteractor_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractor.get());
        BluetoothDeviceBondInteractor_MembersInjector.injectContext(instance, context.get());
        return instance;
    }

    /**
     * Returns a bare interactor with none of the ten fields set.
     */
    public static BluetoothDeviceBondInteractor newInstance() {
        return new BluetoothDeviceBondInteractor();
    }
}
