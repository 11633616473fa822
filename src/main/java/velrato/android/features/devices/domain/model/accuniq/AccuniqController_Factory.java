/*
 * Builds AccuniqController objects for Dagger: get() calls the no-argument constructor through
 * newInstance. It then writes the device, lifecycle and measurement bus fields using the static
 * setters of AccuniqController_MembersInjector. Each call makes a new controller and asks every
 * provider for one value, so the three providers are the only state the factory holds.
 */
package velrato.android.features.devices.domain.model.accuniq;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AccuniqController_Factory implements Factory<AccuniqController> {
    private Provider<AccuniqBC380> accuniqBC380Provider;

    private Provider<Lifecycle> lifecycleProvider;

    private Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;

    public AccuniqController_Factory(Provider<AccuniqBC380> accuniqBC380Provider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider) {
        this.accuniqBC380Provider = accuniqBC380Provider;
        this.lifecycleProvider = lifecycleProvider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
    }

    @Override
    public AccuniqController get() {
        // The constructor runs before any field is set, so it sees null for all three injected
        // fields. If any provider throws afterwards, the half-filled instance is dropped and the
        // exception leaves get().
        AccuniqController instance = newInstance();
        AccuniqController_MembersInjector.injectAccuniqBC380(instance, accuniqBC380Provider.get());
        AccuniqController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
        AccuniqController_MembersInjector.injectBodyScanMeasurementBus(instance, bodyScanMeasurementBusProvider.get());
        return instance;
    }

    public static AccuniqController newInstance() {
        return new AccuniqController();
    }
}
