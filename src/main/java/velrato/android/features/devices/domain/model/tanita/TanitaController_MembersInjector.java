/*
 * Injects the four fields TanitaController depends on: an application context, user details, the
 * body scan measurement bus and a lifecycle. injectMembers fills an instance created elsewhere
 * from the providers held here. The static setters are what TanitaController_Factory calls after
 * constructing a bare controller. Both paths use the order context, user details, bus, lifecycle.
 */
package velrato.android.features.devices.domain.model.tanita;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TanitaController_MembersInjector implements MembersInjector<TanitaController> {
    private Provider<Context> contextProvider;
    private Provider<UserDetails> userDetailsProvider;
    private Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider;
    private Provider<Lifecycle> lifecycleProvider;

    public TanitaController_MembersInjector(Provider<Context> contextProvider,
            Provider<UserDetails> userDetailsProvider,
            Provider<BodyScanMeasurementBus> bodyScanMeasurementBusProvider,
            Provider<Lifecycle> lifecycleProvider) {
        this.contextProvider = contextProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.bodyScanMeasurementBusProvider = bodyScanMeasurementBusProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public void injectMembers(TanitaController instance) {
        // Every field is overwritten even if already set. A provider failure midway leaves the
        // earlier fields changed and the later ones as they were.
        injectContext(instance, this.contextProvider.get());
        injectUserDetails(instance, this.userDetailsProvider.get());
        injectBodyScanMeasurementBus(instance, this.bodyScanMeasurementBusProvider.get());
        injectLifecycle(instance, this.lifecycleProvider.get());
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.tanita.TanitaController.bodyScanMeasurementBus")
    public static void injectBodyScanMeasurementBus(TanitaController instance, BodyScanMeasurementBus bodyScanMeasurementBus) {
        instance.bodyScanMeasurementBus = bodyScanMeasurementBus;
    }

    /**
     * The Application qualifier marks that this field takes the Context bound under that
     * qualifier, not an unqualified Context binding.
     */
    @Application
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.tanita.TanitaController.context")
    public static void injectContext(TanitaController instance, Context context) {
        instance.context = context;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.tanita.TanitaController.lifecycle")
    public static void injectLifecycle(TanitaController instance, Lifecycle lifecycle) {
        instance.lifecycle = lifecycle;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.tanita.TanitaController.userDetails")
    public static void injectUserDetails(TanitaController instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }
}
