/*
 * Creates NeoHealthPulse objects for Dagger. get builds a bare instance with the no-argument
 * constructor, then fills its club features, package manager, resource retriever and user details
 * fields through the static setters of NeoHealthPulse_MembersInjector. The four providers are
 * captured once in the constructor and each is read once per get. Every call therefore returns a
 * separately wired NeoHealthPulse.
 */
package velrato.android.features.devices.domain.model.pulse;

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
public final class NeoHealthPulse_Factory implements Factory<NeoHealthPulse> {
    private Provider<ClubFeatures> clubFeaturesProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ResourceRetriever> resourceRetrieverProvider;
    private Provider<UserDetails> userDetailsProvider;

    public NeoHealthPulse_Factory(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public NeoHealthPulse get() {
        // The object has none of its four dependencies until the setters below run; newInstance on
        // its own leaves them all unset.
        NeoHealthPulse instance = newInstance();
        // Providers are asked in a fixed order: club features, package manager, resource
        // retriever, user details. A failure in any of them abandons the local instance before it
        // is returned.
        NeoHealthPulse_MembersInjector.injectClubFeatures(instance, this.clubFeaturesProvider.get());
        NeoHealthPulse_MembersInjector.injectPackageManager(instance, this.packageManagerProvider.get());
        NeoHealthPulse_MembersInjector.injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        NeoHealthPulse_MembersInjector.injectUserDetails(instance, this.userDetailsProvider.get());
        return instance;
    }

    public static NeoHealthPulse newInstance() {
        return new NeoHealthPulse();
    }
}
