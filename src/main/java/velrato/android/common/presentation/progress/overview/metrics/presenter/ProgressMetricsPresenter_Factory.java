/*
 * Builds ProgressMetricsPresenter objects. Each get() creates a presenter and sets its lifecycle
 * through Presenter_MembersInjector. It then sets the time frame selector, user details and
 * repository through the presenter's own injector. The selector comes from a provider, so when
 * that provider is TimeFrameSelector_Factory, the presenter receives a selector that has already
 * had initialize called.
 */
package velrato.android.common.presentation.progress.overview.metrics.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.progress.detail.model.graph.TimeFrameSelector;

import javax.inject.Provider;

public final class ProgressMetricsPresenter_Factory implements Factory<ProgressMetricsPresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<TimeFrameSelector> timeFrameSelectorProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricRepository> repositoryProvider;

  public ProgressMetricsPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<TimeFrameSelector> timeFrameSelectorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricRepository> repositoryProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.timeFrameSelectorProvider = timeFrameSelectorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a presenter with no fields set, lifecycle included.
   */
  public static ProgressMetricsPresenter newInstance() {
    return new ProgressMetricsPresenter();
  }

  @Override
  public ProgressMetricsPresenter get() {
    ProgressMetricsPresenter instance = newInstance();
    // The lifecycle is set through Presenter_MembersInjector rather than this presenter's
    // injector, and before the presenter's other fields.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    ProgressMetricsPresenter_MembersInjector.injectTimeFrameSelector(instance, timeFrameSelectorProvider.get());
    ProgressMetricsPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ProgressMetricsPresenter_MembersInjector.injectBodyMetricRepository(instance, repositoryProvider.get());
    return instance;
  }
}
