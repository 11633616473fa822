/*
 * Sets the club features, package manager, user details and resource retriever fields on an
 * Inbody570Classic that already exists. injectMembers pulls one value from each
 * constructor-supplied provider and passes it to the matching static setter.
 * Inbody570Classic_Factory calls the same setters right after construction. The setters reach into
 * the object's fields from another class, so those fields in Inbody570Classic must not be private.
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
public final class Inbody570Classic_MembersInjector implements MembersInjector<Inbody570Classic> {
    public Inbody570Classic_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<UserDetails> userDetailsProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public void injectMembers(Inbody570Classic instance) {
        // The four providers are each read once in this order. A throw part way leaves the earlier
        // fields set and the later ones as they were.
        injectClubFeatures(instance, clubFeaturesProvider.get());
        injectPackageManager(instance, packageManagerProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
        injectResourceRetriever(instance, resourceRetrieverProvider.get());
    }

    // The annotation records the target field's full name; the value is stored unchecked, null
    // included.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic.clubFeatures")
    public static void injectClubFeatures(Inbody570Classic instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic.packageManager")
    public static void injectPackageManager(Inbody570Classic instance,
            PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic.userDetails")
    public static void injectUserDetails(Inbody570Classic instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    // A second injectMembers call on the same object simply overwrites this and the other fields.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic.resourceRetriever")
    public static void injectResourceRetriever(Inbody570Classic instance,
            ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    // Used only by injectMembers; the static setters receive values as arguments instead.
    private final Provider<ClubFeatures> clubFeaturesProvider;

    private final Provider<PackageManager> packageManagerProvider;

    private final Provider<UserDetails> userDetailsProvider;

    private final Provider<ResourceRetriever> resourceRetrieverProvider;
}
