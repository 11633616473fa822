/*
 * Writes the analytics interactor, the body composition list item mapper and the body metric data
 * mapper into an existing BodyScanMeasurementModel. injectMembers pulls one value from each stored
 * provider and passes it to the matching static setter. BodyScanMeasurementModel_Factory calls
 * those same setters after it constructs a model, so both paths fill the same three fields.
 */
package velrato.android.features.devices.presentation.screen.measurement.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BodyScanMeasurementModel_MembersInjector implements MembersInjector<BodyScanMeasurementModel> {
  /**
   * Each provider is asked only inside injectMembers, once per call.
   */
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<BodyCompositionListItemMapper> bodyCompositionListItemMapperProvider;
  private final Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;

  /**
   * Storing the providers here resolves nothing, and construction cannot fail on a missing
   * dependency.
   */
  public BodyScanMeasurementModel_MembersInjector(Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<BodyCompositionListItemMapper> bodyCompositionListItemMapperProvider, Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.bodyCompositionListItemMapperProvider = bodyCompositionListItemMapperProvider;
    this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
  }

  /**
   * Static entry point taking the same three providers in the same order as the constructor.
   */
  public static MembersInjector<BodyScanMeasurementModel> create(Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<BodyCompositionListItemMapper> bodyCompositionListItemMapperProvider, Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider) {
    return new BodyScanMeasurementModel_MembersInjector(analyticsInteractorProvider, bodyCompositionListItemMapperProvider, bodyMetricDataMapperProvider);
  }

  @Override
  public void injectMembers(BodyScanMeasurementModel instance) {
    // The three writes are independent plain assignments, so this order differs from the factory's
    // without changing the result, unless a provider throws partway.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectBodyCompositionListItemMapper(instance, bodyCompositionListItemMapperProvider.get());
    injectBodyMetricDataMapper(instance, bodyMetricDataMapperProvider.get());
  }

    /**
     * The static setters take the value directly rather than a provider, which lets the factory
     * reuse them without holding an injector instance.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel.analyticsInteractor")
    public static void injectAnalyticsInteractor(BodyScanMeasurementModel bodyScanMeasurementModel, AnalyticsInteractor analyticsInteractor) {
        bodyScanMeasurementModel.analyticsInteractor = analyticsInteractor;
    }

    /**
     * A plain assignment with no null check: a null from the provider is stored as it is.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel.bodyCompositionListItemMapper")
    public static void injectBodyCompositionListItemMapper(BodyScanMeasurementModel bodyScanMeasurementModel, BodyCompositionListItemMapper bodyCompositionListItemMapper) {
        bodyScanMeasurementModel.bodyCompositionListItemMapper = bodyCompositionListItemMapper;
    }

    /**
     * The annotation string records which field this method writes and must follow any rename of
     * that field.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel.bodyMetricDataMapper")
    public static void injectBodyMetricDataMapper(BodyScanMeasurementModel bodyScanMeasurementModel, BodyMetricDataMapper bodyMetricDataMapper) {
        bodyScanMeasurementModel.bodyMetricDataMapper = bodyMetricDataMapper;
    }
}
