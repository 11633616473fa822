/*
 * Creates Inbody570Classic objects: get() runs the no-argument constructor through newInstance. It
 * then hands club features, the package manager, user details and the resource retriever to the
 * static setters of Inbody570Classic_MembersInjector. Each call builds a new object and reads one
 * value from every one of the four providers, which are the only state this factory has.
 */
package velrato.android.features.devices.domain.model.inbody.model;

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
public final class Inbody570Classic_Factory implements Factory<Inbody570Classic> {
    private Provider<ClubFeatures> clubFeaturesProvider;

    private Provider<PackageManager> packageManagerProvider;

    private Provider<UserDetails> userDetailsProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    public Inbody570Classic_Factory(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<UserDetails> userDetailsProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public Inbody570Classic get() {
        // The constructor sees all four fields unset, and they are filled next in a fixed order.
        // If a provider throws, get() exits and the instance is lost.
        Inbody570Classic instance = newInstance();
        Inbody570Classic_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
        Inbody570Classic_MembersInjector.injectPackageManager(instance, packageManagerProvider.get());
        Inbody570Classic_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        Inbody570Classic_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
        return instance;
    }

    // Static so callers can make an uninjected Inbody570Classic and fill it later.
    public static Inbody570Classic newInstance() {
        return new Inbody570Classic();
    }
}
