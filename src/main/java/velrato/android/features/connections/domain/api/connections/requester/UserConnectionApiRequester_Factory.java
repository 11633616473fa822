/*
 * Builds UserConnectionApiRequester objects for Dagger: get() calls the no-argument constructor
 * through newInstance() and then fills the externalApiClient field through the matching members
 * injector, taking a fresh value from the stored provider on each call.
 */
package velrato.android.features.connections.domain.api.connections.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.connections.domain.api.ExternalConnectionApiClient;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserConnectionApiRequester_Factory implements Factory<UserConnectionApiRequester> {
  private Provider<ExternalConnectionApiClient> externalApiClientProvider;

  public UserConnectionApiRequester_Factory(
      Provider<ExternalConnectionApiClient> externalApiClientProvider) {
    this.externalApiClientProvider = externalApiClientProvider;
  }

  @Override
  public UserConnectionApiRequester get() {
    // The constructor runs before the client is assigned, so UserConnectionApiRequester cannot use
    // externalApiClient inside its constructor; every get() returns a new object.
    UserConnectionApiRequester instance = newInstance();
    UserConnectionApiRequester_MembersInjector.injectExternalApiClient(instance, externalApiClientProvider.get());
    return instance;
  }

  public static UserConnectionApiRequester newInstance() {
    return new UserConnectionApiRequester();
  }
}
