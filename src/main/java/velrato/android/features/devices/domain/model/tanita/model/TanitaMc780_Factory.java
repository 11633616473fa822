/*
 * Produces TanitaMc780 objects for Dagger. get constructs a bare instance, then sets its resource
 * retriever and package manager fields through TanitaMc780_MembersInjector, reading each stored
 * provider once per call. Every call returns a new, separately wired object.
 */
package velrato.android.features.devices.domain.model.tanita.model;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TanitaMc780_Factory implements Factory<TanitaMc780> {
    private Provider<ResourceRetriever> resourceRetrieverProvider;
    private Provider<PackageManager> packageManagerProvider;

    public TanitaMc780_Factory(Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<PackageManager> packageManagerProvider) {
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public TanitaMc780 get() {
        // The resource retriever is set before the package manager. The instance is returned only
        // after both are set; if either provider throws, it is discarded.
        TanitaMc780 instance = newInstance();
        TanitaMc780_MembersInjector.injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        TanitaMc780_MembersInjector.injectPackageManager(instance, this.packageManagerProvider.get());
        return instance;
    }

    public static TanitaMc780 newInstance() {
        return new TanitaMc780();
    }
}
