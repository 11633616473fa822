/*
 * Builds a BodyScanMeasurementModel by calling its no-argument constructor, then writes its body
 * metric data mapper, analytics interactor and list item mapper straight into its fields through
 * the static setters of BodyScanMeasurementModel_MembersInjector. The model gets nothing through
 * its constructor and cannot use these fields from inside it.
 */
package velrato.android.features.devices.presentation.screen.measurement.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BodyScanMeasurementModel_Factory implements Factory<BodyScanMeasurementModel> {
    /**
     * One provider per injected field, each asked once per get() call.
     */
    private Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private Provider<BodyCompositionListItemMapper> bodyCompositionListItemMapperProvider;
    private Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;

    public BodyScanMeasurementModel_Factory(
            Provider<AnalyticsInteractor> analyticsInteractorProvider,
            Provider<BodyCompositionListItemMapper> bodyCompositionListItemMapperProvider,
            Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider) {
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.bodyCompositionListItemMapperProvider = bodyCompositionListItemMapperProvider;
        this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
    }

    /**
     * Returns a bare model with all three injected fields still unset; a caller that uses only
     * this method must fill them itself.
     */
    public static BodyScanMeasurementModel newInstance() {
        return new BodyScanMeasurementModel();
    }

    @Override
    public BodyScanMeasurementModel get() {
        BodyScanMeasurementModel newInstance = newInstance();
        // The fields are written one after another on the fresh object; if a provider throws,
        // get() stops before the return, so no half-filled model is handed out.
        BodyScanMeasurementModel_MembersInjector.injectBodyMetricDataMapper(newInstance, this.bodyMetricDataMapperProvider.get());
        BodyScanMeasurementModel_MembersInjector.injectAnalyticsInteractor(newInstance, this.analyticsInteractorProvider.get());
        BodyScanMeasurementModel_MembersInjector.injectBodyCompositionListItemMapper(newInstance, this.bodyCompositionListItemMapperProvider.get());
        return newInstance;
    }
}
