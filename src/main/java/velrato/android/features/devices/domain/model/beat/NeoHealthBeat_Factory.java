/*
 * Produces NeoHealthBeat objects: get() calls the no-argument constructor through newInstance. It
 * then fills club features, package manager, resource retriever and user details by way of the
 * static setters in NeoHealthBeat_MembersInjector. Each get() makes a separate object and draws
 * one value from every provider, and the four providers are all the state the factory keeps.
 */
package velrato.android.features.devices.domain.model.beat;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NeoHealthBeat_Factory implements Factory<NeoHealthBeat> {
    private Provider<ClubFeatures> clubFeaturesProvider;

    private Provider<PackageManager> packageManagerProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    private Provider<UserDetails> userDetailsProvider;

    public NeoHealthBeat_Factory(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public NeoHealthBeat get() {
        // Fields stay null while the constructor runs. A provider that throws stops get() before
        // the instance is returned, so no half-set object is handed out.
        NeoHealthBeat instance = newInstance();
        NeoHealthBeat_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
        NeoHealthBeat_MembersInjector.injectPackageManager(instance, packageManagerProvider.get());
        NeoHealthBeat_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
        NeoHealthBeat_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        return instance;
    }

    // Public and static so callers can obtain an uninjected instance and fill it themselves, for
    // example through NeoHealthBeat_MembersInjector.
    public static NeoHealthBeat newInstance() {
        return new NeoHealthBeat();
    }
}
