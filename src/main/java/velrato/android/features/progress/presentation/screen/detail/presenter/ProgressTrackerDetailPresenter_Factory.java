/*
 * Builds a ready ProgressTrackerDetailPresenter on each get() call. It runs the no-argument
 * constructor and then writes nine dependencies into the new object's fields, taking each from its
 * Provider at that moment. The base-class lifecycle goes in first through
 * Presenter_MembersInjector. The eight presenter fields follow through the static setters of
 * ProgressTrackerDetailPresenter_MembersInjector, so this class and that one must agree on the
 * field list.
 */
package velrato.android.features.progress.presentation.screen.detail.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.IProNavigator;
import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressTrackerDetailPresenter_Factory implements Factory<ProgressTrackerDetailPresenter> {
  /**
   * Providers are stored here, not resolved. Nothing is fetched until get() runs, so a provider
   * that cannot supply its value fails only when a presenter is requested.
   */
  private Provider<Lifecycle> lifecycle;

  private Provider<ProgressTrackerDetailInteractor> interactor;

  private Provider<DeltaValueFormatter> deltaValueFormatter;

  private Provider<TimeFrameSelector> timeFrameSelector;

  private Provider<DateFormatter> dateFormatter;

  private Provider<UserDetails> userDetails;

  private Provider<AnalyticsInteractor> analyticsInteractor;

  private Provider<IProNavigator> proNavigator;

  private Provider<IProgressNavigator> progressNavigator;

  /**
   * All nine Provider types differ, so passing the arguments in a wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public ProgressTrackerDetailPresenter_Factory(Provider<Lifecycle> lifecycle,
      Provider<ProgressTrackerDetailInteractor> interactor,
      Provider<DeltaValueFormatter> deltaValueFormatter,
      Provider<TimeFrameSelector> timeFrameSelector, Provider<DateFormatter> dateFormatter,
      Provider<UserDetails> userDetails, Provider<AnalyticsInteractor> analyticsInteractor,
      Provider<IProNavigator> proNavigator, Provider<IProgressNavigator> progressNavigator) {
    this.lifecycle = lifecycle;
    this.interactor = interactor;
    this.deltaValueFormatter = deltaValueFormatter;
    this.timeFrameSelector = timeFrameSelector;
    this.dateFormatter = dateFormatter;
    this.userDetails = userDetails;
    this.analyticsInteractor = analyticsInteractor;
    this.proNavigator = proNavigator;
    this.progressNavigator = progressNavigator;
  }

  @Override
  public ProgressTrackerDetailPresenter get() {
    // Fields are filled only after construction, so the presenter's constructor sees every one of
    // them as null. Any setup that needs them must wait until get() returns.
    ProgressTrackerDetailPresenter instance = newInstance();
    // Lifecycle is the one dependency set through the base-class injector; the other eight go
    // through the presenter's own setters below. If any provider throws, get() throws too and the
    // partly filled presenter is never returned.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycle.get());
    ProgressTrackerDetailPresenter_MembersInjector.injectDetailInteractor(instance, interactor.get());
    ProgressTrackerDetailPresenter_MembersInjector.injectDeltaValueFormatter(instance, deltaValueFormatter.get());
    ProgressTrackerDetailPresenter_MembersInjector.injectTimeFrameSelector(instance, timeFrameSelector.get());
    ProgressTrackerDetailPresenter_MembersInjector.injectDateFormatter(instance, dateFormatter.get());
    ProgressTrackerDetailPresenter_MembersInjector.injectUserDetails(instance, userDetails.get());
    ProgressTrackerDetailPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractor.get());
    ProgressTrackerDetailPresenter_MembersInjector.injectProNavigator(instance, proNavigator.get());
    ProgressTrackerDetailPresenter_MembersInjector.injectProgressNavigator(instance, progressNavigator.get());
    return instance;
  }

  /**
   * Always constructs a new object, so each get() call yields a distinct presenter even when the
   * providers hand back shared dependencies.
   */
  public static ProgressTrackerDetailPresenter newInstance() {
    return new ProgressTrackerDetailPresenter();
  }
}
