/*
 * Fills club features, the package manager, user details and the resource retriever on an
 * Inbody570 built elsewhere. injectMembers obtains one value from each provider given at
 * construction and forwards it to the matching static setter. Inbody570_Factory calls these
 * setters directly on the objects it builds. The setters write fields of Inbody570 from another
 * class in the package, so those fields cannot be private.
 */
package velrato.android.features.devices.domain.model.inbody.model;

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
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class Inbody570_MembersInjector implements MembersInjector<Inbody570> {
    public Inbody570_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<UserDetails> userDetailsProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public void injectMembers(Inbody570 instance) {
        // Read order is fixed as shown. If a provider throws midway, the fields written so far
        // remain on the instance and the others are untouched.
        injectClubFeatures(instance, clubFeaturesProvider.get());
        injectPackageManager(instance, packageManagerProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
        injectResourceRetriever(instance, resourceRetrieverProvider.get());
    }

    // The annotation names the exact field this setter writes; the argument is stored without a
    // null check.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.model.Inbody570.clubFeatures")
    public static void injectClubFeatures(Inbody570 instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.model.Inbody570.packageManager")
    public static void injectPackageManager(Inbody570 instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.model.Inbody570.userDetails")
    public static void injectUserDetails(Inbody570 instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    // Each setter replaces whatever the field held before, so repeated injection leaves only the
    // latest values.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.model.Inbody570.resourceRetriever")
    public static void injectResourceRetriever(Inbody570 instance,
            ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    // Only injectMembers reads these; the static setters take values as parameters.
    private final Provider<ClubFeatures> clubFeaturesProvider;

    private final Provider<PackageManager> packageManagerProvider;

    private final Provider<UserDetails> userDetailsProvider;

    private final Provider<ResourceRetriever> resourceRetrieverProvider;
}
