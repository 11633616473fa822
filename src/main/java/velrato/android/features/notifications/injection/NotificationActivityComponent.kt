/*
 * Dagger component at activity scope that fills the injected fields of
 * NotificationPermissionActivity.
 */
package velrato.android.features.notifications.injection

import dagger.Component
import velrato.android.common.structure.injection.scope.ActivityScope
import velrato.android.features.notifications.presentation.NotificationPermissionActivity

@ActivityScope
@Component
interface NotificationActivityComponent {
    fun injectNotificationPermission(notificationPermissionActivity: NotificationPermissionActivity)
}
