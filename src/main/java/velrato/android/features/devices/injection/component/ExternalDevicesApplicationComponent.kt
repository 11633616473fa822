package velrato.android.features.devices.injection.component

import com.google.android.datatransport.runtime.dagger.Component
import velrato.android.common.injection.scope.app.AppApplicationScope
import velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateSessionService

@AppApplicationScope
@Component
interface ExternalDevicesApplicationComponent {
    /**
     * Injects the heart-rate session service for the app-wide scope; this Component annotation
     * comes from the datatransport package, not dagger.
     */
    fun injectHeartRateSessionService(neoHealthHeartRateSessionService: BluetoothDeviceHeartRateSessionService)
}
