/*
 * Fills the seven injectable fields of an existing ConnectionOverviewActivity, covering its list
 * adapter, navigation and dialog helpers, user details, HealthConnect objects and presenter. The
 * constructor keeps one Provider per field. injectMembers calls each provider's get() once and
 * passes the value to a matching static inject method that only assigns the field. Those static
 * methods are public, so other code can set a single field without building this injector. Nothing
 * checks for null or for a field already being set, so a second injectMembers call overwrites
 * every field with whatever the providers return then.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectionOverviewActivity_MembersInjector implements MembersInjector<ConnectionOverviewActivity> {
  @Override
  public void injectMembers(ConnectionOverviewActivity instance) {
    // Providers are queried strictly in this order, one get() each, and presenter is assigned
    // last. If a get() throws, the fields above it stay set and the ones below stay untouched.
    injectAdapter(instance, adapterProvider.get());
    injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectHealthConnect(instance, healthConnectProvider.get());
    injectHealthConnectPermissionInteractor(instance, healthConnectPermissionInteractorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity.adapter")
  public static void injectAdapter(ConnectionOverviewActivity instance,
      ConnectionOverviewAdapter adapter) {
    // Each inject method is a single field write, reached from injectMembers or called directly;
    // the target field must not be private.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity.externalActionHandler")
  public static void injectExternalActionHandler(ConnectionOverviewActivity instance,
      ExternalActionHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity.dialogFactory")
  public static void injectDialogFactory(ConnectionOverviewActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity.userDetails")
  public static void injectUserDetails(ConnectionOverviewActivity instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity.healthConnect")
  public static void injectHealthConnect(ConnectionOverviewActivity instance,
      HealthConnect healthConnect) {
    // healthConnect and healthConnectPermissionInteractor come from separate providers, so they
    // are set by two independent calls and need not be related objects.
    instance.healthConnect = healthConnect;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity.healthConnectPermissionInteractor")
  public static void injectHealthConnectPermissionInteractor(ConnectionOverviewActivity instance,
      HealthConnectPermissionInteractor healthConnectPermissionInteractor) {
    instance.healthConnectPermissionInteractor = healthConnectPermissionInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity.presenter")
  public static void injectPresenter(ConnectionOverviewActivity instance,
      ConnectionOverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Provider fields are final and set once in the constructor; injectMembers reads them on each
   * call rather than caching values.
   */
  private final Provider<ConnectionOverviewAdapter> adapterProvider;

  private final Provider<ExternalActionHandler> externalActionHandlerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<HealthConnect> healthConnectProvider;

  private final Provider<HealthConnectPermissionInteractor> healthConnectPermissionInteractorProvider;

  private final Provider<ConnectionOverviewPresenter> presenterProvider;

  /**
   * Argument order matches the field order above and the order of calls in injectMembers. All
   * seven Provider types differ, so a mismatched argument fails to compile rather than swapping
   * values.
   */
  public ConnectionOverviewActivity_MembersInjector(
      Provider<ConnectionOverviewAdapter> adapterProvider,
      Provider<ExternalActionHandler> externalActionHandlerProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<UserDetails> userDetailsProvider,
      Provider<HealthConnect> healthConnectProvider,
      Provider<HealthConnectPermissionInteractor> healthConnectPermissionInteractorProvider,
      Provider<ConnectionOverviewPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.healthConnectProvider = healthConnectProvider;
    this.healthConnectPermissionInteractorProvider = healthConnectPermissionInteractorProvider;
    this.presenterProvider = presenterProvider;
  }
}
