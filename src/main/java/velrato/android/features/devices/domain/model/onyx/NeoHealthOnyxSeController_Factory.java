/*
 * Produces a NeoHealthOnyxSeController on demand. get creates a bare controller with the
 * no-argument constructor, then sets its context, SE device, measurement bus and user details
 * through NeoHealthOnyxSeController_MembersInjector's static setters. Every get call asks each
 * provider once and returns a new controller.
 */
package velrato.android.features.devices.domain.model.onyx;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NeoHealthOnyxSeController_Factory implements Factory<NeoHealthOnyxSeController> {
    /**
     * None of the providers is read until get runs.
     */
    private Provider<Context> contextProvider;
    private Provider<NeoHealthOnyxSe> seProvider;
    private Provider<NeoHealthOnyxMeasurementBus> measurementBusProvider;
    private Provider<UserDetails> userDetailsProvider;

    public NeoHealthOnyxSeController_Factory(Provider<Context> contextProvider,
            Provider<NeoHealthOnyxSe> seProvider,
            Provider<NeoHealthOnyxMeasurementBus> measurementBusProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.contextProvider = contextProvider;
        this.seProvider = seProvider;
        this.measurementBusProvider = measurementBusProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    /**
     * Injects nothing; the returned controller's four fields stay unset until the setters are
     * applied.
     */
    public static NeoHealthOnyxSeController newInstance() {
        return new NeoHealthOnyxSeController();
    }

    @Override // javax.inject.Provider
    public NeoHealthOnyxSeController get() {
        // The injection order here (context, SE device, bus, user details) differs from
        // injectMembers in the injector; since each setter writes a separate field, only the order
        // of provider calls changes.
        NeoHealthOnyxSeController instance = newInstance();
        NeoHealthOnyxSeController_MembersInjector.injectContext(instance, this.contextProvider.get());
        NeoHealthOnyxSeController_MembersInjector.injectSe(instance, this.seProvider.get());
        NeoHealthOnyxSeController_MembersInjector.injectMeasurementBus(instance, this.measurementBusProvider.get());
        NeoHealthOnyxSeController_MembersInjector.injectUserDetails(instance, this.userDetailsProvider.get());
        return instance;
    }
}
