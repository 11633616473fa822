/*
 * Sets the single DurationFormatter field of a ChartYAxisDurationFormatter. injectMembers() takes
 * the value from the provider held since construction, while setDurationFormatter() writes a value
 * passed in directly and is used by the matching factory.
 */
package velrato.android.common.presentation.widget.graph;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DurationFormatter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChartYAxisDurationFormatter_MembersInjector implements MembersInjector<ChartYAxisDurationFormatter> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  public ChartYAxisDurationFormatter_MembersInjector(
      Provider<DurationFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public void injectMembers(ChartYAxisDurationFormatter instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again and overwrites any formatter already set.
    instance.durationFormatter = durationFormatterProvider.get();
  }

  /**
   * There is no null check here. A null instance throws on the field write, and a null formatter
   * is stored as given.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.graph.ChartYAxisDurationFormatter.durationFormatter")
  public static void setDurationFormatter(ChartYAxisDurationFormatter instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }
}
