/*
 * Fills the three injected fields of an AccuniqController that already exists. It does this either
 * through injectMembers with its own providers or through the static setters, which
 * AccuniqController_Factory also calls after building an instance itself. The setters assign the
 * fields directly, so those fields in AccuniqController must not be private.
 */
package velrato.android.features.devices.domain.model.accuniq;

import androidx.lifecycle.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AccuniqController_MembersInjector implements MembersInjector<AccuniqController> {
    public AccuniqController_MembersInjector(Provider<AccuniqBC380> accuniqBC380Provider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider) {
        this.accuniqBC380Provider = accuniqBC380Provider;
        this.lifecycleProvider = lifecycleProvider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
    }

    @Override
    public void injectMembers(AccuniqController instance) {
        // Fields are written in the order device, lifecycle, bus, and each provider is asked once
        // per call. A throw from a later provider leaves the earlier fields already set on the
        // caller's instance.
        injectAccuniqBC380(instance, accuniqBC380Provider.get());
        injectLifecycle(instance, lifecycleProvider.get());
        injectBodyScanMeasurementBus(instance, bodyScanMeasurementBusProvider.get());
    }

    // The annotation records the full name of the field this setter writes. Whatever is passed,
    // null included, is stored without a check.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.accuniq.AccuniqController.accuniqBC380")
    public static void injectAccuniqBC380(AccuniqController instance, AccuniqBC380 accuniqBC380) {
        instance.accuniqBC380 = accuniqBC380;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.accuniq.AccuniqController.lifecycle")
    public static void injectLifecycle(AccuniqController instance, Lifecycle lifecycle) {
        instance.lifecycle = lifecycle;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.accuniq.AccuniqController.bodyScanMeasurementBus")
    public static void injectBodyScanMeasurementBus(AccuniqController instance,
            BodyScanMeasurementBus bodyScanMeasurementBus) {
        instance.bodyScanMeasurementBus = bodyScanMeasurementBus;
    }

    // Held final and read only in injectMembers; the static setters ignore these providers.
    private final Provider<AccuniqBC380> accuniqBC380Provider;

    private final Provider<Lifecycle> lifecycleProvider;

    private final Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;
}
