/*
 * Puts a duration formatter and a unit-system converter into an existing DeltaValueFormatter,
 * taking one value from each stored Provider every time injectMembers runs. Each static setter
 * does one direct field write. DeltaValueFormatter_Factory also calls these setters after creating
 * a formatter.
 */
package velrato.android.features.progress.presentation.screen.detail.model.graph;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeltaValueFormatter_MembersInjector implements MembersInjector<DeltaValueFormatter> {
  private Provider<DurationFormatter> durationFormatterProvider;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  /**
   * Takes the same two Provider types, in the same order, as DeltaValueFormatter_Factory does.
   */
  public DeltaValueFormatter_MembersInjector(Provider<DurationFormatter> durationFormatterProvider,
      Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
  }

  @Override
  public void injectMembers(DeltaValueFormatter instance) {
    // The duration formatter comes first and the converter second; if the first Provider throws,
    // neither field changes.
    injectDurationFormatter(instance, durationFormatterProvider.get());
    injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter.durationFormatter")
  public static void injectDurationFormatter(DeltaValueFormatter instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter.bodyMetricUnitSystemConverter")
  public static void injectBodyMetricUnitSystemConverter(DeltaValueFormatter instance,
      BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    // Stores the converter as given, null included, replacing any earlier value.
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }
}
