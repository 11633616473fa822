/*
 * Builds a ProgressMetricsSelectorPresenter for the graph. It constructs the presenter with no
 * arguments and sets the lifecycle through the base presenter injector. It then writes the
 * body-metrics interactor, user details and analytics interactor through
 * ProgressMetricsSelectorPresenter_MembersInjector. The factory keeps no instance, so each get()
 * produces a new presenter.
 */
package velrato.android.features.progress.presentation.screen.selector.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressMetricsSelectorPresenter_Factory implements Factory<ProgressMetricsSelectorPresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  // When this provider is backed by BodyMetricsInteractor_Factory, each presenter built here gets
  // its own new interactor.
  private Provider<BodyMetricsInteractor> bodyMetricsInteractorProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ProgressMetricsSelectorPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<BodyMetricsInteractor> bodyMetricsInteractorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.bodyMetricsInteractorProvider = bodyMetricsInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ProgressMetricsSelectorPresenter get() {
    // Values are fetched at call time, in the order below. An exception from any provider ends
    // get(), and the partly filled presenter is discarded.
    ProgressMetricsSelectorPresenter instance = newInstance();
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    ProgressMetricsSelectorPresenter_MembersInjector.injectBodyMetricsInteractor(instance, bodyMetricsInteractorProvider.get());
    ProgressMetricsSelectorPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ProgressMetricsSelectorPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    return instance;
  }

  // The constructor call alone: the returned presenter has no lifecycle and no dependencies until
  // something injects them.
  public static ProgressMetricsSelectorPresenter newInstance() {
    return new ProgressMetricsSelectorPresenter();
  }
}
