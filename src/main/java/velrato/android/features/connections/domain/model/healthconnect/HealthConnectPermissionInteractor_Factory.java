/*
 * Creates HealthConnectPermissionInteractor objects. get() calls the plain constructor via
 * newInstance(), then sets vgHealthConnectClient and then healthConnect through the static setters
 * of HealthConnectPermissionInteractor_MembersInjector. HealthConnectActivityInteractor receives
 * the type built here as one of its dependencies.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthConnectPermissionInteractor_Factory implements Factory<HealthConnectPermissionInteractor> {
  private Provider<VgHealthConnectClient> vgHealthConnectClientProvider;

  private Provider<HealthConnect> healthConnectProvider;

  public HealthConnectPermissionInteractor_Factory(
      Provider<VgHealthConnectClient> vgHealthConnectClientProvider,
      Provider<HealthConnect> healthConnectProvider) {
    this.vgHealthConnectClientProvider = vgHealthConnectClientProvider;
    this.healthConnectProvider = healthConnectProvider;
  }

  @Override
  public HealthConnectPermissionInteractor get() {
    // Each get() asks both providers anew and returns a new object; neither field is set while the
    // constructor runs.
    HealthConnectPermissionInteractor instance = newInstance();
    HealthConnectPermissionInteractor_MembersInjector.injectVgHealthConnectClient(instance, vgHealthConnectClientProvider.get());
    HealthConnectPermissionInteractor_MembersInjector.injectHealthConnect(instance, healthConnectProvider.get());
    return instance;
  }

  public static HealthConnectPermissionInteractor newInstance() {
    return new HealthConnectPermissionInteractor();
  }
}
