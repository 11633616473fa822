/*
 * Creates AccuniqBC380 objects: get() builds one with the bare constructor. It then sets its club
 * features, package manager, user details and resource retriever by calling the static setters of
 * AccuniqBC380_MembersInjector. Every call to get() returns a new object and pulls one value from
 * each of the four providers, which are the factory's only state.
 */
package velrato.android.features.devices.domain.model.accuniq.model;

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
public final class AccuniqBC380_Factory implements Factory<AccuniqBC380> {
    private Provider<ClubFeatures> clubFeaturesProvider;

    private Provider<PackageManager> packageManagerProvider;

    private Provider<UserDetails> userDetailsProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    public AccuniqBC380_Factory(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider, Provider<UserDetails> userDetailsProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public AccuniqBC380 get() {
        // Nothing is passed to the constructor, so code running in it cannot use any of the four
        // fields. They are filled below in a fixed order, and an exception from any provider
        // leaves get() without returning the instance.
        AccuniqBC380 instance = newInstance();
        AccuniqBC380_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
        AccuniqBC380_MembersInjector.injectPackageManager(instance, packageManagerProvider.get());
        AccuniqBC380_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        AccuniqBC380_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
        return instance;
    }

    public static AccuniqBC380 newInstance() {
        return new AccuniqBC380();
    }
}
