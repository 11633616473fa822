/*
 * Declares a view-scoped Dagger component with no methods of its own; everything it offers comes
 * from the four interfaces it extends.
 */
package velrato.virtuagym.foodtracker.data.injection.component

import dagger.Component

import velrato.android.common.injection.component.ViewComponent
import velrato.android.common.injection.scope.app.AppViewScope
import velrato.android.features.connections.injection.component.ExternalConnectionsViewComponent
import velrato.android.features.devices.injection.component.ExternalDevicesViewComponent
import velrato.android.features.progress.injection.component.ProgressViewComponent

/**
 * Bindings scoped with AppViewScope live as long as this component instance.
 */
@AppViewScope
@Component
interface FoodViewComponent : ViewComponent, ProgressViewComponent,
    ExternalConnectionsViewComponent, ExternalDevicesViewComponent
