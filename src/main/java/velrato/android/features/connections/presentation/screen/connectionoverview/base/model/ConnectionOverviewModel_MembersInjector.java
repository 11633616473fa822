/*
 * Fills the two sub-model fields of an existing ConnectionOverviewModel. injectMembers draws one
 * value from each provider per call. The static setters take the values directly and are shared
 * with ConnectionOverviewModel_Factory, which creates the object and then calls them. The setters
 * assign without checks, so a second call replaces the earlier sub-model and a null is kept as is.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConnectionOverviewModel_MembersInjector implements MembersInjector<ConnectionOverviewModel> {
  private Provider<ConnectionDeviceOverviewModel> connectionDeviceOverviewModelProvider;

  private Provider<ExternalConnectionOverviewModel> externalConnectionOverviewModelProvider;

  public ConnectionOverviewModel_MembersInjector(
      Provider<ConnectionDeviceOverviewModel> connectionDeviceOverviewModelProvider,
      Provider<ExternalConnectionOverviewModel> externalConnectionOverviewModelProvider) {
    this.connectionDeviceOverviewModelProvider = connectionDeviceOverviewModelProvider;
    this.externalConnectionOverviewModelProvider = externalConnectionOverviewModelProvider;
  }

  @Override
  public void injectMembers(ConnectionOverviewModel instance) {
    // Each provider is asked again on every injectMembers call. Injecting the same model twice can
    // therefore swap in different sub-model objects, depending on whether the providers hand back
    // shared or new instances.
    injectConnectionDeviceOverviewModel(instance, connectionDeviceOverviewModelProvider.get());
    injectExternalConnectionOverviewModel(instance, externalConnectionOverviewModelProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel.connectionDeviceOverviewModel")
  public static void injectConnectionDeviceOverviewModel(ConnectionOverviewModel instance,
      ConnectionDeviceOverviewModel connectionDeviceOverviewModel) {
    instance.connectionDeviceOverviewModel = connectionDeviceOverviewModel;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel.externalConnectionOverviewModel")
  public static void injectExternalConnectionOverviewModel(ConnectionOverviewModel instance,
      ExternalConnectionOverviewModel externalConnectionOverviewModel) {
    instance.externalConnectionOverviewModel = externalConnectionOverviewModel;
  }
}
