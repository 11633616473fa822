/*
 * Fragment-scoped Dagger component whose single members-injection method fills the @Inject fields
 * of the device-connection bottom sheet fragment that is passed in.
 */
package velrato.android.features.devices.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.FragmentScope
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetFragment

@FragmentScope
@Component
interface ExternalDevicesFragmentComponent {

    fun injectDeviceConnectionFragment(deviceConnectionBottomSheetFragment: DeviceConnectionBottomSheetFragment)
}
