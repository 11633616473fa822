package velrato.android.features.devices.domain.model.onyx;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory;

/**
 * Field injector for the Onyx controller; the static setters are also called directly by its
 * factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxController_MembersInjector implements MembersInjector<NeoHealthOnyxController> {
    /**
     * Stores the packet factory unchanged; no validation is performed here.
     */
    @InjectedFieldSignature
    public static void injectUserProfilePacketFactory(NeoHealthOnyxController instance, NeoHealthOnyxUserProfilePacketFactory neoHealthOnyxUserProfilePacketFactory) {
        instance.userProfilePacketFactory = neoHealthOnyxUserProfilePacketFactory;
    }

    @InjectedFieldSignature
    public static void injectMeasurementBus(NeoHealthOnyxController instance, NeoHealthOnyxMeasurementBus neoHealthOnyxMeasurementBus) {
        instance.measurementBus = neoHealthOnyxMeasurementBus;
    }

    @InjectedFieldSignature
    public static void injectOnyx(NeoHealthOnyxController instance, NeoHealthOnyx neoHealthOnyx) {
        instance.onyx = neoHealthOnyx;
    }

    /**
     * Application qualifier: the Context must come from the application-scoped binding.
     */
    @Application
    @InjectedFieldSignature
    public static void injectContext(NeoHealthOnyxController instance, Context context) {
        instance.context = context;
    }
}
