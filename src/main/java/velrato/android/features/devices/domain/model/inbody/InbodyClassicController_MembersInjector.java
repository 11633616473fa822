/*
 * Writes the Inbody570Classic device, lifecycle, measurement bus and user details into an
 * InbodyClassicController. injectMembers draws a value from each provider passed to the
 * constructor and forwards it to a static setter. InbodyClassicController_Factory calls the same
 * setters after it constructs a controller, so the two paths write identical fields. Since the
 * setters assign the fields directly from another class, those fields cannot be private in
 * InbodyClassicController.
 */
package velrato.android.features.devices.domain.model.inbody;

import androidx.lifecycle.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic;

import javax.inject.Provider;

/**
 * Sets the four injected fields on an existing InbodyClassicController.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InbodyClassicController_MembersInjector implements MembersInjector<InbodyClassicController> {
    public InbodyClassicController_MembersInjector(
            Provider<Inbody570Classic> inbody570ClassicProvider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.inbody570ClassicProvider = inbody570ClassicProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public void injectMembers(InbodyClassicController instance) {
        // Providers are read one at a time in this order. If one throws, the controller keeps the
        // fields already written and its previous values for the rest.
        injectInbody570Classic(instance, inbody570ClassicProvider.get());
        injectLifecycle(instance, lifecycleProvider.get());
        injectBodyScanMeasurementBus(instance, bodyScanMeasurementBusProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
    }

    // The annotation holds the full name of the field set here. The argument is stored as is, null
    // included, and any earlier value is overwritten.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.InbodyClassicController.inbody570Classic")
    public static void injectInbody570Classic(InbodyClassicController instance,
            Inbody570Classic inbody570Classic) {
        instance.inbody570Classic = inbody570Classic;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.InbodyClassicController.lifecycle")
    public static void injectLifecycle(InbodyClassicController instance, Lifecycle lifecycle) {
        instance.lifecycle = lifecycle;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.InbodyClassicController.bodyScanMeasurementBus")
    public static void injectBodyScanMeasurementBus(InbodyClassicController instance,
            BodyScanMeasurementBus bodyScanMeasurementBus) {
        instance.bodyScanMeasurementBus = bodyScanMeasurementBus;
    }

    // Calling injectMembers twice on the same controller replaces all four fields with whatever
    // the providers return on the second call.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.InbodyClassicController.userDetails")
    public static void injectUserDetails(InbodyClassicController instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    // Read only by injectMembers; the static setters never use them.
    private final Provider<Inbody570Classic> inbody570ClassicProvider;

    private final Provider<Lifecycle> lifecycleProvider;

    private final Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;

    private final Provider<UserDetails> userDetailsProvider;
}
