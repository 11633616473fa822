/*
 * Creates BodyScanMeasurementBus objects with no dependencies: get() simply delegates to
 * newInstance, which calls the no-argument constructor.
 */
package velrato.android.features.devices.domain.model.inbody.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BodyScanMeasurementBus_Factory implements Factory<BodyScanMeasurementBus> {
    // Nothing is cached here, so each call returns a separate bus object.
    @Override
    public BodyScanMeasurementBus get() {
        return newInstance();
    }

    public static BodyScanMeasurementBus newInstance() {
        return new BodyScanMeasurementBus();
    }

    private static final class InstanceHolder {
        private static final BodyScanMeasurementBus_Factory INSTANCE = new BodyScanMeasurementBus_Factory();
    }
}
