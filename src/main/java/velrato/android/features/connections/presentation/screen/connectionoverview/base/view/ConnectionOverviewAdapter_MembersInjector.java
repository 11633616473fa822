/*
 * Fills the five item delegate fields of an existing ConnectionOverviewAdapter from one Provider
 * each. injectMembers queries the providers in a fixed order and routes every value through a
 * static inject method that only assigns the field. ConnectionOverviewAdapter_Factory reuses those
 * same static methods after constructing the adapter itself. The injector holds only providers and
 * no adapter state, so one instance can fill any number of adapters.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.HealthConnectConnectionItemDelegateAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectionOverviewAdapter_MembersInjector implements MembersInjector<ConnectionOverviewAdapter> {
  @Override
  public void injectMembers(ConnectionOverviewAdapter instance) {
    // Calls run device, supported devices, HealthConnect, user connection, then
    // lookingForGoogleFit. This differs from both the declaration order of the static methods
    // below and the constructor's parameter order; the three are tied together by name only, not
    // by position.
    injectDeviceAdapter(instance, deviceItemDelegateAdapterProvider.get());
    injectSupportedDevicesAdapter(instance, supportedDevicesItemDelegateAdapterProvider.get());
    // The provider fields here are named healthConnectItemDelegateProvider and
    // userConnectionItemDelegateProvider, shorter than the matching fields in the factory, though
    // the types are the same.
    injectHealthConnectAdapter(instance, healthConnectItemDelegateProvider.get());
    injectUserConnectionAdapter(instance, userConnectionItemDelegateProvider.get());
    injectLookingForGoogleFitAdapter(instance, lookingForGoogleFitItemDelegateProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewAdapter.lookingForGoogleFitItemDelegate")
  public static void injectLookingForGoogleFitAdapter(ConnectionOverviewAdapter instance,
      ConnectionsLookingForGoogleFitItemDelegateAdapter lookingForGoogleFitItemDelegate) {
    // Writes straight to the adapter's field, so lookingForGoogleFitItemDelegate must stay visible
    // to this package; any value, null included, is accepted.
    instance.lookingForGoogleFitItemDelegate = lookingForGoogleFitItemDelegate;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewAdapter.supportedDevicesItemDelegate")
  public static void injectSupportedDevicesAdapter(ConnectionOverviewAdapter instance,
      ConnectionSupportedDevicesItemDelegateAdapter supportedDevicesItemDelegate) {
    instance.supportedDevicesItemDelegate = supportedDevicesItemDelegate;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewAdapter.deviceItemDelegate")
  public static void injectDeviceAdapter(ConnectionOverviewAdapter instance,
      ConnectionDeviceItemDelegateAdapter deviceItemDelegate) {
    instance.deviceItemDelegate = deviceItemDelegate;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewAdapter.healthConnectItemDelegate")
  public static void injectHealthConnectAdapter(ConnectionOverviewAdapter instance,
      HealthConnectConnectionItemDelegateAdapter healthConnectItemDelegate) {
    instance.healthConnectItemDelegate = healthConnectItemDelegate;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewAdapter.userConnectionItemDelegate")
  public static void injectUserConnectionAdapter(ConnectionOverviewAdapter instance,
      UserConnectionItemDelegateAdapter userConnectionItemDelegate) {
    instance.userConnectionItemDelegate = userConnectionItemDelegate;
  }

  /**
   * Final and set only by the constructor, so the delegate sources are fixed for the injector's
   * lifetime.
   */
  private final Provider<ConnectionDeviceItemDelegateAdapter> deviceItemDelegateAdapterProvider;

  private final Provider<ConnectionSupportedDevicesItemDelegateAdapter> supportedDevicesItemDelegateAdapterProvider;

  private final Provider<ConnectionsLookingForGoogleFitItemDelegateAdapter> lookingForGoogleFitItemDelegateProvider;

  private final Provider<HealthConnectConnectionItemDelegateAdapter> healthConnectItemDelegateProvider;

  private final Provider<UserConnectionItemDelegateAdapter> userConnectionItemDelegateProvider;

  /**
   * The third parameter is the lookingForGoogleFit provider, followed by HealthConnect and user
   * connection, while ConnectionOverviewAdapter_Factory takes lookingForGoogleFit last. All five
   * Provider types differ, so a wrong order fails to compile.
   */
  public ConnectionOverviewAdapter_MembersInjector(
      Provider<ConnectionDeviceItemDelegateAdapter> deviceItemDelegateAdapterProvider,
      Provider<ConnectionSupportedDevicesItemDelegateAdapter> supportedDevicesItemDelegateAdapterProvider,
      Provider<ConnectionsLookingForGoogleFitItemDelegateAdapter> lookingForGoogleFitItemDelegateProvider,
      Provider<HealthConnectConnectionItemDelegateAdapter> healthConnectItemDelegateProvider,
      Provider<UserConnectionItemDelegateAdapter> userConnectionItemDelegateProvider) {
    this.deviceItemDelegateAdapterProvider = deviceItemDelegateAdapterProvider;
    this.supportedDevicesItemDelegateAdapterProvider = supportedDevicesItemDelegateAdapterProvider;
    this.lookingForGoogleFitItemDelegateProvider = lookingForGoogleFitItemDelegateProvider;
    this.healthConnectItemDelegateProvider = healthConnectItemDelegateProvider;
    this.userConnectionItemDelegateProvider = userConnectionItemDelegateProvider;
  }
}
