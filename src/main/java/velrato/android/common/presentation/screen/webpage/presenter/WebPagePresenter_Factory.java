/*
 * Creates WebPagePresenter objects. get() builds one with the no-argument constructor and then
 * sets four dependencies taken from the providers stored at construction. The Lifecycle goes
 * through the base presenter's injector, and the external action handler, analytics interactor and
 * user details go through WebPagePresenter_MembersInjector. create() is a static shortcut for the
 * constructor.
 */
package velrato.android.common.presentation.screen.webpage.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.ExternalActionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebPagePresenter_Factory implements Factory<WebPagePresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<UserDetails> userDetailsProvider;

  public WebPagePresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<ExternalActionHandler> externalActionHandlerProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  // Same as calling the constructor with the same four providers; the argument order decides which
  // field each provider fills.
  public static WebPagePresenter_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<ExternalActionHandler> externalActionHandlerProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new WebPagePresenter_Factory(lifecycleProvider, externalActionHandlerProvider, analyticsInteractorProvider, userDetailsProvider);
  }

  @Override
  public WebPagePresenter get() {
    // Each call returns a new presenter object; whether its dependencies are shared depends on
    // what each provider returns.
    WebPagePresenter instance = newInstance();
    // The Lifecycle is set before the screen-specific fields, and all four are in place before the
    // instance is returned.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    WebPagePresenter_MembersInjector.injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    WebPagePresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    WebPagePresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  // Leaves every injected field unset.
  public static WebPagePresenter newInstance() {
    return new WebPagePresenter();
  }
}
