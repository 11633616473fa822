/*
 * Fills the eight injected fields of ProgressDetailGraphItemDelegateAdapter.ViewHolder from
 * Providers. Each injectMembers call fetches one value per provider and hands it to a static
 * setter that writes the nested class's field directly. Those fields must therefore stay reachable
 * from this package, where the adapter also lives. The holder gets formatters, a unit converter,
 * analytics, user details and an accent color, but none of the eight writes reads another. A
 * holder injected more than once has all eight fields replaced by the latest provider values.
 */
package velrato.android.features.progress.presentation.screen.detail.view.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector implements MembersInjector<ProgressDetailGraphItemDelegateAdapter.ViewHolder> {
  /**
   * One Provider per ViewHolder field, kept in alphabetical order of the field name so the
   * constructor, create() and injectMembers line up.
   */
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;
  /**
   * Holds a ChartYAxisDurationFormatter provider from the common progress-tracker package,
   * alongside the DeltaValueFormatter that the detail presenter also receives.
   */
  private final Provider<ChartYAxisDurationFormatter> chartYAxisDurationFormatterProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<DeltaValueFormatter> deltaValueFormatterProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider;

  /**
   * All eight Provider types differ, so swapping two arguments is a compile error, not a wrong
   * wiring.
   */
  public ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector(Provider<AccentColor> accentColorProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider, Provider<ChartYAxisDurationFormatter> chartYAxisDurationFormatterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DeltaValueFormatter> deltaValueFormatterProvider, Provider<UserDetails> userDetailsProvider, Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider) {
    this.accentColorProvider = accentColorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
    this.chartYAxisDurationFormatterProvider = chartYAxisDurationFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.deltaValueFormatterProvider = deltaValueFormatterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.valueUnitFormatterProvider = valueUnitFormatterProvider;
  }

  /**
   * Static form of the constructor with identical parameter order.
   */
  public static MembersInjector<ProgressDetailGraphItemDelegateAdapter.ViewHolder> create(Provider<AccentColor> accentColorProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider, Provider<ChartYAxisDurationFormatter> chartYAxisDurationFormatterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DeltaValueFormatter> deltaValueFormatterProvider, Provider<UserDetails> userDetailsProvider, Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider) {
    return new ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector(accentColorProvider, analyticsInteractorProvider, bodyMetricUnitSystemConverterProvider, chartYAxisDurationFormatterProvider, dateFormatterProvider, deltaValueFormatterProvider, userDetailsProvider, valueUnitFormatterProvider);
  }

  @Override
  public void injectMembers(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance) {
    // Each provider's get() is called once per injectMembers call, so the holder sees whatever
    // those bindings hand out: shared objects stay shared and unscoped ones are new per holder.
    // The fields are null until this call completes.
    injectAccentColor(instance, accentColorProvider.get());
    // If a provider throws here or later, the fields set above keep their values and the rest stay
    // as they were.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
    injectChartYAxisDurationFormatter(instance, chartYAxisDurationFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDeltaValueFormatter(instance, deltaValueFormatterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    // Last write, so valueUnitFormatter is the final field to become non-null during injection.
    injectValueUnitFormatter(instance, valueUnitFormatterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder.accentColor")
  public static void injectAccentColor(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      AccentColor accentColor) {
    // Stores the accent color without copying or checking it.
    instance.accentColor = accentColor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder.analyticsInteractor")
  public static void injectAnalyticsInteractor(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      AnalyticsInteractor analyticsInteractor) {
    // Plain assignment into the nested holder's field; a second call replaces the earlier value.
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder.bodyMetricUnitSystemConverter")
  public static void injectBodyMetricUnitSystemConverter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    // Gives the holder the same BodyMetricUnitSystemConverter type the activity receives; whether
    // it is the same object depends on the binding.
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder.chartYAxisDurationFormatter")
  public static void injectChartYAxisDurationFormatter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      ChartYAxisDurationFormatter chartYAxisDurationFormatter) {
    // Writes the field as is; null is accepted.
    instance.chartYAxisDurationFormatter = chartYAxisDurationFormatter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder.dateFormatter")
  public static void injectDateFormatter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      DateFormatter dateFormatter) {
    // Direct field write, usable on its own without an injector instance because the method is
    // static.
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder.deltaValueFormatter")
  public static void injectDeltaValueFormatter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      DeltaValueFormatter deltaValueFormatter) {
    // DeltaValueFormatter is injected here and into the detail presenter, so the holder does not
    // need the presenter to reach it.
    instance.deltaValueFormatter = deltaValueFormatter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder.userDetails")
  public static void injectUserDetails(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      UserDetails userDetails) {
    // Stores the provided UserDetails, replacing any earlier one.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder.valueUnitFormatter")
  public static void injectValueUnitFormatter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      BodyMetricValueUnitFormatter valueUnitFormatter) {
    // The list ViewHolder injector has a setter with this same name and field type, but it targets
    // a different holder class.
    instance.valueUnitFormatter = valueUnitFormatter;
  }
}
