/*
 * Builds a DevicesConnectionsWidgetPresenter in two stages: it constructs an empty presenter, then
 * writes five dependencies from the factory's providers into its fields. The lifecycle goes
 * through the shared Presenter_MembersInjector. The navigators, the model and the user details go
 * through DevicesConnectionsWidgetPresenter_MembersInjector. The constructor stores the providers
 * without resolving them, so nothing is fetched until get runs.
 */
package velrato.android.features.connections.presentation.screen.devicesconnections;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicesConnectionsWidgetPresenter_Factory implements Factory<DevicesConnectionsWidgetPresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<NavigatorConnections> navigatorProvider;

  private Provider<IExternalConnectionsNavigator> externalConnectionsNavigatorProvider;

  private Provider<ConnectionOverviewModel> connectionOverviewModelProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * Only the providers are kept here. The parameter order fixes which provider feeds which field,
   * so callers must pass them in exactly this order.
   */
  public DevicesConnectionsWidgetPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<NavigatorConnections> navigatorProvider,
      Provider<IExternalConnectionsNavigator> externalConnectionsNavigatorProvider,
      Provider<ConnectionOverviewModel> connectionOverviewModelProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.navigatorProvider = navigatorProvider;
    this.externalConnectionsNavigatorProvider = externalConnectionsNavigatorProvider;
    this.connectionOverviewModelProvider = connectionOverviewModelProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public DevicesConnectionsWidgetPresenter get() {
    // Fields are filled only after construction, so the presenter's constructor cannot yet see any
    // of these dependencies. Every get call asks each provider again, so whether two presenters
    // share a navigator or a model depends on how those providers are bound.
    DevicesConnectionsWidgetPresenter instance = newInstance();
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    DevicesConnectionsWidgetPresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DevicesConnectionsWidgetPresenter_MembersInjector.injectNavigatorExternalConnections(instance, externalConnectionsNavigatorProvider.get());
    DevicesConnectionsWidgetPresenter_MembersInjector.injectModel(instance, connectionOverviewModelProvider.get());
    DevicesConnectionsWidgetPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static DevicesConnectionsWidgetPresenter newInstance() {
    return new DevicesConnectionsWidgetPresenter();
  }
}
