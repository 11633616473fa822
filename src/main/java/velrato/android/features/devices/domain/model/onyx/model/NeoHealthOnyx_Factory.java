/*
 * Produces a NeoHealthOnyx on demand. get creates it with the no-argument constructor and then
 * sets club features, package manager, user details and resource retriever through
 * NeoHealthOnyx_MembersInjector's static setters. Each call asks every provider once and returns a
 * new object.
 */
package velrato.android.features.devices.domain.model.onyx.model;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NeoHealthOnyx_Factory implements Factory<NeoHealthOnyx> {
    /**
     * None of these providers is read until get runs.
     */
    private Provider<ClubFeatures> clubFeaturesProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ResourceRetriever> resourceRetrieverProvider;
    private Provider<UserDetails> userDetailsProvider;

    public NeoHealthOnyx_Factory(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override // javax.inject.Provider
    public NeoHealthOnyx get() {
        // The setter order differs from the constructor's parameter order (user details before
        // resource retriever); since each setter writes its own field, only the sequence of
        // provider calls changes.
        NeoHealthOnyx instance = newInstance();
        NeoHealthOnyx_MembersInjector.injectClubFeatures(instance, this.clubFeaturesProvider.get());
        NeoHealthOnyx_MembersInjector.injectPackageManager(instance, this.packageManagerProvider.get());
        NeoHealthOnyx_MembersInjector.injectUserDetails(instance, this.userDetailsProvider.get());
        NeoHealthOnyx_MembersInjector.injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        return instance;
    }

    /**
     * Injects nothing; the returned object's fields remain unset until the setters are applied.
     */
    public static NeoHealthOnyx newInstance() {
        return new NeoHealthOnyx();
    }
}
