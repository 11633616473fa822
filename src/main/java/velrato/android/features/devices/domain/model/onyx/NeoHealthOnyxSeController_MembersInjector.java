package velrato.android.features.devices.domain.model.onyx;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;

/**
 * Field injector for the Se controller; the Se device model is written to the field onyxSe.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxSeController_MembersInjector implements MembersInjector<NeoHealthOnyxSeController> {
    @InjectedFieldSignature
    public static void injectMeasurementBus(NeoHealthOnyxSeController instance, NeoHealthOnyxMeasurementBus neoHealthOnyxMeasurementBus) {
        instance.measurementBus = neoHealthOnyxMeasurementBus;
    }

    @InjectedFieldSignature
    public static void injectUserDetails(NeoHealthOnyxSeController instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    /**
     * The parameter is assigned to onyxSe, so renaming that field requires regenerating this
     * class.
     */
    @InjectedFieldSignature
    public static void injectSe(NeoHealthOnyxSeController instance, NeoHealthOnyxSe neoHealthOnyxSe) {
        instance.onyxSe = neoHealthOnyxSe;
    }

    /**
     * Application-qualified Context binding.
     */
    @Application
    @InjectedFieldSignature
    public static void injectContext(NeoHealthOnyxSeController instance, Context context) {
        instance.context = context;
    }
}
