/*
 * Supplies NeoHealthOnyxMeasurementBus objects with no dependencies. get delegates to newInstance,
 * which calls the no-argument constructor, so every call yields a new bus.
 */
package velrato.android.features.devices.domain.model.onyx.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NeoHealthOnyxMeasurementBus_Factory implements Factory<NeoHealthOnyxMeasurementBus> {
    @Override // javax.inject.Provider
    public NeoHealthOnyxMeasurementBus get() {
        return newInstance();
    }

    public static NeoHealthOnyxMeasurementBus newInstance() {
        return new NeoHealthOnyxMeasurementBus();
    }

    /**
     * Holds one shared factory, created the first time this nested class is initialised.
     */
    private static final class InstanceHolder {
        private static final NeoHealthOnyxMeasurementBus_Factory INSTANCE = new NeoHealthOnyxMeasurementBus_Factory();
    }
}
