package velrato.android.features.progress.presentation.screen.detail.view.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.branding.AccentColor;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.presentation.widget.graph.ChartYAxisDurationFormatter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;

/**
 * Fills the fields of the graph row's nested ViewHolder class. View holders are created per row,
 * so these assignments happen for every holder rather than once per screen.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector implements MembersInjector<ProgressDetailGraphItemDelegateAdapter.ViewHolder> {
  /**
   * Each method stores its argument as is, with no null check. The holder must not read these
   * fields in its constructor, because they are set only after it exists.
   */
  @InjectedFieldSignature
  public static void injectAccentColor(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      AccentColor accentColor) {
    instance.accentColor = accentColor;
  }

  @InjectedFieldSignature
  public static void injectAnalyticsInteractor(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature
  public static void injectBodyMetricUnitSystemConverter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }

  /**
   * The chart duration formatter is injected next to the value formatters. The holder therefore
   * has all the formatters it needs for both axes and labels, with no lookups when it binds a row.
   */
  @InjectedFieldSignature
  public static void injectChartYAxisDurationFormatter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      ChartYAxisDurationFormatter chartYAxisDurationFormatter) {
    instance.chartYAxisDurationFormatter = chartYAxisDurationFormatter;
  }

  @InjectedFieldSignature
  public static void injectDateFormatter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature
  public static void injectDeltaValueFormatter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      DeltaValueFormatter deltaValueFormatter) {
    instance.deltaValueFormatter = deltaValueFormatter;
  }

  @InjectedFieldSignature
  public static void injectUserDetails(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * The field is named valueUnitFormatter while its type is BodyMetricValueUnitFormatter. The
   * assignment is matched on the type, so renaming the field needs the same rename here.
   */
  @InjectedFieldSignature
  public static void injectValueUnitFormatter(ProgressDetailGraphItemDelegateAdapter.ViewHolder instance,
      BodyMetricValueUnitFormatter valueUnitFormatter) {
    instance.valueUnitFormatter = valueUnitFormatter;
  }
}
