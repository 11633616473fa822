package velrato.android.features.devices.domain.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.injection.qualifier.Application;

/**
 * Sets the controller's context field directly; requires same-package, non-private field access.
 */
@QualifierMetadata
@DaggerGenerated
public final class OpenBluetoothHeartRateController_MembersInjector implements MembersInjector<OpenBluetoothHeartRateController> {
    /**
     * Only the Application-qualified context is injected here, so the controller never holds an
     * activity context.
     */
    @Application
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.OpenBluetoothHeartRateController.context")
    public static void injectContext(OpenBluetoothHeartRateController instance, Context context) {
        instance.context = context;
    }
}
