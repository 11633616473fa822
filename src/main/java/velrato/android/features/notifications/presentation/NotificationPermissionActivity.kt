/*
 * Hosts the Compose notification permission screen. The view model built in onCreate calls back
 * into onPermissionFlowFinished when the flow ends, and subclasses can replace both the injection
 * and that ending.
 */
package velrato.android.features.notifications.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.navigation.IHomeNavigator
import velrato.android.common.presentation.navigation.IProNavigator
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.notifications.injection.NotificationActivityComponent
import javax.inject.Inject

/**
 * Shows the notification permission screen; the screen closes once the user granted or skipped.
 */
open class NotificationPermissionActivity : BaseActivity() {

    @Inject
    lateinit var proNavigator: IProNavigator

    @Inject
    lateinit var homeNavigator: IHomeNavigator

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var userDetails: UserDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the view model is built, since the view model takes the injected
        // permissionRequester.
        inject()
        // Built directly rather than through a provider, so every onCreate starts a new view model
        // with a fresh state.
        val viewModel = NotificationPermissionViewModel(permissionRequester) { onPermissionFlowFinished() }
        setContent {
            NotificationPermissionScreen(viewModel)
        }
    }

    /**
     * The common component factory's activity component is cast to this feature's component, so it
     * must implement NotificationActivityComponent.
     */
    protected open fun inject() {
        (CommonInjector.getComponentFactory().getActivityComponent(this) as NotificationActivityComponent)
            .injectNotificationPermission(this)
    }

    protected open fun onPermissionFlowFinished() {
        finish()
    }
}
