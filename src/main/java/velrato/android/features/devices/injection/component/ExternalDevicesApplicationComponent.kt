package velrato.android.features.devices.injection.component

import dagger.Component
import velrato.android.common.injection.scope.app.AppApplicationScope
import velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateSessionService

@AppApplicationScope
@Component
interface ExternalDevicesApplicationComponent {
    /**
     * Injects the heart-rate session service for the app-wide scope; this Component annotation
     * comes from the dagger package.
     */
    fun injectHeartRateSessionService(neoHealthHeartRateSessionService: BluetoothDeviceHeartRateSessionService)
}
