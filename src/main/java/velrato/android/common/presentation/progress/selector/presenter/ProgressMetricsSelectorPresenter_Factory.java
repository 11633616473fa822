/*
 * Builds ProgressMetricsSelectorPresenter objects. get() makes a presenter with the no-argument
 * constructor and sets the lifecycle via Presenter_MembersInjector. It then sets the body metrics
 * interactor, user details and analytics interactor via the presenter's own injector. Each
 * provider is read once per get(), in that order, so every presenter asks for fresh values.
 */
package velrato.android.common.presentation.progress.selector.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;

import velrato.android.common.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.progress.selector.model.BodyMetricsInteractor;

import javax.inject.Provider;

public final class ProgressMetricsSelectorPresenter_Factory implements Factory<ProgressMetricsSelectorPresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<BodyMetricsInteractor> interactorProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<FirebaseAnalyticsInteractor> analyticsProvider;

  public ProgressMetricsSelectorPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<BodyMetricsInteractor> interactorProvider, Provider<UserDetails> userDetailsProvider,
      Provider<FirebaseAnalyticsInteractor> analyticsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.interactorProvider = interactorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Takes the four providers in the same order as the constructor and only forwards them to it.
   */
  public static ProgressMetricsSelectorPresenter_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<BodyMetricsInteractor> interactorProvider, Provider<UserDetails> userDetailsProvider,
      Provider<FirebaseAnalyticsInteractor> analyticsProvider) {
    return new ProgressMetricsSelectorPresenter_Factory(lifecycleProvider, interactorProvider,
        userDetailsProvider, analyticsProvider);
  }

  public static ProgressMetricsSelectorPresenter newInstance() {
    return new ProgressMetricsSelectorPresenter();
  }

  @Override
  public ProgressMetricsSelectorPresenter get() {
    ProgressMetricsSelectorPresenter instance = newInstance();
    // The lifecycle setter belongs to the shared base injector, so it is applied before the
    // presenter-specific fields.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    ProgressMetricsSelectorPresenter_MembersInjector.injectBodyMetricsInteractor(instance, interactorProvider.get());
    ProgressMetricsSelectorPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    // Set last; if this provider throws, the presenter whose earlier fields were already set is
    // discarded and nothing is returned.
    ProgressMetricsSelectorPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsProvider.get());
    return instance;
  }
}
