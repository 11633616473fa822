/*
 * Builds a NeoHealthConnectionOverviewPresenter for Dagger from one Provider per dependency. Each
 * get() call creates the presenter with its no-argument constructor and then fills its fields one
 * at a time. The Lifecycle is set through Presenter_MembersInjector, and the other nine values go
 * through the static setters of NeoHealthConnectionOverviewPresenter_MembersInjector, so this
 * factory and that injector write the same fields by the same path. The only state kept between
 * calls is the providers themselves.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.NeoHealthBus;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoHealthConnectionOverviewPresenter_Factory implements Factory<NeoHealthConnectionOverviewPresenter> {
  /**
   * Each provider is asked for its value once per get() call and never in the constructor, so a
   * provider that fails only does so when a presenter is requested.
   */
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<ConnectionDeviceOverviewModel> connectionDeviceOverviewModelProvider;

  private Provider<IExternalConnectionsNavigator> externalConnectionsNavigatorProvider;

  private Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<PermissionRequester> permissionRequesterProvider;

  private Provider<NeoHealthBus> neoHealthBusProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  /**
   * Its value is passed to setContext, whose declaration in the injector carries the
   * NonApplication qualifier.
   */
  private Provider<Context> contextProvider;

  /**
   * Every parameter has a different Provider type, so passing them in the wrong order fails to
   * compile instead of swapping dependencies.
   */
  public NeoHealthConnectionOverviewPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<ConnectionDeviceOverviewModel> connectionDeviceOverviewModelProvider,
      Provider<IExternalConnectionsNavigator> externalConnectionsNavigatorProvider,
      Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider,
      Provider<ClubFeatures> clubFeaturesProvider, Provider<UserDetails> userDetailsProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<NeoHealthBus> neoHealthBusProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider, Provider<Context> contextProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.connectionDeviceOverviewModelProvider = connectionDeviceOverviewModelProvider;
    this.externalConnectionsNavigatorProvider = externalConnectionsNavigatorProvider;
    this.navigatorExternalDevicesProvider = navigatorExternalDevicesProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.neoHealthBusProvider = neoHealthBusProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Uses only the no-argument constructor, so the presenter has no constructor dependencies;
   * everything it needs is written afterwards in get().
   */
  public static NeoHealthConnectionOverviewPresenter newInstance() {
    return new NeoHealthConnectionOverviewPresenter();
  }

  @Override
  public NeoHealthConnectionOverviewPresenter get() {
    // A new presenter is created on every call, and nothing here keeps or reuses it.
    NeoHealthConnectionOverviewPresenter instance = newInstance();
    // The Lifecycle is set first and through Presenter_MembersInjector, because this presenter's
    // own injector has no Lifecycle setter and its injectMembers leaves that value alone.
    Presenter_MembersInjector.setLifecycle(instance, lifecycleProvider.get());
    // Each remaining setter writes a different field, so their order only decides the order in
    // which the providers are called.
    NeoHealthConnectionOverviewPresenter_MembersInjector.setConnectionDeviceOverviewModel(instance, connectionDeviceOverviewModelProvider.get());
    NeoHealthConnectionOverviewPresenter_MembersInjector.setExternalConnectionsNavigator(instance, externalConnectionsNavigatorProvider.get());
    NeoHealthConnectionOverviewPresenter_MembersInjector.setNavigatorExternalDevices(instance, navigatorExternalDevicesProvider.get());
    NeoHealthConnectionOverviewPresenter_MembersInjector.setClubFeatures(instance, clubFeaturesProvider.get());
    NeoHealthConnectionOverviewPresenter_MembersInjector.setUserDetails(instance, userDetailsProvider.get());
    NeoHealthConnectionOverviewPresenter_MembersInjector.setPermissionRequester(instance, permissionRequesterProvider.get());
    NeoHealthConnectionOverviewPresenter_MembersInjector.setNeoHealthBus(instance, neoHealthBusProvider.get());
    NeoHealthConnectionOverviewPresenter_MembersInjector.setResourceRetriever(instance, resourceRetrieverProvider.get());
    NeoHealthConnectionOverviewPresenter_MembersInjector.setContext(instance, contextProvider.get());
    // At this point all ten setters have run; whatever each provider returned, including null, is
    // stored as is.
    return instance;
  }
}
