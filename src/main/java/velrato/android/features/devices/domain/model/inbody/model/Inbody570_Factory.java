/*
 * Builds Inbody570 objects: get() calls the no-argument constructor via newInstance. It then sets
 * club features, the package manager, user details and the resource retriever through the static
 * setters of Inbody570_MembersInjector. There is no caching, so every get() yields a new device
 * object and reads one value from each of the four stored providers.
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
public final class Inbody570_Factory implements Factory<Inbody570> {
    // Assigned once in the constructor and only read by get().
    private Provider<ClubFeatures> clubFeaturesProvider;

    private Provider<PackageManager> packageManagerProvider;

    private Provider<UserDetails> userDetailsProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    public Inbody570_Factory(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<UserDetails> userDetailsProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public Inbody570 get() {
        // The four fields stay unset during the constructor and are filled afterwards in the
        // listed order. An exception from any provider ends get() without returning the object.
        Inbody570 instance = newInstance();
        Inbody570_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
        Inbody570_MembersInjector.injectPackageManager(instance, packageManagerProvider.get());
        Inbody570_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        Inbody570_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
        return instance;
    }

    public static Inbody570 newInstance() {
        return new Inbody570();
    }
}
