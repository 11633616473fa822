/*
 * Writes nine dependencies into an existing NeoHealthConnectionOverviewPresenter by assigning its
 * fields directly. It keeps one final Provider per field and, in injectMembers, asks each provider
 * once and passes the result to the matching static setter. The same static setters are called by
 * the presenter's factory, so both paths write the fields identically. The presenter's Lifecycle
 * is not among the fields handled here. Provider names follow the presenter's field names, while
 * setter names follow the dependency types, so the pairings are not always obvious from the names.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.NeoHealthBus;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NeoHealthConnectionOverviewPresenter_MembersInjector implements MembersInjector<NeoHealthConnectionOverviewPresenter> {
  /**
   * Fields are ordered alphabetically by name, and the constructor and create() take them in that
   * order, which differs from the parameter order of the presenter's factory.
   */
  private final Provider<ClubFeatures> clubFeaturesProvider;
  private final Provider<Context> contextProvider;
  /**
   * modelProvider feeds setConnectionDeviceOverviewModel, which writes the presenter field named
   * model.
   */
  private final Provider<ConnectionDeviceOverviewModel> modelProvider;
  private final Provider<IExternalConnectionsNavigator> navigatorProvider;
  /**
   * Holds NavigatorExternalDevices values and pairs with setNavigatorExternalDevices, which writes
   * the field navigatorNeoHealth.
   */
  private final Provider<NavigatorExternalDevices> navigatorNeoHealthProvider;
  private final Provider<NeoHealthBus> neoHealthBusProvider;
  private final Provider<PermissionRequester> permissionRequesterProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public NeoHealthConnectionOverviewPresenter_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider, Provider<Context> contextProvider, Provider<ConnectionDeviceOverviewModel> modelProvider, Provider<IExternalConnectionsNavigator> navigatorProvider, Provider<NavigatorExternalDevices> navigatorNeoHealthProvider, Provider<NeoHealthBus> neoHealthBusProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<UserDetails> userDetailsProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorNeoHealthProvider = navigatorNeoHealthProvider;
    this.neoHealthBusProvider = neoHealthBusProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Same as the constructor, with no extra checks or caching; each parameter has its own Provider
   * type, so a misordered call does not compile.
   */
  public static MembersInjector<NeoHealthConnectionOverviewPresenter> create(Provider<ClubFeatures> clubFeaturesProvider, Provider<Context> contextProvider, Provider<ConnectionDeviceOverviewModel> modelProvider, Provider<IExternalConnectionsNavigator> navigatorProvider, Provider<NavigatorExternalDevices> navigatorNeoHealthProvider, Provider<NeoHealthBus> neoHealthBusProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<UserDetails> userDetailsProvider) {
    return new NeoHealthConnectionOverviewPresenter_MembersInjector(clubFeaturesProvider, contextProvider, modelProvider, navigatorProvider, navigatorNeoHealthProvider, neoHealthBusProvider, permissionRequesterProvider, resourceRetrieverProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(NeoHealthConnectionOverviewPresenter instance) {
    // Every provider is called again on each injection, so injecting the same presenter twice
    // overwrites all nine fields with fresh provider results.
    setClubFeatures(instance, clubFeaturesProvider.get());
    setContext(instance, contextProvider.get());
    setConnectionDeviceOverviewModel(instance, modelProvider.get());
    setExternalConnectionsNavigator(instance, navigatorProvider.get());
    setNavigatorExternalDevices(instance, navigatorNeoHealthProvider.get());
    setNeoHealthBus(instance, neoHealthBusProvider.get());
    setPermissionRequester(instance, permissionRequesterProvider.get());
    setResourceRetriever(instance, resourceRetrieverProvider.get());
    setUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * The assignment compiles only because the presenter's field is not private and this class is in
   * the same package; InjectedFieldSignature records that field's fully qualified name.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.clubFeatures")
  public static void setClubFeatures(NeoHealthConnectionOverviewPresenter instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  /**
   * NonApplication is a qualifier, so the Context passed here must be the one bound under that
   * qualifier and not an unqualified Context.
   */
  @NonApplication
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.context")
  public static void setContext(NeoHealthConnectionOverviewPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * The setter is named after the dependency type, but the field it writes is model.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.model")
  public static void setConnectionDeviceOverviewModel(
      NeoHealthConnectionOverviewPresenter instance, ConnectionDeviceOverviewModel model) {
    instance.model = model;
  }

  /**
   * Writes the presenter field navigator, which holds the IExternalConnectionsNavigator.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.navigator")
  public static void setExternalConnectionsNavigator(NeoHealthConnectionOverviewPresenter instance,
      IExternalConnectionsNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Named after the NavigatorExternalDevices type; the field it writes is navigatorNeoHealth.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.navigatorNeoHealth")
  public static void setNavigatorExternalDevices(NeoHealthConnectionOverviewPresenter instance,
      NavigatorExternalDevices navigatorNeoHealth) {
    instance.navigatorNeoHealth = navigatorNeoHealth;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.neoHealthBus")
  public static void setNeoHealthBus(NeoHealthConnectionOverviewPresenter instance,
      NeoHealthBus neoHealthBus) {
    instance.neoHealthBus = neoHealthBus;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.permissionRequester")
  public static void setPermissionRequester(NeoHealthConnectionOverviewPresenter instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.resourceRetriever")
  public static void setResourceRetriever(NeoHealthConnectionOverviewPresenter instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  /**
   * Like every setter here, it assigns the given value without checks, so a null argument becomes
   * a null field.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter.userDetails")
  public static void setUserDetails(NeoHealthConnectionOverviewPresenter instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
