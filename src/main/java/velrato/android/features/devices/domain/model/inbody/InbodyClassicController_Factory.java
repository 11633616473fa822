package velrato.android.features.devices.domain.model.inbody;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic;

import javax.inject.Provider;

/**
 * Builds an InbodyClassicController with a bare constructor and then sets its device, lifecycle
 * and bus fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InbodyClassicController_Factory implements Factory<InbodyClassicController> {
    private Provider<Inbody570Classic> inbody570ClassicProvider;

    private Provider<Lifecycle> lifecycleProvider;

    private Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;

    public InbodyClassicController_Factory(Provider<Inbody570Classic> inbody570ClassicProvider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider) {
        this.inbody570ClassicProvider = inbody570ClassicProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
    }

    @Override
    public InbodyClassicController get() {
        // Injection happens after construction, so the constructor sees null for all three fields.
        InbodyClassicController instance = newInstance();
        // Providers are called once per get(); an unscoped device binding gives each controller a
        // new device object.
        InbodyClassicController_MembersInjector.injectInbody570Classic(instance, inbody570ClassicProvider.get());
        InbodyClassicController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
        InbodyClassicController_MembersInjector.injectBodyScanMeasurementBus(instance, bodyScanMeasurementBusProvider.get());
        return instance;
    }

    // Makes an instance without injecting it; the caller must set the fields.
    public static InbodyClassicController newInstance() {
        return new InbodyClassicController();
    }
}
