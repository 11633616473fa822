/*
 * Fills the two injectable fields of an existing NeoHealthOnyxUserProfilePacketFactory. This
 * happens either through injectMembers, which uses the stored providers, or through the static
 * setters that the matching Factory also calls. The setters write the fields directly, so those
 * fields must stay visible within this package.
 */
package velrato.android.features.devices.domain.model.onyx.request.write;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxUserProfilePacketFactory_MembersInjector implements MembersInjector<NeoHealthOnyxUserProfilePacketFactory> {
    private Provider<WeightUnitSystem> weightUnitSystemProvider;
    private Provider<NeoHealthOnyx> neoHealthOnyxProvider;

    public NeoHealthOnyxUserProfilePacketFactory_MembersInjector(
            Provider<WeightUnitSystem> weightUnitSystemProvider,
            Provider<NeoHealthOnyx> neoHealthOnyxProvider) {
        this.weightUnitSystemProvider = weightUnitSystemProvider;
        this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    }

    @Override
    public void injectMembers(NeoHealthOnyxUserProfilePacketFactory instance) {
        // Same order as the Factory's get. If the second provider throws, the instance keeps the
        // newly set weight unit system alongside its previous neoHealthOnyx value.
        injectWeightUnitSystem(instance, this.weightUnitSystemProvider.get());
        injectNeoHealthOnyx(instance, this.neoHealthOnyxProvider.get());
    }

    /**
     * The signature string must name the field this method writes, so renaming the field means
     * updating the string too. There is no null check: a null argument is stored as given.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory.neoHealthOnyx")
    public static void injectNeoHealthOnyx(NeoHealthOnyxUserProfilePacketFactory instance, NeoHealthOnyx neoHealthOnyx) {
        instance.neoHealthOnyx = neoHealthOnyx;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory.weightUnitSystem")
    public static void injectWeightUnitSystem(NeoHealthOnyxUserProfilePacketFactory instance, WeightUnitSystem weightUnitSystem) {
        instance.weightUnitSystem = weightUnitSystem;
    }
}
