/*
 * Builds a ConnectionOverviewAdapter and fills its five item delegate fields. get() creates the
 * adapter with the no-argument constructor. It then asks each stored provider for one delegate and
 * writes it through the static inject methods of ConnectionOverviewAdapter_MembersInjector, so
 * this factory never needs an injector instance. Two of the delegate types come from the
 * externalconnection.view package; the other three live in this one.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.HealthConnectConnectionItemDelegateAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionOverviewAdapter_Factory implements Factory<ConnectionOverviewAdapter> {
  private Provider<ConnectionDeviceItemDelegateAdapter> deviceItemDelegateAdapterProvider;

  private Provider<ConnectionSupportedDevicesItemDelegateAdapter> supportedDevicesItemDelegateAdapterProvider;

  private Provider<HealthConnectConnectionItemDelegateAdapter> healthConnectConnectionItemDelegateAdapterProvider;

  private Provider<UserConnectionItemDelegateAdapter> userConnectionItemDelegateAdapterProvider;

  private Provider<ConnectionsLookingForGoogleFitItemDelegateAdapter> lookingForGoogleFitItemDelegateAdapterProvider;

  /**
   * Parameters run device, supported devices, HealthConnect, user connection, then
   * lookingForGoogleFit. This differs from the order in
   * ConnectionOverviewAdapter_MembersInjector's constructor, so callers of each must follow its
   * own order.
   */
  public ConnectionOverviewAdapter_Factory(
      Provider<ConnectionDeviceItemDelegateAdapter> deviceItemDelegateAdapterProvider,
      Provider<ConnectionSupportedDevicesItemDelegateAdapter> supportedDevicesItemDelegateAdapterProvider,
      Provider<HealthConnectConnectionItemDelegateAdapter> healthConnectConnectionItemDelegateAdapterProvider,
      Provider<UserConnectionItemDelegateAdapter> userConnectionItemDelegateAdapterProvider,
      Provider<ConnectionsLookingForGoogleFitItemDelegateAdapter> lookingForGoogleFitItemDelegateAdapterProvider) {
    this.deviceItemDelegateAdapterProvider = deviceItemDelegateAdapterProvider;
    this.supportedDevicesItemDelegateAdapterProvider = supportedDevicesItemDelegateAdapterProvider;
    this.healthConnectConnectionItemDelegateAdapterProvider = healthConnectConnectionItemDelegateAdapterProvider;
    this.userConnectionItemDelegateAdapterProvider = userConnectionItemDelegateAdapterProvider;
    this.lookingForGoogleFitItemDelegateAdapterProvider = lookingForGoogleFitItemDelegateAdapterProvider;
  }

  @Override
  public ConnectionOverviewAdapter get() {
    ConnectionOverviewAdapter instance = newInstance();
    // The inject methods' names end in Adapter, while the fields they write end in ItemDelegate;
    // for example, injectDeviceAdapter sets deviceItemDelegate.
    ConnectionOverviewAdapter_MembersInjector.injectDeviceAdapter(instance, deviceItemDelegateAdapterProvider.get());
    ConnectionOverviewAdapter_MembersInjector.injectSupportedDevicesAdapter(instance, supportedDevicesItemDelegateAdapterProvider.get());
    ConnectionOverviewAdapter_MembersInjector.injectHealthConnectAdapter(instance, healthConnectConnectionItemDelegateAdapterProvider.get());
    ConnectionOverviewAdapter_MembersInjector.injectUserConnectionAdapter(instance, userConnectionItemDelegateAdapterProvider.get());
    // Each provider is asked once per get(), so two get() calls yield two adapters that share a
    // delegate only if a provider hands back the same object.
    ConnectionOverviewAdapter_MembersInjector.injectLookingForGoogleFitAdapter(instance, lookingForGoogleFitItemDelegateAdapterProvider.get());
    return instance;
  }

  public static ConnectionOverviewAdapter newInstance() {
    return new ConnectionOverviewAdapter();
  }
}
