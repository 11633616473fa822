/*
 * Builds InbodyController objects: get() invokes the bare constructor via newInstance. It then
 * assigns a Context, user details, an Inbody570 device and the measurement bus using the static
 * setters of InbodyController_MembersInjector. The four providers are the factory's whole state,
 * and each get() call creates a separate controller and reads one value from every provider.
 */
package velrato.android.features.devices.domain.model.inbody;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InbodyController_Factory implements Factory<InbodyController> {
    private Provider<Context> contextProvider;

    private Provider<UserDetails> userDetailsProvider;

    private Provider<Inbody570> inbody570Provider;

    private Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;

    public InbodyController_Factory(Provider<Context> contextProvider,
            Provider<UserDetails> userDetailsProvider, Provider<Inbody570> inbody570Provider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider) {
        this.contextProvider = contextProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.inbody570Provider = inbody570Provider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
    }

    @Override
    public InbodyController get() {
        // The context is set first and the bus last, and none of them are available while the
        // constructor runs. A throwing provider aborts get() without returning the controller.
        InbodyController instance = newInstance();
        InbodyController_MembersInjector.injectContext(instance, contextProvider.get());
        InbodyController_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        InbodyController_MembersInjector.injectInbody570(instance, inbody570Provider.get());
        InbodyController_MembersInjector.injectBodyScanMeasurementBus(instance, bodyScanMeasurementBusProvider.get());
        return instance;
    }

    // Static so the bare controller can be created without any provider.
    public static InbodyController newInstance() {
        return new InbodyController();
    }
}
