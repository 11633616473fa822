/*
 * Sets the weightUnitSystem field of a NeoHealthOnyxMeasurementResponseDecoder. It does so either
 * on demand via injectMembers with the held provider, or directly through the static setter that
 * the decoder's Factory uses.
 */
package velrato.android.features.devices.domain.model.onyx.response;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxMeasurementResponseDecoder_MembersInjector implements MembersInjector<NeoHealthOnyxMeasurementResponseDecoder> {
    private Provider<WeightUnitSystem> weightUnitSystemProvider;

    public NeoHealthOnyxMeasurementResponseDecoder_MembersInjector(
            Provider<WeightUnitSystem> weightUnitSystemProvider) {
        this.weightUnitSystemProvider = weightUnitSystemProvider;
    }

    @Override
    public void injectMembers(NeoHealthOnyxMeasurementResponseDecoder instance) {
        // The provider is asked anew on each call, so re-injecting an instance overwrites its unit
        // system with whatever the provider returns now.
        injectWeightUnitSystem(instance, this.weightUnitSystemProvider.get());
    }

    /**
     * Assigns the field directly with no null check. The field must remain accessible from this
     * package for this line to compile.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder.weightUnitSystem")
    public static void injectWeightUnitSystem(NeoHealthOnyxMeasurementResponseDecoder instance, WeightUnitSystem weightUnitSystem) {
        instance.weightUnitSystem = weightUnitSystem;
    }
}
