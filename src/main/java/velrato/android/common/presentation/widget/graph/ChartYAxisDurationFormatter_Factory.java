/*
 * Supplies ChartYAxisDurationFormatter objects. get() creates one with newInstance() and hands it
 * a DurationFormatter taken once from the single provider.
 */
package velrato.android.common.presentation.widget.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.conversion.DurationFormatter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChartYAxisDurationFormatter_Factory implements Factory<ChartYAxisDurationFormatter> {
  /**
   * This provider is stored as given and first called in get().
   */
  private Provider<DurationFormatter> durationFormatterProvider;

  public ChartYAxisDurationFormatter_Factory(Provider<DurationFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public ChartYAxisDurationFormatter get() {
    ChartYAxisDurationFormatter instance = newInstance();
    // Without this setter the formatter returned by newInstance() would have no DurationFormatter.
    ChartYAxisDurationFormatter_MembersInjector.setDurationFormatter(instance, durationFormatterProvider.get());
    return instance;
  }

  public static ChartYAxisDurationFormatter newInstance() {
    return new ChartYAxisDurationFormatter();
  }
}
