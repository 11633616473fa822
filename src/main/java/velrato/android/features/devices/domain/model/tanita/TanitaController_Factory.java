/*
 * Builds TanitaController objects for Dagger. It calls the no-argument constructor, then sets the
 * context, user details, body scan measurement bus and lifecycle fields through
 * TanitaController_MembersInjector's static setters. The four providers are fixed in the
 * constructor and each is asked once per get. Every call returns a new controller carrying
 * whatever the providers hand out at that moment.
 */
package velrato.android.features.devices.domain.model.tanita;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TanitaController_Factory implements Factory<TanitaController> {
    private Provider<Context> contextProvider;
    private Provider<UserDetails> userDetailsProvider;
    private Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;
    private Provider<Lifecycle> lifecycleProvider;

    public TanitaController_Factory(Provider<Context> contextProvider,
            Provider<UserDetails> userDetailsProvider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider,
            Provider<Lifecycle> lifecycleProvider) {
        this.contextProvider = contextProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public TanitaController get() {
        // A bare controller straight from newInstance has none of the four fields set. Callers
        // using newInstance directly must inject it before use.
        TanitaController instance = newInstance();
        // Context is set first and lifecycle last. If any provider throws, the local controller is
        // discarded.
        TanitaController_MembersInjector.injectContext(instance, this.contextProvider.get());
        TanitaController_MembersInjector.injectUserDetails(instance, this.userDetailsProvider.get());
        TanitaController_MembersInjector.injectBodyScanMeasurementBus(instance, this.bodyScanMeasurementBusProvider.get());
        TanitaController_MembersInjector.injectLifecycle(instance, this.lifecycleProvider.get());
        return instance;
    }

    public static TanitaController newInstance() {
        return new TanitaController();
    }
}
