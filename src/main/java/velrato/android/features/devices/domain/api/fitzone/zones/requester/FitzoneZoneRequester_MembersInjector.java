/*
 * Sets the five injected fields of a FitzoneZoneRequester: Context, certificate transparency
 * provider, app information provider, resource retriever and microservices networking factory.
 * injectMembers pulls one value from each stored Provider and passes it to the matching static
 * setter. FitzoneZoneRequester_Factory calls those same setters right after constructing an
 * instance. Each setter writes one field of the target directly, so those fields must not be
 * private and must keep the names recorded in the InjectedFieldSignature annotations.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.requester;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.AppInformationProvider;
import velrato.android.common.data.api.CertificateTransparencyProvider;
import velrato.android.common.data.api.MicroservicesNetworkingFactory;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FitzoneZoneRequester_MembersInjector implements MembersInjector<FitzoneZoneRequester> {
  /**
   * These Providers are final and set once in the constructor; one injector can fill any number of
   * requesters.
   */
  private final Provider<Context> contextProvider;
  private final Provider<CertificateTransparencyProvider> certificateTransparencyProviderProvider;
  private final Provider<AppInformationProvider> appInformationProviderProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider;

  /**
   * Takes the Providers in the same order in which injectMembers later applies them.
   */
  public FitzoneZoneRequester_MembersInjector(Provider<Context> contextProvider, Provider<CertificateTransparencyProvider> certificateTransparencyProviderProvider, Provider<AppInformationProvider> appInformationProviderProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider) {
    this.contextProvider = contextProvider;
    this.certificateTransparencyProviderProvider = certificateTransparencyProviderProvider;
    this.appInformationProviderProvider = appInformationProviderProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.microservicesNetworkingFactoryProvider = microservicesNetworkingFactoryProvider;
  }

  /**
   * Static shortcut for the constructor that returns the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<FitzoneZoneRequester> create(Provider<Context> contextProvider, Provider<CertificateTransparencyProvider> certificateTransparencyProviderProvider, Provider<AppInformationProvider> appInformationProviderProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider) {
    return new FitzoneZoneRequester_MembersInjector(contextProvider, certificateTransparencyProviderProvider, appInformationProviderProvider, resourceRetrieverProvider, microservicesNetworkingFactoryProvider);
  }

  @Override
  public void injectMembers(FitzoneZoneRequester instance) {
    // Each provider's get() is called once per target, in a fixed order. A throwing provider stops
    // the sequence and leaves the later fields as they were.
    injectContext(instance, contextProvider.get());
    injectCertificateTransparencyProvider(instance, certificateTransparencyProviderProvider.get());
    injectAppInformationProvider(instance, appInformationProviderProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectMicroservicesNetworkingFactory(instance, microservicesNetworkingFactoryProvider.get());
  }

    @InjectedFieldSignature(
            "velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester.context"
    )
    public static void injectContext(FitzoneZoneRequester instance, Context context) {
        // Stores the Context with no check; a null from the provider would be kept as is.
        instance.context = context;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester.certificateTransparencyProvider")
    public static void injectCertificateTransparencyProvider(FitzoneZoneRequester instance,
            CertificateTransparencyProvider certificateTransparencyProvider) {
        // Replaces the requester's certificate transparency provider; calling it again simply
        // overwrites the earlier value.
        instance.certificateTransparencyProvider = certificateTransparencyProvider;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester.appInformationProvider")
    public static void injectAppInformationProvider(FitzoneZoneRequester instance,
            AppInformationProvider appInformationProvider) {
        // Writes the app information provider straight into the target's field; this is the third
        // field that injectMembers sets.
        instance.appInformationProvider = appInformationProvider;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester.resourceRetriever")
    public static void injectResourceRetriever(FitzoneZoneRequester instance, ResourceRetriever resourceRetriever) {
        // Writes the resource retriever field; the only effect is this assignment.
        instance.resourceRetriever = resourceRetriever;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester.microservicesNetworkingFactory")
    public static void injectMicroservicesNetworkingFactory(FitzoneZoneRequester instance,
            MicroservicesNetworkingFactory microservicesNetworkingFactory) {
        // Sets the networking factory, the last field set by both injectMembers and the factory's
        // get(), so once it returns all five fields hold the provided values.
        instance.microservicesNetworkingFactory = microservicesNetworkingFactory;
    }
}
