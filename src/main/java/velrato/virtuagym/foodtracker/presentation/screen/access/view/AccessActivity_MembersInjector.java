/*
 * Assigns AccessActivity's injected presenter, user details and navigator fields from three
 * providers. create builds the injector around the providers. injectMembers then asks each
 * provider for a value, once per call, in the order presenter, user details, navigator. It hands
 * each value to its static setter, which writes straight into the activity's field. The static
 * setters can also be called on their own to set a single field.
 */
package velrato.virtuagym.foodtracker.presentation.screen.access.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.access.presenter.AccessPresenter;

import javax.inject.Provider;

/**
 * Dagger members injector for AccessActivity: each static method assigns one field.
 */
@QualifierMetadata
@DaggerGenerated
public final class AccessActivity_MembersInjector implements MembersInjector<AccessActivity> {
  private final Provider<AccessPresenter> presenterProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<Navigator> foodNavigatorProvider;

  public AccessActivity_MembersInjector(Provider<AccessPresenter> presenterProvider, Provider<UserDetails> userDetailsProvider, Provider<Navigator> foodNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.foodNavigatorProvider = foodNavigatorProvider;
  }

  /**
   * Has the same effect as the constructor; every call makes a new injector around the same
   * providers.
   */
  public static MembersInjector<AccessActivity> create(Provider<AccessPresenter> presenterProvider, Provider<UserDetails> userDetailsProvider, Provider<Navigator> foodNavigatorProvider) {
    return new AccessActivity_MembersInjector(presenterProvider, userDetailsProvider, foodNavigatorProvider);
  }

  @Override
  public void injectMembers(AccessActivity instance) {
    // Each get() happens at injection time, so if a provider makes a new instance per call, every
    // injected activity gets its own presenter.
    injectPresenter(instance, presenterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectFoodNavigator(instance, foodNavigatorProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity.presenter")
  public static void injectPresenter(AccessActivity instance, AccessPresenter presenter) {
    // The field is written directly from this class, so AccessActivity must keep it at least
    // package-visible; the same holds for the other two setters.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity.userDetails")
  public static void injectUserDetails(AccessActivity instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity.foodNavigator")
  public static void injectFoodNavigator(AccessActivity instance, Navigator foodNavigator) {
    instance.foodNavigator = foodNavigator;
  }
}
