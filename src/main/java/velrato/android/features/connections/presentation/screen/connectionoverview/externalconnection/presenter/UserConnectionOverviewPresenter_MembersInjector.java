package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.url.AutologinUrlGenerator;
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator;
import velrato.android.features.connections.domain.api.connections.requester.UserConnectionApiRequester;
import velrato.android.features.connections.domain.model.fitbit.Fitbit;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections;

/**
 * Assigns the presenter's fields directly, so those fields must stay non-private and match the
 * signature strings.
 */
@QualifierMetadata
@DaggerGenerated
public final class UserConnectionOverviewPresenter_MembersInjector implements MembersInjector<UserConnectionOverviewPresenter> {
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.autologinUrlGenerator")
  public static void setAutologinUrlGenerator(UserConnectionOverviewPresenter instance,
      AutologinUrlGenerator autologinUrlGenerator) {
    instance.autologinUrlGenerator = autologinUrlGenerator;
  }

  /**
   * The method name follows the interface type; the field written is connectionsNavigator.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.connectionsNavigator")
  public static void setExternalConnectionsNavigator(
      UserConnectionOverviewPresenter instance, IExternalConnectionsNavigator connectionsNavigator) {
    instance.connectionsNavigator = connectionsNavigator;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.fitbit")
  public static void setFitbit(UserConnectionOverviewPresenter instance, Fitbit fitbit) {
    instance.fitbit = fitbit;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.lifeFitness")
  public static void setLifeFitness(UserConnectionOverviewPresenter instance,
      LifeFitness lifeFitness) {
    instance.lifeFitness = lifeFitness;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.navigatorConnections")
  public static void setNavigatorConnections(UserConnectionOverviewPresenter instance,
      NavigatorConnections navigatorConnections) {
    instance.navigatorConnections = navigatorConnections;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.userConnectionApiRequester")
  public static void setUserConnectionApiRequester(UserConnectionOverviewPresenter instance,
      UserConnectionApiRequester userConnectionApiRequester) {
    instance.userConnectionApiRequester = userConnectionApiRequester;
  }
}
