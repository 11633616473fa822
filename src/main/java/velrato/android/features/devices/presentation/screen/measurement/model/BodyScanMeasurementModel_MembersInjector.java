package velrato.android.features.devices.presentation.screen.measurement.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper;

/**
 * Field setters for BodyScanMeasurementModel. Each one writes a single field directly, so the
 * field must be reachable from this package and keep its name and type.
 */
@DaggerGenerated
@QualifierMetadata
public final class BodyScanMeasurementModel_MembersInjector implements MembersInjector<BodyScanMeasurementModel> {
    /**
     * A plain assignment that accepts null and overwrites any earlier value.
     */
    @InjectedFieldSignature
    public static void injectAnalyticsInteractor(BodyScanMeasurementModel bodyScanMeasurementModel, AnalyticsInteractor analyticsInteractor) {
        bodyScanMeasurementModel.analyticsInteractor = analyticsInteractor;
    }

    @InjectedFieldSignature
    public static void injectBodyCompositionListItemMapper(BodyScanMeasurementModel bodyScanMeasurementModel, BodyCompositionListItemMapper bodyCompositionListItemMapper) {
        bodyScanMeasurementModel.bodyCompositionListItemMapper = bodyCompositionListItemMapper;
    }

    @InjectedFieldSignature
    public static void injectBodyMetricDataMapper(BodyScanMeasurementModel bodyScanMeasurementModel, BodyMetricDataMapper bodyMetricDataMapper) {
        bodyScanMeasurementModel.bodyMetricDataMapper = bodyMetricDataMapper;
    }
}
