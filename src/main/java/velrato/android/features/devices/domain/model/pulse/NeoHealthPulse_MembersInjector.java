/*
 * Injects the club features, package manager, resource retriever and user details fields of a
 * NeoHealthPulse. injectMembers reads all four held providers to wire an instance created
 * elsewhere. The static setters let NeoHealthPulse_Factory wire freshly built instances without an
 * injector object. Both paths write the same four fields in the same order.
 */
package velrato.android.features.devices.domain.model.pulse;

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
public final class NeoHealthPulse_MembersInjector implements MembersInjector<NeoHealthPulse> {
    private Provider<ClubFeatures> clubFeaturesProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ResourceRetriever> resourceRetrieverProvider;
    private Provider<UserDetails> userDetailsProvider;

    public NeoHealthPulse_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public void injectMembers(NeoHealthPulse instance) {
        // There is no rollback. If a later provider throws, the fields set by earlier lines stay
        // changed on the passed instance.
        injectClubFeatures(instance, this.clubFeaturesProvider.get());
        injectPackageManager(instance, this.packageManagerProvider.get());
        injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        injectUserDetails(instance, this.userDetailsProvider.get());
    }

    /**
     * The signature string ties this setter to its target field and must change together with the
     * field's name.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.pulse.NeoHealthPulse.clubFeatures")
    public static void injectClubFeatures(NeoHealthPulse instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.pulse.NeoHealthPulse.packageManager")
    public static void injectPackageManager(NeoHealthPulse instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.pulse.NeoHealthPulse.resourceRetriever")
    public static void injectResourceRetriever(NeoHealthPulse instance, ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.pulse.NeoHealthPulse.userDetails")
    public static void injectUserDetails(NeoHealthPulse instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }
}
