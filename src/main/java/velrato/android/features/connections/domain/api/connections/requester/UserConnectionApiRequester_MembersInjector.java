/*
 * Sets the injected field of a UserConnectionApiRequester that already exists: injectMembers asks
 * the provider for an ExternalConnectionApiClient and hands it to the static
 * injectExternalApiClient, which the factory also calls directly after construction.
 */
package velrato.android.features.connections.domain.api.connections.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.connections.domain.api.ExternalConnectionApiClient;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserConnectionApiRequester_MembersInjector implements MembersInjector<UserConnectionApiRequester> {
  private Provider<ExternalConnectionApiClient> externalApiClientProvider;

  public UserConnectionApiRequester_MembersInjector(
      Provider<ExternalConnectionApiClient> externalApiClientProvider) {
    this.externalApiClientProvider = externalApiClientProvider;
  }

  @Override
  public void injectMembers(UserConnectionApiRequester instance) {
    injectExternalApiClient(instance, externalApiClientProvider.get());
  }

  /**
   * Writes straight to instance.externalApiClient, so that field must stay visible within this
   * package; the signature string must name it exactly, and neither argument is checked for null.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.api.connections.requester.UserConnectionApiRequester.externalApiClient")
  public static void injectExternalApiClient(UserConnectionApiRequester instance,
      ExternalConnectionApiClient externalApiClient) {
    instance.externalApiClient = externalApiClient;
  }
}
