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

/**
 * Assigns the presenter's injected fields directly. Those fields must stay visible to this
 * package, and renaming one means renaming it here too.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProgressTrackerDetailPresenter_MembersInjector implements MembersInjector<ProgressTrackerDetailPresenter> {
  /**
   * Each method overwrites the field with the given value and does no null check. Passing null
   * leaves the field null until it is next set.
   */
  @InjectedFieldSignature
  public static void injectAnalyticsInteractor(ProgressTrackerDetailPresenter instance, AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature
  public static void injectDateFormatter(ProgressTrackerDetailPresenter instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature
  public static void injectDeltaValueFormatter(ProgressTrackerDetailPresenter instance, DeltaValueFormatter deltaValueFormatter) {
    instance.deltaValueFormatter = deltaValueFormatter;
  }

  /**
   * The field is named detailInteractor, while the factory's provider is named interactor. The
   * pairing comes from the field type, not the name.
   */
  @InjectedFieldSignature
  public static void injectDetailInteractor(ProgressTrackerDetailPresenter instance,
      ProgressTrackerDetailInteractor detailInteractor) {
    instance.detailInteractor = detailInteractor;
  }

  /**
   * Two navigators are held separately: proNavigator and progressNavigator have different
   * interface types and are injected independently.
   */
  @InjectedFieldSignature
  public static void injectProNavigator(ProgressTrackerDetailPresenter instance, IProNavigator proNavigator) {
    instance.proNavigator = proNavigator;
  }

  @InjectedFieldSignature
  public static void injectProgressNavigator(ProgressTrackerDetailPresenter instance,
      IProgressNavigator progressNavigator) {
    instance.progressNavigator = progressNavigator;
  }

  @InjectedFieldSignature
  public static void injectTimeFrameSelector(ProgressTrackerDetailPresenter instance, TimeFrameSelector timeFrameSelector) {
    instance.timeFrameSelector = timeFrameSelector;
  }

  @InjectedFieldSignature
  public static void injectUserDetails(ProgressTrackerDetailPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
