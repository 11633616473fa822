/*
 * Creates a BodyMetricValueUnitFormatter with its no-argument constructor and then sets its
 * duration formatter and unit-system converter through the static setters of
 * BodyMetricValueUnitFormatter_MembersInjector. Every get() returns a new formatter, and the two
 * fields stay unset until get() finishes, so the formatter's constructor cannot use them.
 */
package velrato.android.features.progress.presentation.screen.detail.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyMetricValueUnitFormatter_Factory implements Factory<BodyMetricValueUnitFormatter> {
  private Provider<DurationFormatter> durationFormatterProvider;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  public BodyMetricValueUnitFormatter_Factory(Provider<DurationFormatter> durationFormatterProvider,
      Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
  }

  @Override
  public BodyMetricValueUnitFormatter get() {
    // The duration formatter is fetched and written first; if its Provider throws, the converter
    // Provider is never asked and no formatter is returned.
    BodyMetricValueUnitFormatter instance = newInstance();
    BodyMetricValueUnitFormatter_MembersInjector.injectDurationFormatter(instance, durationFormatterProvider.get());
    BodyMetricValueUnitFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
    return instance;
  }

  public static BodyMetricValueUnitFormatter newInstance() {
    return new BodyMetricValueUnitFormatter();
  }
}
