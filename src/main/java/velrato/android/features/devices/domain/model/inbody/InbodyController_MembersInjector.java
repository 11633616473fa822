/*
 * Injects a Context, user details, an Inbody570 device and the measurement bus into an existing
 * InbodyController. injectMembers pulls one value from each provider held since construction and
 * passes it to the matching static setter. InbodyController_Factory relies on those same setters
 * after calling the constructor. The setters write the fields directly, so they must be reachable
 * from this class in the same package.
 */
package velrato.android.features.devices.domain.model.inbody;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InbodyController_MembersInjector implements MembersInjector<InbodyController> {
    public InbodyController_MembersInjector(Provider<Context> contextProvider,
            Provider<UserDetails> userDetailsProvider, Provider<Inbody570> inbody570Provider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider) {
        this.contextProvider = contextProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.inbody570Provider = inbody570Provider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
    }

    @Override
    public void injectMembers(InbodyController instance) {
        // This order matches the factory's. A provider that throws leaves the fields set before it
        // in place on the caller's controller.
        injectContext(instance, contextProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
        injectInbody570(instance, inbody570Provider.get());
        injectBodyScanMeasurementBus(instance, bodyScanMeasurementBusProvider.get());
    }

    // The Application qualifier mirrors the one on the target field and marks that the Context
    // bound under that qualifier is the one meant here.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.InbodyController.context")
    @Application
    public static void injectContext(InbodyController instance, Context context) {
        instance.context = context;
    }

    // Like the other setters, this stores the argument without a null check and overwrites any
    // previous value.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.InbodyController.userDetails")
    public static void injectUserDetails(InbodyController instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.InbodyController.inbody570")
    public static void injectInbody570(InbodyController instance, Inbody570 inbody570) {
        instance.inbody570 = inbody570;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.InbodyController.bodyScanMeasurementBus")
    public static void injectBodyScanMeasurementBus(InbodyController instance,
            BodyScanMeasurementBus bodyScanMeasurementBus) {
        instance.bodyScanMeasurementBus = bodyScanMeasurementBus;
    }

    // Only injectMembers reads these providers.
    private final Provider<Context> contextProvider;

    private final Provider<UserDetails> userDetailsProvider;

    private final Provider<Inbody570> inbody570Provider;

    private final Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;
}
