/*
 * Builds and shows a dialog whose positive button opens the system's location source settings
 * through the given context.
 */
package velrato.android.common.presentation.widget.dialog.location

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import velrato.android.common.R

/**
 * Tells that scanning for Bluetooth devices needs the phone's location to be on, and offers the
 * location settings.
 */
class RequestLocationEnabledDialog(private val context: Context) {

    fun show() {
        // Nothing is kept between calls: every show() builds a fresh dialog, and the cancel button
        // has no listener, so it only closes the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.location_disabled_title)
            .setMessage(R.string.location_disabled_message)
            .setPositiveButton(R.string.location_disabled_open_settings) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
