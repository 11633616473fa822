/*
 * Supplies NeoHealthPulseController objects for Dagger. The controller takes no injected fields,
 * so get simply calls the no-argument constructor.
 */
package velrato.android.features.devices.domain.model.pulse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoHealthPulseController_Factory implements Factory<NeoHealthPulseController> {
    @Override
    public NeoHealthPulseController get() {
        // No state is kept between calls, so each get returns a fresh controller and two calls
        // never share one.
        return newInstance();
    }

    public static NeoHealthPulseController newInstance() {
        return new NeoHealthPulseController();
    }

    private static final class InstanceHolder {
        private static final NeoHealthPulseController_Factory INSTANCE = new NeoHealthPulseController_Factory();
    }
}
