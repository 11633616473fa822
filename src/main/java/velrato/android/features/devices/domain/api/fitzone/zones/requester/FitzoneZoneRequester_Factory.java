/*
 * Creates FitzoneZoneRequester objects for Dagger by calling the no-argument constructor and then
 * setting five fields: Context, certificate transparency provider, app information provider,
 * resource retriever and microservices networking factory. Each dependency comes from its own
 * Provider. The actual writes go through the static methods of
 * FitzoneZoneRequester_MembersInjector, so the factory and the injector must agree on field names
 * and types.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.requester;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.AppInformationProvider;
import velrato.android.common.data.api.CertificateTransparencyProvider;
import velrato.android.common.data.api.MicroservicesNetworkingFactory;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FitzoneZoneRequester_Factory implements Factory<FitzoneZoneRequester> {
    /**
     * There is one Provider per injected field; the constructor stores them unchanged and get()
     * reads each one once per call.
     */
    private Provider<Context> context;

    private Provider<CertificateTransparencyProvider> certificateTransparencyProvider;

    private Provider<AppInformationProvider> appInformationProvider;

    private Provider<ResourceRetriever> resourceRetriever;

    private Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactory;

    public FitzoneZoneRequester_Factory(Provider<Context> context,
            Provider<CertificateTransparencyProvider> certificateTransparencyProvider,
            Provider<AppInformationProvider> appInformationProvider,
            Provider<ResourceRetriever> resourceRetriever,
            Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactory) {
        this.context = context;
        this.certificateTransparencyProvider = certificateTransparencyProvider;
        this.appInformationProvider = appInformationProvider;
        this.resourceRetriever = resourceRetriever;
        this.microservicesNetworkingFactory = microservicesNetworkingFactory;
    }

    @Override
    public FitzoneZoneRequester get() {
        // A new requester is returned on every call. Its constructor runs before any field is set,
        // so it cannot use these dependencies.
        FitzoneZoneRequester instance = newInstance();
        // Injection follows constructor parameter order. If any provider throws, get() fails and
        // the partly filled instance is never returned.
        FitzoneZoneRequester_MembersInjector.injectContext(instance, context.get());
        FitzoneZoneRequester_MembersInjector.injectCertificateTransparencyProvider(instance, certificateTransparencyProvider.get());
        FitzoneZoneRequester_MembersInjector.injectAppInformationProvider(instance, appInformationProvider.get());
        FitzoneZoneRequester_MembersInjector.injectResourceRetriever(instance, resourceRetriever.get());
        FitzoneZoneRequester_MembersInjector.injectMicroservicesNetworkingFactory(instance, microservicesNetworkingFactory.get());
        return instance;
    }

    /**
     * Only constructs the object; a caller that uses this alone gets a requester with none of the
     * five fields set.
     */
    public static FitzoneZoneRequester newInstance() {
        return new FitzoneZoneRequester();
    }
}
