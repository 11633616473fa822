/*
 * Sets the two injected fields of AntSessionConnectionMessageFactory. This happens either on an
 * existing object through injectMembers, or one field at a time through the static methods that
 * the factory's get also calls. The static methods write the fields directly, so those fields
 * cannot be private in AntSessionConnectionMessageFactory, which shares this package.
 */
package velrato.android.features.devices.domain.ant.session;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AntSessionConnectionMessageFactory_MembersInjector implements MembersInjector<AntSessionConnectionMessageFactory> {
    private Provider<UserDetails> userDetailsProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    public AntSessionConnectionMessageFactory_MembersInjector(
            Provider<UserDetails> userDetailsProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.userDetailsProvider = userDetailsProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public void injectMembers(AntSessionConnectionMessageFactory instance) {
        injectUserDetails(instance, userDetailsProvider.get());
        injectResourceRetriever(instance, resourceRetrieverProvider.get());
    }

    /**
     * The annotation records the fully qualified field that this method writes; the method below
     * carries the same kind of record for its own field.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionConnectionMessageFactory.userDetails")
    public static void injectUserDetails(AntSessionConnectionMessageFactory instance,
                                          UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionConnectionMessageFactory.resourceRetriever")
    public static void injectResourceRetriever(AntSessionConnectionMessageFactory instance,
                                                ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }
}
