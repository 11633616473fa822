/*
 * Fills the eight injectable fields that ProgressTrackerDetailPresenter declares itself, reading
 * each value from a Provider at call time. injectMembers runs all eight static setters in
 * alphabetical field order, and each setter writes straight into the presenter's field. The
 * presenter's own fields must therefore stay visible from this package. The base-class lifecycle
 * is not touched here. ProgressTrackerDetailPresenter_Factory sets lifecycle separately through
 * Presenter_MembersInjector and then calls these setters one by one in its own order, so a field
 * added here must also be added to that factory.
 */
package velrato.android.features.progress.presentation.screen.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.presentation.navigation.IProNavigator;
import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgressTrackerDetailPresenter_MembersInjector implements MembersInjector<ProgressTrackerDetailPresenter> {
  /**
   * Providers are held in alphabetical order of the field each one feeds. The constructor,
   * create() and injectMembers all keep that same order.
   */
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<DeltaValueFormatter> deltaValueFormatterProvider;
  private final Provider<ProgressTrackerDetailInteractor> detailInteractorProvider;
  private final Provider<IProNavigator> proNavigatorProvider;
  private final Provider<IProgressNavigator> progressNavigatorProvider;
  private final Provider<TimeFrameSelector> timeFrameSelectorProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * All eight Provider types differ, so a swapped argument is a compile error rather than a silent
   * miswiring.
   */
  public ProgressTrackerDetailPresenter_MembersInjector(Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DeltaValueFormatter> deltaValueFormatterProvider, Provider<ProgressTrackerDetailInteractor> detailInteractorProvider, Provider<IProNavigator> proNavigatorProvider, Provider<IProgressNavigator> progressNavigatorProvider, Provider<TimeFrameSelector> timeFrameSelectorProvider, Provider<UserDetails> userDetailsProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.deltaValueFormatterProvider = deltaValueFormatterProvider;
    this.detailInteractorProvider = detailInteractorProvider;
    this.proNavigatorProvider = proNavigatorProvider;
    this.progressNavigatorProvider = progressNavigatorProvider;
    this.timeFrameSelectorProvider = timeFrameSelectorProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor. It only wraps the
   * constructor call.
   */
  public static MembersInjector<ProgressTrackerDetailPresenter> create(Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DeltaValueFormatter> deltaValueFormatterProvider, Provider<ProgressTrackerDetailInteractor> detailInteractorProvider, Provider<IProNavigator> proNavigatorProvider, Provider<IProgressNavigator> progressNavigatorProvider, Provider<TimeFrameSelector> timeFrameSelectorProvider, Provider<UserDetails> userDetailsProvider) {
    return new ProgressTrackerDetailPresenter_MembersInjector(analyticsInteractorProvider, dateFormatterProvider, deltaValueFormatterProvider, detailInteractorProvider, proNavigatorProvider, progressNavigatorProvider, timeFrameSelectorProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(ProgressTrackerDetailPresenter instance) {
    // Every call pulls a fresh value from each provider and overwrites the field, so calling
    // injectMembers twice replaces all eight dependencies. Nothing here checks for null, and a
    // null from a provider is stored as is. If a provider throws partway through, the fields set
    // before it keep their new values.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDeltaValueFormatter(instance, deltaValueFormatterProvider.get());
    injectDetailInteractor(instance, detailInteractorProvider.get());
    injectProNavigator(instance, proNavigatorProvider.get());
    injectProgressNavigator(instance, progressNavigatorProvider.get());
    injectTimeFrameSelector(instance, timeFrameSelectorProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * Plain field assignment with no check or side effect. It is public and static so the factory
   * can call it without building an injector instance.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter.analyticsInteractor")
  public static void injectAnalyticsInteractor(ProgressTrackerDetailPresenter instance, AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  /**
   * The same DateFormatter provider type also feeds both ViewHolder injectors and the activity's
   * presenter, but whether they share one instance depends on its binding.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter.dateFormatter")
  public static void injectDateFormatter(ProgressTrackerDetailPresenter instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter.deltaValueFormatter")
  public static void injectDeltaValueFormatter(ProgressTrackerDetailPresenter instance, DeltaValueFormatter deltaValueFormatter) {
    instance.deltaValueFormatter = deltaValueFormatter;
  }

  /**
   * ProgressTrackerDetailPresenter_Factory calls this setter first among the eight, right after
   * lifecycle. Nothing in these setters depends on that order.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter.detailInteractor")
  public static void injectDetailInteractor(ProgressTrackerDetailPresenter instance,
      ProgressTrackerDetailInteractor detailInteractor) {
    instance.detailInteractor = detailInteractor;
  }

  /**
   * proNavigator and progressNavigator have separate interface types, so each setter accepts only
   * its own navigator.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter.proNavigator")
  public static void injectProNavigator(ProgressTrackerDetailPresenter instance, IProNavigator proNavigator) {
    instance.proNavigator = proNavigator;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter.progressNavigator")
  public static void injectProgressNavigator(ProgressTrackerDetailPresenter instance,
      IProgressNavigator progressNavigator) {
    instance.progressNavigator = progressNavigator;
  }

  /**
   * Assigns the field directly; any earlier value is replaced without notice.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter.timeFrameSelector")
  public static void injectTimeFrameSelector(ProgressTrackerDetailPresenter instance, TimeFrameSelector timeFrameSelector) {
    instance.timeFrameSelector = timeFrameSelector;
  }

  /**
   * Stores whatever UserDetails the provider returned, including null.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter.userDetails")
  public static void injectUserDetails(ProgressTrackerDetailPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
