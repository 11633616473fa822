/*
 * Sets the four injected fields on an AccuniqBC380 that other code has already created, using the
 * providers given to the constructor. injectMembers pulls one value from each provider and hands
 * it to the matching static setter. AccuniqBC380_Factory reuses the same setters right after
 * calling the constructor. Because the setters write the fields directly from another class in the
 * package, those fields in AccuniqBC380 cannot be private.
 */
package velrato.android.features.devices.domain.model.accuniq.model;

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
public final class AccuniqBC380_MembersInjector implements MembersInjector<AccuniqBC380> {
    public AccuniqBC380_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<UserDetails> userDetailsProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public void injectMembers(AccuniqBC380 instance) {
        // Order is club features, package manager, user details, resource retriever. If a provider
        // throws part way, the fields set before it stay on the instance and the rest keep their
        // old values.
        injectClubFeatures(instance, clubFeaturesProvider.get());
        injectPackageManager(instance, packageManagerProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
        injectResourceRetriever(instance, resourceRetrieverProvider.get());
    }

    // The annotation names the field written; the value is stored as given, with no null check.
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380.clubFeatures")
    public static void injectClubFeatures(AccuniqBC380 instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380.packageManager")
    public static void injectPackageManager(AccuniqBC380 instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380.userDetails")
    public static void injectUserDetails(AccuniqBC380 instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380.resourceRetriever")
    public static void injectResourceRetriever(AccuniqBC380 instance,
            ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    // Only injectMembers reads these providers; calling a static setter never touches them.
    private final Provider<ClubFeatures> clubFeaturesProvider;

    private final Provider<PackageManager> packageManagerProvider;

    private final Provider<UserDetails> userDetailsProvider;

    private final Provider<ResourceRetriever> resourceRetrieverProvider;
}
