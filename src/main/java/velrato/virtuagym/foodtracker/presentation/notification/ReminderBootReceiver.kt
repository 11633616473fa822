/*
 * Restores the meal reminder alarms once the device has finished booting.
 */
package velrato.virtuagym.foodtracker.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils

/**
 * Alarms do not outlive a restart of the device: after the boot the reminders that are on get
 * their daily alarms again.
 */
class ReminderBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered to this receiver is ignored, so only a completed boot
        // reschedules.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            NotificationUtils.scheduleNotifications(context)
        }
    }
}
