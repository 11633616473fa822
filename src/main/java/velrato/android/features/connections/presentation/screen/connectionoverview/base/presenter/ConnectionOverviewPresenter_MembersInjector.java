/*
 * Fills the fourteen injectable fields of an existing ConnectionOverviewPresenter, from the screen
 * model and two child presenters through the package manager, analytics and HealthConnect pieces
 * to the activity mapper and repository. injectMembers requests one value from each provider and
 * passes it to the matching static setter. ConnectionOverviewPresenter_Factory calls the same
 * setters directly after constructing the presenter. The lifecycle field, which the factory also
 * sets, has no provider or setter here, so injectMembers alone leaves it as it was. Every setter
 * is a plain field assignment with no checks.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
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
public final class ConnectionOverviewPresenter_MembersInjector implements MembersInjector<ConnectionOverviewPresenter> {
  /**
   * Provider fields are assigned once in the constructor and read on each injectMembers call. They
   * are not final, but nothing in this class reassigns them.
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
   * Takes fourteen providers in the same order as the fields and as the calls in injectMembers.
   * Every type differs, so a misplaced argument is a compile error.
   */
  public ConnectionOverviewPresenter_MembersInjector(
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
  public void injectMembers(ConnectionOverviewPresenter instance) {
    injectConnectionOverviewModel(instance, connectionOverviewModelProvider.get());
    injectUserConnectionOverviewPresenter(instance, userConnectionOverviewPresenterProvider.get());
    injectNeoHealthConnectionOverviewPresenter(instance, neoHealthConnectionOverviewPresenterProvider.get());
    injectNeoHealthGoServiceBus(instance, neoHealthGoServiceBusProvider.get());
    injectNeoHealthBus(instance, neoHealthBusProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectHealthConnectActivityInteractor(instance, healthConnectActivityInteractorProvider.get());
    injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    injectHealthConnect(instance, healthConnectProvider.get());
    injectHealthConnectPermissionInteractor(instance, healthConnectPermissionInteractorProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectActivityDataMapper(instance, activityDataMapperProvider.get());
    injectActivityRepository(instance, activityRepositoryProvider.get());
  }

  /**
   * Writes the presenter's field named model, while the setter's name follows the dependency type.
   * The annotation gives that target field by its full name.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.model")
  public static void injectConnectionOverviewModel(ConnectionOverviewPresenter instance,
      ConnectionOverviewModel connectionOverviewModel) {
    instance.model = connectionOverviewModel;
  }

  /**
   * The two child presenters are plain values here: this class only stores them and calls nothing
   * on them.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.userConnectionOverviewPresenter")
  public static void injectUserConnectionOverviewPresenter(
      ConnectionOverviewPresenter instance,
      UserConnectionOverviewPresenter userConnectionOverviewPresenter) {
    instance.userConnectionOverviewPresenter = userConnectionOverviewPresenter;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.neoHealthConnectionOverviewPresenter")
  public static void injectNeoHealthConnectionOverviewPresenter(
      ConnectionOverviewPresenter instance,
      NeoHealthConnectionOverviewPresenter neoHealthConnectionOverviewPresenter) {
    instance.neoHealthConnectionOverviewPresenter = neoHealthConnectionOverviewPresenter;
  }

  /**
   * NeoHealthGoServiceBus, from the devices feature, and NeoHealthBus, from this screen's device
   * package, go into separate fields. Because their types differ, one cannot be assigned in place
   * of the other.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.neoHealthGoServiceBus")
  public static void injectNeoHealthGoServiceBus(ConnectionOverviewPresenter instance,
      NeoHealthGoServiceBus neoHealthGoServiceBus) {
    instance.neoHealthGoServiceBus = neoHealthGoServiceBus;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.neoHealthBus")
  public static void injectNeoHealthBus(ConnectionOverviewPresenter instance,
      NeoHealthBus neoHealthBus) {
    instance.neoHealthBus = neoHealthBus;
  }

  /**
   * The Android PackageManager comes from a provider like every other dependency, so which
   * instance the presenter holds depends on what the supplying component returns.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.packageManager")
  public static void injectPackageManager(ConnectionOverviewPresenter instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.analyticsInteractor")
  public static void injectAnalyticsInteractor(ConnectionOverviewPresenter instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.healthConnectActivityInteractor")
  public static void injectHealthConnectActivityInteractor(ConnectionOverviewPresenter instance,
      HealthConnectActivityInteractor healthConnectActivityInteractor) {
    // Only assigns the interactor; nothing is called on it at injection time, so no HealthConnect
    // work starts from this class.
    instance.healthConnectActivityInteractor = healthConnectActivityInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.externalActionHandler")
  public static void injectExternalActionHandler(ConnectionOverviewPresenter instance,
      ExternalActionHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }

  /**
   * HealthConnect and its two interactors are set by three separate setters, in the order activity
   * interactor, HealthConnect, permission interactor, with the external action handler between the
   * first two.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.healthConnect")
  public static void injectHealthConnect(ConnectionOverviewPresenter instance,
      HealthConnect healthConnect) {
    instance.healthConnect = healthConnect;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.healthConnectPermissionInteractor")
  public static void injectHealthConnectPermissionInteractor(ConnectionOverviewPresenter instance,
      HealthConnectPermissionInteractor healthConnectPermissionInteractor) {
    instance.healthConnectPermissionInteractor = healthConnectPermissionInteractor;
  }

  /**
   * The same ClubFeatures type is also injected into LifeFitness by its own injector. Each
   * receives whatever its provider returns, which may or may not be the same object.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.clubFeatures")
  public static void injectClubFeatures(ConnectionOverviewPresenter instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.activityDataMapper")
  public static void injectActivityDataMapper(ConnectionOverviewPresenter instance,
      ActivityDataMapper activityDataMapper) {
    // The mapper and repository arrive as separate objects, and this class does not connect them.
    instance.activityDataMapper = activityDataMapper;
  }

  /**
   * The repository is the last field written, so when injectMembers returns normally, every one of
   * the fourteen fields has been assigned.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter.activityRepository")
  public static void injectActivityRepository(ConnectionOverviewPresenter instance,
      ActivityRepository activityRepository) {
    instance.activityRepository = activityRepository;
  }
}
