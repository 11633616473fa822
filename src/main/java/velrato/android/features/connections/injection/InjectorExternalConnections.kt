/*
 * Hands this feature its Dagger components by asking the common component factory for the activity
 * or view component and casting the result. The factory must return an ExternalConnections
 * component for the given activity or view, otherwise the cast throws ClassCastException.
 */
package velrato.android.features.connections.injection

import android.view.View
import androidx.fragment.app.FragmentActivity
import velrato.android.common.injection.CommonInjector
import velrato.android.features.connections.injection.component.ExternalConnectionsActivityComponent
import velrato.android.features.connections.injection.component.ExternalConnectionsViewComponent

class InjectorExternalConnections {
    companion object {
        fun createActivityComponent(fragmentActivity: FragmentActivity): ExternalConnectionsActivityComponent {
            return CommonInjector.getComponentFactory().getActivityComponent(
                fragmentActivity
            ) as ExternalConnectionsActivityComponent
        }

        fun createViewComponent(view: View): ExternalConnectionsViewComponent {
            return CommonInjector.getComponentFactory().getViewComponent(
                view
            ) as ExternalConnectionsViewComponent
        }
    }
}
