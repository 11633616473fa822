/*
 * Writes six dependencies into an existing UserConnectionOverviewPresenter by assigning its fields
 * directly. It keeps one final Provider per field and, in injectMembers, calls each provider once
 * and passes the value to the matching static setter. The presenter's factory uses the same static
 * setters, so both routes write the same fields. The Lifecycle is not handled here. One provider
 * and setter pair uses a name different from the field it fills, so the pairing has to be read
 * from the setter bodies.
 */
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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserConnectionOverviewPresenter_MembersInjector implements MembersInjector<UserConnectionOverviewPresenter> {
  /**
   * Fields are kept in alphabetical order by name, which is also the parameter order of the
   * constructor and create().
   */
  private final Provider<AutologinUrlGenerator> autologinUrlGeneratorProvider;
  /**
   * Holds IExternalConnectionsNavigator values; setExternalConnectionsNavigator writes them to the
   * field connectionsNavigator.
   */
  private final Provider<IExternalConnectionsNavigator> connectionsNavigatorProvider;
  private final Provider<Fitbit> fitbitProvider;
  private final Provider<LifeFitness> lifeFitnessProvider;
  private final Provider<NavigatorConnections> navigatorConnectionsProvider;
  private final Provider<UserConnectionApiRequester> userConnectionApiRequesterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers.
   */
  public UserConnectionOverviewPresenter_MembersInjector(Provider<AutologinUrlGenerator> autologinUrlGeneratorProvider, Provider<IExternalConnectionsNavigator> connectionsNavigatorProvider, Provider<Fitbit> fitbitProvider, Provider<LifeFitness> lifeFitnessProvider, Provider<NavigatorConnections> navigatorConnectionsProvider, Provider<UserConnectionApiRequester> userConnectionApiRequesterProvider) {
    this.autologinUrlGeneratorProvider = autologinUrlGeneratorProvider;
    this.connectionsNavigatorProvider = connectionsNavigatorProvider;
    this.fitbitProvider = fitbitProvider;
    this.lifeFitnessProvider = lifeFitnessProvider;
    this.navigatorConnectionsProvider = navigatorConnectionsProvider;
    this.userConnectionApiRequesterProvider = userConnectionApiRequesterProvider;
  }

  /**
   * Equivalent to the constructor, with no added checks or caching.
   */
  public static MembersInjector<UserConnectionOverviewPresenter> create(Provider<AutologinUrlGenerator> autologinUrlGeneratorProvider, Provider<IExternalConnectionsNavigator> connectionsNavigatorProvider, Provider<Fitbit> fitbitProvider, Provider<LifeFitness> lifeFitnessProvider, Provider<NavigatorConnections> navigatorConnectionsProvider, Provider<UserConnectionApiRequester> userConnectionApiRequesterProvider) {
    return new UserConnectionOverviewPresenter_MembersInjector(autologinUrlGeneratorProvider, connectionsNavigatorProvider, fitbitProvider, lifeFitnessProvider, navigatorConnectionsProvider, userConnectionApiRequesterProvider);
  }

  @Override
  public void injectMembers(UserConnectionOverviewPresenter instance) {
    // Every injection calls all six providers again and overwrites the fields, and a null returned
    // by a provider is stored as is.
    setAutologinUrlGenerator(instance, autologinUrlGeneratorProvider.get());
    setExternalConnectionsNavigator(instance, connectionsNavigatorProvider.get());
    setFitbit(instance, fitbitProvider.get());
    setLifeFitness(instance, lifeFitnessProvider.get());
    setNavigatorConnections(instance, navigatorConnectionsProvider.get());
    setUserConnectionApiRequester(instance, userConnectionApiRequesterProvider.get());
  }

  /**
   * Direct field access works only because the presenter's field is not private and this class is
   * in the same package; InjectedFieldSignature records the field's full name.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.autologinUrlGenerator")
  public static void setAutologinUrlGenerator(UserConnectionOverviewPresenter instance,
      AutologinUrlGenerator autologinUrlGenerator) {
    instance.autologinUrlGenerator = autologinUrlGenerator;
  }

  /**
   * Named after the IExternalConnectionsNavigator type, but the field it writes is
   * connectionsNavigator.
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

  /**
   * Writes navigatorConnections, which holds a NavigatorConnections and is a separate field from
   * connectionsNavigator.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.navigatorConnections")
  public static void setNavigatorConnections(UserConnectionOverviewPresenter instance,
      NavigatorConnections navigatorConnections) {
    instance.navigatorConnections = navigatorConnections;
  }

  /**
   * Writes the userConnectionApiRequester field; as with the other setters, there is no check on
   * the value.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter.userConnectionApiRequester")
  public static void setUserConnectionApiRequester(UserConnectionOverviewPresenter instance,
      UserConnectionApiRequester userConnectionApiRequester) {
    instance.userConnectionApiRequester = userConnectionApiRequester;
  }
}
