/*
 * Produces a NeoHealthOnyxSe on demand. get builds it with the no-argument constructor, then sets
 * club features, package manager, user details and resource retriever through
 * NeoHealthOnyxSe_MembersInjector's static setters. Each get call asks every provider once and
 * returns a new object.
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
public final class NeoHealthOnyxSe_Factory implements Factory<NeoHealthOnyxSe> {
    /**
     * The providers are read only in get; constructing the factory requests nothing.
     */
    private Provider<ClubFeatures> clubFeaturesProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ResourceRetriever> resourceRetrieverProvider;
    private Provider<UserDetails> userDetailsProvider;

    public NeoHealthOnyxSe_Factory(Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override // javax.inject.Provider
    public NeoHealthOnyxSe get() {
        // Injection runs in the order club features, package manager, user details, resource
        // retriever, which differs from the constructor's parameter order; each setter writes a
        // separate field.
        NeoHealthOnyxSe instance = newInstance();
        NeoHealthOnyxSe_MembersInjector.injectClubFeatures(instance, this.clubFeaturesProvider.get());
        NeoHealthOnyxSe_MembersInjector.injectPackageManager(instance, this.packageManagerProvider.get());
        NeoHealthOnyxSe_MembersInjector.injectUserDetails(instance, this.userDetailsProvider.get());
        NeoHealthOnyxSe_MembersInjector.injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        return instance;
    }

    /**
     * Injects nothing; the four fields of the returned object stay unset until the setters run.
     */
    public static NeoHealthOnyxSe newInstance() {
        return new NeoHealthOnyxSe();
    }
}
