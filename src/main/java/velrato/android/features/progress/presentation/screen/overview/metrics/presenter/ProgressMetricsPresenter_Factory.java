/*
 * Builds a ProgressMetricsPresenter by calling its no-argument constructor, then writing four
 * dependencies. The lifecycle goes through the base presenter injector; the time-frame selector,
 * user details and body-metric repository go through ProgressMetricsPresenter_MembersInjector's
 * static setters. Each get() returns a new presenter.
 */
package velrato.android.features.progress.presentation.screen.overview.metrics.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressMetricsPresenter_Factory implements Factory<ProgressMetricsPresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<TimeFrameSelector> timeFrameSelectorProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  public ProgressMetricsPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<TimeFrameSelector> timeFrameSelectorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.timeFrameSelectorProvider = timeFrameSelectorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
  }

  @Override
  public ProgressMetricsPresenter get() {
    // No instance is kept: two get() calls give two presenters, each with values fetched from the
    // providers at that moment.
    ProgressMetricsPresenter instance = newInstance();
    // The lifecycle comes first because it lives on the base type, and the feature injector's
    // injectMembers never sets it. An exception from any provider ends get() without returning the
    // object.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    ProgressMetricsPresenter_MembersInjector.injectTimeFrameSelector(instance, timeFrameSelectorProvider.get());
    ProgressMetricsPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ProgressMetricsPresenter_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    return instance;
  }

  public static ProgressMetricsPresenter newInstance() {
    return new ProgressMetricsPresenter();
  }
}
