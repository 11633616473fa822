/*
 * Builds a ConnectionOverviewPresenter and wires fifteen dependencies into it: the screen model,
 * two child presenters for external and device connections, two bus objects, the package manager,
 * analytics, the HealthConnect object with its activity and permission interactors, club features,
 * and an activity mapper and repository. get() calls the no-argument constructor, sets the
 * lifecycle through Presenter_MembersInjector, and sets the other fourteen fields through
 * ConnectionOverviewPresenter_MembersInjector's static setters. Each call makes a new presenter
 * and requests every provider exactly once, in the order the setters appear.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter;

import android.content.pm.PackageManager;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.NeoHealthBus;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoServiceBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectionOverviewPresenter_Factory implements Factory<ConnectionOverviewPresenter> {
  /**
   * The lifecycle provider appears only in this factory. The presenter's own members injector has
   * no counterpart, so code that builds the presenter without this factory has to set the
   * lifecycle separately.
   */
  private Provider<Lifecycle> lifecycleProvider;

  /**
   * Supplies the object for the presenter's field named model; the setter used for it is named
   * after the type, not the field.
   */
  private Provider<ConnectionOverviewModel> connectionOverviewModelProvider;

  private Provider<UserConnectionOverviewPresenter> userConnectionOverviewPresenterProvider;

  private Provider<NeoHealthConnectionOverviewPresenter> neoHealthConnectionOverviewPresenterProvider;

  private Provider<NeoHealthGoServiceBus> neoHealthGoServiceBusProvider;

  private Provider<NeoHealthBus> neoHealthBusProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<HealthConnectActivityInteractor> healthConnectActivityInteractorProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  private Provider<HealthConnect> healthConnectProvider;

  private Provider<HealthConnectPermissionInteractor> healthConnectPermissionInteractorProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<ActivityDataMapper> activityDataMapperProvider;

  private Provider<ActivityRepository> activityRepositoryProvider;

  /**
   * All fifteen provider types differ, so a provider passed in the wrong position fails to compile
   * instead of landing in the wrong field.
   */
  public ConnectionOverviewPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<ConnectionOverviewModel> connectionOverviewModelProvider,
      Provider<UserConnectionOverviewPresenter> userConnectionOverviewPresenterProvider,
      Provider<NeoHealthConnectionOverviewPresenter> neoHealthConnectionOverviewPresenterProvider,
      Provider<NeoHealthGoServiceBus> neoHealthGoServiceBusProvider,
      Provider<NeoHealthBus> neoHealthBusProvider, Provider<PackageManager> packageManagerProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<HealthConnectActivityInteractor> healthConnectActivityInteractorProvider,
      Provider<ExternalActionHandler> externalActionHandlerProvider,
      Provider<HealthConnect> healthConnectProvider,
      Provider<HealthConnectPermissionInteractor> healthConnectPermissionInteractorProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider,
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.connectionOverviewModelProvider = connectionOverviewModelProvider;
    this.userConnectionOverviewPresenterProvider = userConnectionOverviewPresenterProvider;
    this.neoHealthConnectionOverviewPresenterProvider = neoHealthConnectionOverviewPresenterProvider;
    this.neoHealthGoServiceBusProvider = neoHealthGoServiceBusProvider;
    this.neoHealthBusProvider = neoHealthBusProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.healthConnectActivityInteractorProvider = healthConnectActivityInteractorProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.healthConnectProvider = healthConnectProvider;
    this.healthConnectPermissionInteractorProvider = healthConnectPermissionInteractorProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public ConnectionOverviewPresenter get() {
    // The presenter exists before any dependency is set, so its constructor runs with every
    // injected field still unassigned by this code.
    ConnectionOverviewPresenter instance = newInstance();
    // The lifecycle is written first, and through Presenter_MembersInjector rather than this
    // class's own injector, which has no lifecycle setter.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    // Each setter below receives a freshly requested value. Providers that create new objects per
    // request give this presenter its own model and child presenters, while shared ones hand back
    // the same object other consumers get.
    ConnectionOverviewPresenter_MembersInjector.injectConnectionOverviewModel(instance, connectionOverviewModelProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectUserConnectionOverviewPresenter(instance, userConnectionOverviewPresenterProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectNeoHealthConnectionOverviewPresenter(instance, neoHealthConnectionOverviewPresenterProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectNeoHealthGoServiceBus(instance, neoHealthGoServiceBusProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectNeoHealthBus(instance, neoHealthBusProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectPackageManager(instance, packageManagerProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectHealthConnectActivityInteractor(instance, healthConnectActivityInteractorProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    // Each setter only assigns a field, so the position of HealthConnect between the external
    // action handler and the permission interactor affects only when each provider is asked, not
    // which value ends up in which field.
    ConnectionOverviewPresenter_MembersInjector.injectHealthConnect(instance, healthConnectProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectHealthConnectPermissionInteractor(instance, healthConnectPermissionInteractorProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
    ConnectionOverviewPresenter_MembersInjector.injectActivityRepository(instance, activityRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a bare presenter; code that calls this instead of get() must set the lifecycle and all
   * fourteen other fields itself.
   */
  public static ConnectionOverviewPresenter newInstance() {
    return new ConnectionOverviewPresenter();
  }
}
