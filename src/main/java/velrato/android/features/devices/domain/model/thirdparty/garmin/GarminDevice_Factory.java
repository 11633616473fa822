/*
 * Creates GarminDevice objects for Dagger. get calls the no-argument constructor, then assigns the
 * club features, package manager, resource retriever and user details fields via
 * GarminDevice_MembersInjector's static setters. Each of the four providers is stored at
 * construction and asked once per get. Each call yields its own device, holding whatever those
 * providers returned at that moment.
 */
package velrato.android.features.devices.domain.model.thirdparty.garmin;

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
public final class GarminDevice_Factory implements Factory<GarminDevice> {
    private Provider<ClubFeatures> clubFeaturesProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ResourceRetriever> resourceRetrieverProvider;
    private Provider<UserDetails> userDetailsProvider;

    public GarminDevice_Factory(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public GarminDevice get() {
        // Right after construction the device holds none of its four dependencies. newInstance
        // used alone leaves them for the caller to set.
        GarminDevice instance = newInstance();
        // The providers are read in a fixed order. An exception from any of them stops get before
        // the partly wired device is returned.
        GarminDevice_MembersInjector.injectClubFeatures(instance, this.clubFeaturesProvider.get());
        GarminDevice_MembersInjector.injectPackageManager(instance, this.packageManagerProvider.get());
        GarminDevice_MembersInjector.injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        GarminDevice_MembersInjector.injectUserDetails(instance, this.userDetailsProvider.get());
        return instance;
    }

    public static GarminDevice newInstance() {
        return new GarminDevice();
    }
}
