/*
 * Starts outside activities from the injected context and always adds FLAG_ACTIVITY_NEW_TASK, so a
 * context that is not an activity can still start them. openExternalApp reads the companion
 * package id from prefs, with a fixed id as the fallback. When the package manager has no launch
 * intent for that id, it opens the store page of the same id.
 */
package velrato.android.common.presentation.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import velrato.android.common.VelratoPrefs
import javax.inject.Inject

/**
 * Opens what lies outside the app: web pages, store pages and the companion app.
 */
class ExternalActionHandler @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var prefs: VelratoPrefs

    fun openUrl(url: String) {
        // Uri.parse does not check the string. If no app can handle the intent, startActivity
        // throws ActivityNotFoundException, and that applies to the market url as well.
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openPlayStoreAppPage(packageName: String) {
        openUrl("market://details?id=$packageName")
    }

    /**
     * Launches the companion app of the primary club, or its store page when it is not installed.
     */
    fun openExternalApp() {
        val packageName = prefs.getString("primary_club.android_application_id", "velrato.virtuagym.client.android")
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            start(launchIntent)
        } else {
            openPlayStoreAppPage(packageName)
        }
    }

    /**
     * Closes the screen this handler was made for.
     */
    fun navigateBack() {
        (context as? Activity)?.finish()
    }

    private fun start(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
