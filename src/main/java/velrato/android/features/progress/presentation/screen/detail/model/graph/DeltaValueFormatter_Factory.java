/*
 * Builds a DeltaValueFormatter with its no-argument constructor, then writes the duration
 * formatter and unit-system converter through the static setters of
 * DeltaValueFormatter_MembersInjector. get() returns a new formatter on every call.
 */
package velrato.android.features.progress.presentation.screen.detail.model.graph;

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
public final class DeltaValueFormatter_Factory implements Factory<DeltaValueFormatter> {
  private Provider<DurationFormatter> durationFormatterProvider;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  public DeltaValueFormatter_Factory(Provider<DurationFormatter> durationFormatterProvider,
      Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
  }

  @Override
  public DeltaValueFormatter get() {
    // Both fields are still unset at this point, so the formatter's constructor cannot use them;
    // only the next two lines fill them.
    DeltaValueFormatter instance = newInstance();
    DeltaValueFormatter_MembersInjector.injectDurationFormatter(instance, durationFormatterProvider.get());
    DeltaValueFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
    return instance;
  }

  public static DeltaValueFormatter newInstance() {
    return new DeltaValueFormatter();
  }
}
