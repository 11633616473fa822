/*
 * Sets the resource retriever and package manager fields of a TanitaMc780. For an existing
 * instance, injectMembers uses the two providers held here. Otherwise the static setters, which
 * TanitaMc780_Factory calls after construction, set the fields one by one.
 */
package velrato.android.features.devices.domain.model.tanita.model;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TanitaMc780_MembersInjector implements MembersInjector<TanitaMc780> {
    private Provider<ResourceRetriever> resourceRetrieverProvider;
    private Provider<PackageManager> packageManagerProvider;

    public TanitaMc780_MembersInjector(Provider<ResourceRetriever> resourceRetrieverProvider,
            Provider<PackageManager> packageManagerProvider) {
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public void injectMembers(TanitaMc780 instance) {
        // Same order as the Factory. If the second provider fails, the new resource retriever
        // stays in place beside the old package manager.
        injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        injectPackageManager(instance, this.packageManagerProvider.get());
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.tanita.model.TanitaMc780.packageManager")
    public static void injectPackageManager(TanitaMc780 instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.tanita.model.TanitaMc780.resourceRetriever")
    public static void injectResourceRetriever(TanitaMc780 instance, ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }
}
