/*
 * Produces a NeoHealthOnyxController on demand. get builds a bare controller with the no-argument
 * constructor, then fills its context, onyx device, user-profile packet factory and measurement
 * bus through the static setters of NeoHealthOnyxController_MembersInjector. Every get call asks
 * each provider once and returns a new controller, so two calls give two distinct objects.
 */
package velrato.android.features.devices.domain.model.onyx;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NeoHealthOnyxController_Factory implements Factory<NeoHealthOnyxController> {
    /**
     * The four providers are only read inside get, so constructing the factory creates no
     * dependency.
     */
    private Provider<Context> contextProvider;
    private Provider<NeoHealthOnyx> onyxProvider;
    private Provider<NeoHealthOnyxUserProfilePacketFactory> userProfilePacketFactoryProvider;
    private Provider<NeoHealthOnyxMeasurementBus> measurementBusProvider;

    public NeoHealthOnyxController_Factory(Provider<Context> contextProvider,
            Provider<NeoHealthOnyx> onyxProvider,
            Provider<NeoHealthOnyxUserProfilePacketFactory> userProfilePacketFactoryProvider,
            Provider<NeoHealthOnyxMeasurementBus> measurementBusProvider) {
        this.contextProvider = contextProvider;
        this.onyxProvider = onyxProvider;
        this.userProfilePacketFactoryProvider = userProfilePacketFactoryProvider;
        this.measurementBusProvider = measurementBusProvider;
    }

    /**
     * Performs no injection; a controller made here has all four fields unset until the setters
     * are called.
     */
    public static NeoHealthOnyxController newInstance() {
        return new NeoHealthOnyxController();
    }

    @Override // javax.inject.Provider
    public NeoHealthOnyxController get() {
        // The order here (context, onyx, packet factory, bus) differs from injectMembers in the
        // injector; each setter writes its own field, so the order only decides which provider
        // runs first.
        NeoHealthOnyxController instance = newInstance();
        NeoHealthOnyxController_MembersInjector.injectContext(instance, this.contextProvider.get());
        NeoHealthOnyxController_MembersInjector.injectOnyx(instance, this.onyxProvider.get());
        NeoHealthOnyxController_MembersInjector.injectUserProfilePacketFactory(instance, this.userProfilePacketFactoryProvider.get());
        NeoHealthOnyxController_MembersInjector.injectMeasurementBus(instance, this.measurementBusProvider.get());
        return instance;
    }
}
