/*
 * Assigns DevicesConnectionsWidget's dialogFactory, presenter and userDetails fields directly,
 * each through its own static method that takes the widget and the value to store. None of these
 * methods checks the value or enforces an order of calls, so each field holds whatever was passed
 * last.
 */
package velrato.android.features.connections.presentation.screen.devicesconnections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

@DaggerGenerated
@QualifierMetadata
public final class DevicesConnectionsWidget_MembersInjector implements MembersInjector<DevicesConnectionsWidget> {
  @Override
  public void injectMembers(DevicesConnectionsWidget instance) {
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidget.dialogFactory")
  public static void injectDialogFactory(DevicesConnectionsWidget instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * The presenter is stored by reference. When it comes from
   * DevicesConnectionsWidgetPresenter_Factory, it already has its own dependencies set.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidget.presenter")
  public static void injectPresenter(DevicesConnectionsWidget instance,
      DevicesConnectionsWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidget.userDetails")
  public static void injectUserDetails(DevicesConnectionsWidget instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
