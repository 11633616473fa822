/*
 * Builds a ConnectionOverviewModel with its no-argument constructor, then gives it two sub-models,
 * one for device connections and one for external connections, through
 * ConnectionOverviewModel_MembersInjector's static setters. Each get() creates a new model and
 * asks both providers once, device model first.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectionOverviewModel_Factory implements Factory<ConnectionOverviewModel> {
  private Provider<ConnectionDeviceOverviewModel> connectionDeviceOverviewModelProvider;

  private Provider<ExternalConnectionOverviewModel> externalConnectionOverviewModelProvider;

  public ConnectionOverviewModel_Factory(
      Provider<ConnectionDeviceOverviewModel> connectionDeviceOverviewModelProvider,
      Provider<ExternalConnectionOverviewModel> externalConnectionOverviewModelProvider) {
    this.connectionDeviceOverviewModelProvider = connectionDeviceOverviewModelProvider;
    this.externalConnectionOverviewModelProvider = externalConnectionOverviewModelProvider;
  }

  @Override
  public ConnectionOverviewModel get() {
    // The model is created before injection, so neither sub-model is assigned while its
    // constructor runs, and the constructor cannot rely on them.
    ConnectionOverviewModel instance = newInstance();
    ConnectionOverviewModel_MembersInjector.injectConnectionDeviceOverviewModel(instance, connectionDeviceOverviewModelProvider.get());
    ConnectionOverviewModel_MembersInjector.injectExternalConnectionOverviewModel(instance, externalConnectionOverviewModelProvider.get());
    return instance;
  }

  /**
   * Returns a model with neither sub-model assigned by this code; callers that skip get() must set
   * both themselves.
   */
  public static ConnectionOverviewModel newInstance() {
    return new ConnectionOverviewModel();
  }
}
