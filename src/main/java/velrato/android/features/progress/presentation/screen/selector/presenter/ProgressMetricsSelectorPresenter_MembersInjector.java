/*
 * Writes the three dependency fields of an existing ProgressMetricsSelectorPresenter: the
 * body-metrics interactor, user details and analytics interactor. injectMembers reads one value
 * per provider and passes it to the static setters. The factory also calls those setters directly,
 * after it has set the lifecycle.
 */
package velrato.android.features.progress.presentation.screen.selector.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressMetricsSelectorPresenter_MembersInjector implements MembersInjector<ProgressMetricsSelectorPresenter> {
  private Provider<BodyMetricsInteractor> bodyMetricsInteractorProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // Takes the same providers as the factory except the lifecycle, which this injector never sets.
  public ProgressMetricsSelectorPresenter_MembersInjector(
      Provider<BodyMetricsInteractor> bodyMetricsInteractorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.bodyMetricsInteractorProvider = bodyMetricsInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public void injectMembers(ProgressMetricsSelectorPresenter instance) {
    ProgressMetricsSelectorPresenter_MembersInjector.injectBodyMetricsInteractor(instance, bodyMetricsInteractorProvider.get());
    ProgressMetricsSelectorPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ProgressMetricsSelectorPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  // Public and static, so the factory can write the field without an injector object. The
  // assignment reaches a field of the presenter that must not be private.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter.bodyMetricsInteractor")
  public static void injectBodyMetricsInteractor(ProgressMetricsSelectorPresenter instance,
      BodyMetricsInteractor bodyMetricsInteractor) {
    instance.bodyMetricsInteractor = bodyMetricsInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter.userDetails")
  public static void injectUserDetails(ProgressMetricsSelectorPresenter instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  // This is the last field in both write orders. A new dependency needs a provider, a constructor
  // parameter and a setter here, plus a matching call in the factory.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter.analyticsInteractor")
  public static void injectAnalyticsInteractor(ProgressMetricsSelectorPresenter instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
