/*
 * Sets the VgHealthConnectClient and HealthConnect fields of a HealthConnectPermissionInteractor
 * that already exists. injectMembers fetches both from the stored providers and passes them to the
 * two static setters. The matching factory also calls those setters after construction, so the
 * client is always assigned before healthConnect on either path.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HealthConnectPermissionInteractor_MembersInjector implements MembersInjector<HealthConnectPermissionInteractor> {
  private Provider<VgHealthConnectClient> vgHealthConnectClientProvider;

  private Provider<HealthConnect> healthConnectProvider;

  public HealthConnectPermissionInteractor_MembersInjector(
      Provider<VgHealthConnectClient> vgHealthConnectClientProvider,
      Provider<HealthConnect> healthConnectProvider) {
    this.vgHealthConnectClientProvider = vgHealthConnectClientProvider;
    this.healthConnectProvider = healthConnectProvider;
  }

  @Override
  public void injectMembers(HealthConnectPermissionInteractor instance) {
    // If the client provider throws, healthConnect is never requested, and the instance keeps its
    // earlier value for both fields.
    injectVgHealthConnectClient(instance, vgHealthConnectClientProvider.get());
    injectHealthConnect(instance, healthConnectProvider.get());
  }

  /**
   * Plain field assignments with no checks; the annotation string names the exact field each one
   * writes.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor.vgHealthConnectClient")
  public static void injectVgHealthConnectClient(HealthConnectPermissionInteractor instance,
      VgHealthConnectClient vgHealthConnectClient) {
    instance.vgHealthConnectClient = vgHealthConnectClient;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor.healthConnect")
  public static void injectHealthConnect(HealthConnectPermissionInteractor instance,
      HealthConnect healthConnect) {
    instance.healthConnect = healthConnect;
  }
}
