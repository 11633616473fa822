/*
 * Produces NeoHealthOnyxMeasurementResponseDecoder instances for Dagger. It constructs a bare
 * decoder and then sets its weightUnitSystem field through the static setter of
 * NeoHealthOnyxMeasurementResponseDecoder_MembersInjector. The provider is stored at construction
 * and queried on every get call.
 */
package velrato.android.features.devices.domain.model.onyx.response;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxMeasurementResponseDecoder_Factory implements Factory<NeoHealthOnyxMeasurementResponseDecoder> {
    private Provider<WeightUnitSystem> weightUnitSystemProvider;

    public NeoHealthOnyxMeasurementResponseDecoder_Factory(
            Provider<WeightUnitSystem> weightUnitSystemProvider) {
        this.weightUnitSystemProvider = weightUnitSystemProvider;
    }

    @Override
    public NeoHealthOnyxMeasurementResponseDecoder get() {
        NeoHealthOnyxMeasurementResponseDecoder instance = newInstance();
        // Until this line runs, the decoder's weightUnitSystem is unset. newInstance alone
        // therefore yields a decoder the caller must still inject.
        NeoHealthOnyxMeasurementResponseDecoder_MembersInjector.injectWeightUnitSystem(instance, this.weightUnitSystemProvider.get());
        return instance;
    }

    public static NeoHealthOnyxMeasurementResponseDecoder newInstance() {
        return new NeoHealthOnyxMeasurementResponseDecoder();
    }
}
