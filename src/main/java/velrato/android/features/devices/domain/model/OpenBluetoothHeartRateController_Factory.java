/*
 * Creates OpenBluetoothHeartRateController objects for Dagger. Each instance is built with the
 * no-argument constructor and then given its Context through
 * OpenBluetoothHeartRateController_MembersInjector.
 */
package velrato.android.features.devices.domain.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenBluetoothHeartRateController_Factory implements Factory<OpenBluetoothHeartRateController> {
    private Provider<Context> context;

    public OpenBluetoothHeartRateController_Factory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public OpenBluetoothHeartRateController get() {
        // The Context is set after the constructor returns, so the constructor cannot use it; each
        // call yields a new controller.
        OpenBluetoothHeartRateController instance = newInstance();
        OpenBluetoothHeartRateController_MembersInjector.injectContext(instance, context.get());
        return instance;
    }

    public static OpenBluetoothHeartRateController newInstance() {
        return new OpenBluetoothHeartRateController();
    }
}
