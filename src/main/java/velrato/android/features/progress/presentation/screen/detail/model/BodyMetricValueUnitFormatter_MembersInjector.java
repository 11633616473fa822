/*
 * Writes the duration formatter and unit-system converter into an existing
 * BodyMetricValueUnitFormatter, taking one value from each stored Provider per injectMembers call.
 * Each of the two static setters does a single direct field write.
 * BodyMetricValueUnitFormatter_Factory uses the same setters after creating a formatter, so both
 * paths assign the fields in one order.
 */
package velrato.android.features.progress.presentation.screen.detail.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BodyMetricValueUnitFormatter_MembersInjector implements MembersInjector<BodyMetricValueUnitFormatter> {
  private Provider<DurationFormatter> durationFormatterProvider;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  public BodyMetricValueUnitFormatter_MembersInjector(Provider<DurationFormatter> durationFormatterProvider,
      Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
  }

  @Override
  public void injectMembers(BodyMetricValueUnitFormatter instance) {
    // The order is fixed: durationFormatter, then bodyMetricUnitSystemConverter. An exception from
    // the first Provider leaves both fields as they were.
    injectDurationFormatter(instance, durationFormatterProvider.get());
    injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter.durationFormatter")
  public static void injectDurationFormatter(BodyMetricValueUnitFormatter instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter.bodyMetricUnitSystemConverter")
  public static void injectBodyMetricUnitSystemConverter(
      BodyMetricValueUnitFormatter instance, BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    // No null check here; whatever the Provider returns, null included, becomes the formatter's
    // converter.
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }
}
