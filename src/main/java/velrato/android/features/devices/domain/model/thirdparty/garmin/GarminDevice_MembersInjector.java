/*
 * Assigns the club features, package manager, resource retriever and user details fields of a
 * GarminDevice. injectMembers does so for an instance built elsewhere, reading the four providers
 * held here. The static setters serve GarminDevice_Factory, which calls them on a bare instance it
 * has just created. Both routes write the four fields in the same sequence.
 */
package velrato.android.features.devices.domain.model.thirdparty.garmin;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GarminDevice_MembersInjector implements MembersInjector<GarminDevice> {
    private Provider<ClubFeatures> clubFeaturesProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ResourceRetriever> resourceRetrieverProvider;
    private Provider<UserDetails> userDetailsProvider;

    public GarminDevice_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public void injectMembers(GarminDevice instance) {
        // Nothing is undone on failure. If a later provider throws, fields already assigned by
        // earlier lines keep their new values on the passed device.
        injectClubFeatures(instance, this.clubFeaturesProvider.get());
        injectPackageManager(instance, this.packageManagerProvider.get());
        injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        injectUserDetails(instance, this.userDetailsProvider.get());
    }

    /**
     * The signature string identifies the field this setter writes and must follow any rename of
     * that field.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice.clubFeatures")
    public static void injectClubFeatures(GarminDevice instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice.packageManager")
    public static void injectPackageManager(GarminDevice instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice.resourceRetriever")
    public static void injectResourceRetriever(GarminDevice instance, ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice.userDetails")
    public static void injectUserDetails(GarminDevice instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }
}
