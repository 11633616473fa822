/*
 * Supplies InbodyClassicController objects to Dagger, building each one with the bare constructor.
 * It then pushes in an Inbody570Classic device, a Lifecycle, the measurement bus and user details
 * through the static setters of InbodyClassicController_MembersInjector. get() holds no cache:
 * every call yields a new controller and asks each of the four providers for one value, in the
 * same order injectMembers uses.
 */
package velrato.android.features.devices.domain.model.inbody;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic;

import javax.inject.Provider;

/**
 * Builds an InbodyClassicController with a bare constructor and then sets its device, lifecycle,
 * bus and user details fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InbodyClassicController_Factory implements Factory<InbodyClassicController> {
    // The providers are assigned once in the constructor and only read in get().
    private Provider<Inbody570Classic> inbody570ClassicProvider;

    private Provider<Lifecycle> lifecycleProvider;

    private Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;

    private Provider<UserDetails> userDetailsProvider;

    public InbodyClassicController_Factory(Provider<Inbody570Classic> inbody570ClassicProvider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.inbody570ClassicProvider = inbody570ClassicProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public InbodyClassicController get() {
        // Injection happens after construction, so the constructor sees null for all four fields.
        InbodyClassicController instance = newInstance();
        // An exception from any of these four provider calls leaves get() before the return, so
        // the partly filled controller is never handed out.
        InbodyClassicController_MembersInjector.injectInbody570Classic(instance, inbody570ClassicProvider.get());
        InbodyClassicController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
        InbodyClassicController_MembersInjector.injectBodyScanMeasurementBus(instance, bodyScanMeasurementBusProvider.get());
        InbodyClassicController_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        return instance;
    }

    // Exposed statically so an instance can be made without injection and later completed by the
    // members injector.
    public static InbodyClassicController newInstance() {
        return new InbodyClassicController();
    }
}
