/*
 * Completes an existing NeoHealthBeat by setting its club features, package manager, resource
 * retriever and user details fields. injectMembers reads one value from each stored provider and
 * passes it to the matching static setter. NeoHealthBeat_Factory calls those same setters on the
 * objects it builds. The setters assign the fields from outside the class, so the fields in
 * NeoHealthBeat must be visible within the package.
 */
package velrato.android.features.devices.domain.model.beat;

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
public final class NeoHealthBeat_MembersInjector implements MembersInjector<NeoHealthBeat> {
    public NeoHealthBeat_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public void injectMembers(NeoHealthBeat instance) {
        // Each provider is read once per call in this order. A throw midway leaves the earlier
        // fields already replaced on the caller's instance and the later ones unchanged.
        injectClubFeatures(instance, clubFeaturesProvider.get());
        injectPackageManager(instance, packageManagerProvider.get());
        injectResourceRetriever(instance, resourceRetrieverProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
    }

    // The annotation carries the full name of the target field. The setter stores its argument
    // unchecked, so a null from a provider becomes a null field.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.beat.NeoHealthBeat.clubFeatures")
    public static void injectClubFeatures(NeoHealthBeat instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.beat.NeoHealthBeat.packageManager")
    public static void injectPackageManager(NeoHealthBeat instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.beat.NeoHealthBeat.resourceRetriever")
    public static void injectResourceRetriever(NeoHealthBeat instance,
            ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.beat.NeoHealthBeat.userDetails")
    public static void injectUserDetails(NeoHealthBeat instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    // These providers serve injectMembers only; the static setters take their values as arguments.
    private final Provider<ClubFeatures> clubFeaturesProvider;

    private final Provider<PackageManager> packageManagerProvider;

    private final Provider<ResourceRetriever> resourceRetrieverProvider;

    private final Provider<UserDetails> userDetailsProvider;
}
