/*
 * Dagger factory that builds AntSessionConnectionMessageFactory by calling its no-argument
 * constructor. It then sets the user details and resource retriever fields through the matching
 * members injector. Each get call creates a new instance and asks each provider for a value once.
 */
package velrato.android.features.devices.domain.ant.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntSessionConnectionMessageFactory_Factory implements Factory<AntSessionConnectionMessageFactory> {
    private Provider<UserDetails> userDetailsProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    public AntSessionConnectionMessageFactory_Factory(Provider<UserDetails> userDetailsProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.userDetailsProvider = userDetailsProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public AntSessionConnectionMessageFactory get() {
        // newInstance returns the object with both fields unset, so it is handed out only after
        // the two inject calls below have run.
        AntSessionConnectionMessageFactory instance = newInstance();
        AntSessionConnectionMessageFactory_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        AntSessionConnectionMessageFactory_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
        return instance;
    }

    public static AntSessionConnectionMessageFactory newInstance() {
        return new AntSessionConnectionMessageFactory();
    }
}
