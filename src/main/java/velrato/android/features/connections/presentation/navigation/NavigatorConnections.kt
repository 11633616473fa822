/*
 * Starts the connection screens from the injected activity. Both overview openers build the
 * ConnectionOverviewActivity intent and go through startActivityWithTransition, which starts the
 * activity and then overrides the pending transition with a push in from the right. The activation
 * opener instead hands a URL to whichever app can view it and waits for a result.
 */
package velrato.android.features.connections.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import velrato.android.common.presentation.navigation.ActivityTransition
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListFilterItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity
import javax.inject.Inject

class NavigatorConnections @Inject constructor() {

    @Inject
    lateinit var activity: Activity

    /**
     * A null transition keeps the platform's default animation; the override has to come right
     * after startActivity to apply to that launch.
     */
    private fun applyTransition(activityTransition: ActivityTransition?) {
        activityTransition?.let {
            activity.overridePendingTransition(it.enterAnim, it.exitAnim)
        }
    }

    private fun startActivityWithTransition(intent: Intent, activityTransition: ActivityTransition?) {
        activity.startActivity(intent)
        applyTransition(activityTransition)
    }

    fun openConnectionOverview() {
        startActivityWithTransition(
            ConnectionOverviewActivity.createIntent(activity, preselectedConnectionFilter = null), ActivityTransition.PUSH_IN_FROM_RIGHT
        )
    }

    fun openConnectionOverviewWithFilter(preselectedConnectionFilter: ConnectionListFilterItem.ConnectionFilter?) {
        startActivityWithTransition(
            ConnectionOverviewActivity.createIntent(activity, preselectedConnectionFilter), ActivityTransition.PUSH_IN_FROM_RIGHT
        )
    }

    /**
     * The app's activation page, in the browser; the screen hears back when the user returns.
     */
    fun openUserConnectionActivation(url: String, requestCode: Int) {
        // Uri.parse does no validation; if no installed app handles ACTION_VIEW for the URI,
        // startActivityForResult throws ActivityNotFoundException.
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode)
    }
}
