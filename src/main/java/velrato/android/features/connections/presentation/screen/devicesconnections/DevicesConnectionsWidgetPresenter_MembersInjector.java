/*
 * Fills DevicesConnectionsWidgetPresenter's dependencies by assigning its fields directly, with
 * one static method per field. DevicesConnectionsWidgetPresenter_Factory calls these methods after
 * creating the presenter, alongside the base lifecycle injection from Presenter_MembersInjector.
 * The methods reach the fields without setters, so those fields must be visible within this
 * package.
 */
package velrato.android.features.connections.presentation.screen.devicesconnections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel;

@DaggerGenerated
@QualifierMetadata
public final class DevicesConnectionsWidgetPresenter_MembersInjector implements MembersInjector<DevicesConnectionsWidgetPresenter> {
  @Override
  public void injectMembers(DevicesConnectionsWidgetPresenter instance) {
  }

  /**
   * The annotation string names the target field by its fully qualified path. Each setter stores
   * its argument as given, with no null check, so a null value from a provider ends up in the
   * field.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidgetPresenter.navigator")
  public static void injectNavigator(DevicesConnectionsWidgetPresenter instance,
      NavigatorConnections navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidgetPresenter.navigatorExternalConnections")
  public static void injectNavigatorExternalConnections(DevicesConnectionsWidgetPresenter instance,
      IExternalConnectionsNavigator navigatorExternalConnections) {
    instance.navigatorExternalConnections = navigatorExternalConnections;
  }

  /**
   * Calling this again overwrites the field, so the presenter keeps only the last model passed in.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidgetPresenter.model")
  public static void injectModel(DevicesConnectionsWidgetPresenter instance,
      ConnectionOverviewModel connectionOverviewModel) {
    instance.model = connectionOverviewModel;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidgetPresenter.userDetails")
  public static void injectUserDetails(DevicesConnectionsWidgetPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
