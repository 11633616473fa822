/*
 * Builds a UserConnectionOverviewPresenter by calling its no-argument constructor and then filling
 * its fields from seven providers. The Lifecycle goes through Presenter_MembersInjector, and the
 * six connection-related values go through the static setters of
 * UserConnectionOverviewPresenter_MembersInjector. Each get() creates a new presenter and calls
 * every provider exactly once. No state is kept between calls apart from the providers.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.url.AutologinUrlGenerator;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator;
import velrato.android.features.connections.domain.api.connections.requester.UserConnectionApiRequester;
import velrato.android.features.connections.domain.model.fitbit.Fitbit;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserConnectionOverviewPresenter_Factory implements Factory<UserConnectionOverviewPresenter> {
  /**
   * Provider fields are read only inside get(), never in the constructor.
   */
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<Fitbit> fitbitProvider;

  private Provider<LifeFitness> lifeFitnessProvider;

  private Provider<UserConnectionApiRequester> userConnectionApiRequesterProvider;

  private Provider<AutologinUrlGenerator> autologinUrlGeneratorProvider;

  private Provider<NavigatorConnections> navigatorConnectionsProvider;

  private Provider<IExternalConnectionsNavigator> externalConnectionsNavigatorProvider;

  /**
   * Each parameter has a distinct Provider type, so the order is checked at compile time; it
   * differs from the order used by the presenter's injector.
   */
  public UserConnectionOverviewPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<Fitbit> fitbitProvider, Provider<LifeFitness> lifeFitnessProvider,
      Provider<UserConnectionApiRequester> userConnectionApiRequesterProvider,
      Provider<AutologinUrlGenerator> autologinUrlGeneratorProvider,
      Provider<NavigatorConnections> navigatorConnectionsProvider,
      Provider<IExternalConnectionsNavigator> externalConnectionsNavigatorProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.fitbitProvider = fitbitProvider;
    this.lifeFitnessProvider = lifeFitnessProvider;
    this.userConnectionApiRequesterProvider = userConnectionApiRequesterProvider;
    this.autologinUrlGeneratorProvider = autologinUrlGeneratorProvider;
    this.navigatorConnectionsProvider = navigatorConnectionsProvider;
    this.externalConnectionsNavigatorProvider = externalConnectionsNavigatorProvider;
  }

  public static UserConnectionOverviewPresenter newInstance() {
    return new UserConnectionOverviewPresenter();
  }

  @Override
  public UserConnectionOverviewPresenter get() {
    UserConnectionOverviewPresenter instance = newInstance();
    // The Lifecycle is set through Presenter_MembersInjector because
    // UserConnectionOverviewPresenter_MembersInjector has no setter for it, and its injectMembers
    // leaves it unset.
    Presenter_MembersInjector.setLifecycle(instance, lifecycleProvider.get());
    // The six setters that follow each write a separate field, so their order only affects the
    // order in which providers are called.
    UserConnectionOverviewPresenter_MembersInjector.setFitbit(instance, fitbitProvider.get());
    UserConnectionOverviewPresenter_MembersInjector.setLifeFitness(instance, lifeFitnessProvider.get());
    UserConnectionOverviewPresenter_MembersInjector.setUserConnectionApiRequester(instance, userConnectionApiRequesterProvider.get());
    UserConnectionOverviewPresenter_MembersInjector.setAutologinUrlGenerator(instance, autologinUrlGeneratorProvider.get());
    UserConnectionOverviewPresenter_MembersInjector.setNavigatorConnections(instance, navigatorConnectionsProvider.get());
    UserConnectionOverviewPresenter_MembersInjector.setExternalConnectionsNavigator(instance, externalConnectionsNavigatorProvider.get());
    return instance;
  }
}
