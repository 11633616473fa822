/*
 * Gives this feature its activity-scoped injection component by asking the common component
 * factory for the activity's component and casting it to ExternalDevicesActivityComponent.
 */
package velrato.android.features.devices.injection

import androidx.fragment.app.FragmentActivity
import velrato.android.common.injection.CommonInjector
import velrato.android.features.devices.injection.component.ExternalDevicesActivityComponent

class InjectorExternalDevices {

    companion object {

        fun createActivityComponent(fragmentActivity: FragmentActivity): ExternalDevicesActivityComponent {
            // The as cast throws ClassCastException if the factory hands back a component of
            // another type for this activity.
            return CommonInjector.getComponentFactory().getActivityComponent(fragmentActivity) as ExternalDevicesActivityComponent
        }
    }
}
