/*
 * Writes three dependency fields into an existing ProgressMetricsPresenter, fetching one value
 * from each provider per injectMembers call. The static setters are the shared write path:
 * injectMembers calls them, and so does the factory directly. Both lists must therefore name the
 * same three fields.
 */
package velrato.android.features.progress.presentation.screen.overview.metrics.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressMetricsPresenter_MembersInjector implements MembersInjector<ProgressMetricsPresenter> {
  private Provider<TimeFrameSelector> timeFrameSelectorProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  // Covers only the presenter's own fields. The lifecycle is set by the factory, not here.
  public ProgressMetricsPresenter_MembersInjector(
      Provider<TimeFrameSelector> timeFrameSelectorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider) {
    this.timeFrameSelectorProvider = timeFrameSelectorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
  }

  @Override
  public void injectMembers(ProgressMetricsPresenter instance) {
    ProgressMetricsPresenter_MembersInjector.injectTimeFrameSelector(instance, timeFrameSelectorProvider.get());
    ProgressMetricsPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ProgressMetricsPresenter_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
  }

  // The annotation records the exact field written. The presenter's field must not be private,
  // because the assignment happens from this class.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.overview.metrics.presenter.ProgressMetricsPresenter.timeFrameSelector")
  public static void injectTimeFrameSelector(ProgressMetricsPresenter instance,
      TimeFrameSelector timeFrameSelector) {
    instance.timeFrameSelector = timeFrameSelector;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.overview.metrics.presenter.ProgressMetricsPresenter.userDetails")
  public static void injectUserDetails(ProgressMetricsPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  // Whatever the caller passes, null included, is stored as is.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.overview.metrics.presenter.ProgressMetricsPresenter.bodyMetricRepository")
  public static void injectBodyMetricRepository(ProgressMetricsPresenter instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }
}
