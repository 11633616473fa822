/*
 * Builds a NeoHealthOnyxUserProfilePacketFactory for Dagger. The no-argument constructor makes a
 * bare object, and get then fills its weightUnitSystem and neoHealthOnyx fields through the static
 * setters of NeoHealthOnyxUserProfilePacketFactory_MembersInjector. Both providers are held from
 * construction and read once per get call. Every call therefore yields a new object, wired with
 * whatever those providers return at that moment.
 */
package velrato.android.features.devices.domain.model.onyx.request.write;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxUserProfilePacketFactory_Factory implements Factory<NeoHealthOnyxUserProfilePacketFactory> {
    private Provider<WeightUnitSystem> weightUnitSystemProvider;
    private Provider<NeoHealthOnyx> neoHealthOnyxProvider;

    public NeoHealthOnyxUserProfilePacketFactory_Factory(
            Provider<WeightUnitSystem> weightUnitSystemProvider,
            Provider<NeoHealthOnyx> neoHealthOnyxProvider) {
        this.weightUnitSystemProvider = weightUnitSystemProvider;
        this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    }

    @Override
    public NeoHealthOnyxUserProfilePacketFactory get() {
        NeoHealthOnyxUserProfilePacketFactory instance = newInstance();
        // The weight unit system is assigned before the device. If either provider throws, the
        // half-built local instance is dropped and never reaches the caller.
        NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectWeightUnitSystem(instance, this.weightUnitSystemProvider.get());
        NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectNeoHealthOnyx(instance, this.neoHealthOnyxProvider.get());
        return instance;
    }

    public static NeoHealthOnyxUserProfilePacketFactory newInstance() {
        return new NeoHealthOnyxUserProfilePacketFactory();
    }
}
