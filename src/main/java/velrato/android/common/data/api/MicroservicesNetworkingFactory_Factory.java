/*
 * Builds MicroservicesNetworkingFactory objects for Dagger in two steps. It creates the object
 * with its no-argument constructor, then sets six fields through the static methods of
 * MicroservicesNetworkingFactory_MembersInjector. Each dependency is read from its Provider at the
 * moment get() runs. Nothing here caches the result, so each get() call returns a new factory
 * object whose dependencies are as fresh as the providers make them.
 */
package velrato.android.common.data.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MicroservicesNetworkingFactory_Factory implements Factory<MicroservicesNetworkingFactory> {
  /**
   * Holds the source of the user details rather than a value, so the lookup waits until get() is
   * called; the five provider fields below follow the same rule.
   */
  private Provider<UserDetails> userDetailsProvider;

  private Provider<Context> contextProvider;

  private Provider<UserCredentialsProvider> userCredentialsProvider;

  private Provider<CertificateTransparencyProvider> certificateTransparencyProvider;

  private Provider<AppInformationProvider> appInformationProvider;

  private Provider<ActAsOtherAccountProvider> actAsOtherAccountProvider;

  /**
   * Stores the six providers in the same order that get() later injects them; none is called here,
   * so building this factory does no work on the dependency graph.
   */
  public MicroservicesNetworkingFactory_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<Context> contextProvider, Provider<UserCredentialsProvider> userCredentialsProvider,
      Provider<CertificateTransparencyProvider> certificateTransparencyProvider,
      Provider<AppInformationProvider> appInformationProvider,
      Provider<ActAsOtherAccountProvider> actAsOtherAccountProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.contextProvider = contextProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.certificateTransparencyProvider = certificateTransparencyProvider;
    this.appInformationProvider = appInformationProvider;
    this.actAsOtherAccountProvider = actAsOtherAccountProvider;
  }

  @Override
  public MicroservicesNetworkingFactory get() {
    // The object is created before any field is set, so its constructor must not rely on the
    // injected fields.
    MicroservicesNetworkingFactory instance = newInstance();
    // Each provider's get() is called once per injection, so a provider without a scope hands
    // every new instance its own dependency object.
    MicroservicesNetworkingFactory_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    MicroservicesNetworkingFactory_MembersInjector.injectContext(instance, contextProvider.get());
    MicroservicesNetworkingFactory_MembersInjector.injectUserCredentialsProvider(instance, userCredentialsProvider.get());
    MicroservicesNetworkingFactory_MembersInjector.injectCertificateTransparencyProvider(instance, certificateTransparencyProvider.get());
    MicroservicesNetworkingFactory_MembersInjector.injectAppInformationProvider(instance, appInformationProvider.get());
    MicroservicesNetworkingFactory_MembersInjector.injectActAsOtherAccountProvider(instance, actAsOtherAccountProvider.get());
    return instance;
  }

  /**
   * Exposed as a static method so generated components can create the bare object without going
   * through a factory instance.
   */
  public static MicroservicesNetworkingFactory newInstance() {
    return new MicroservicesNetworkingFactory();
  }
}
