/*
 * Activity-scoped Dagger component whose only injection target is ConnectionOverviewActivity,
 * which receives its field-injected dependencies through it.
 */
package velrato.android.features.connections.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.ActivityScope
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity

@ActivityScope
@Component
interface ExternalConnectionsActivityComponent {
    fun inject(connectionOverviewActivity: ConnectionOverviewActivity)
}
