/*
 * Turns a reminder alarm into a notification. The alarm's intent carries an eat-time index, which
 * picks the text from the food_times array and also serves as the notification id and the
 * PendingIntent request code.
 */
package velrato.virtuagym.foodtracker.presentation.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import velrato.android.common.domain.notification.NotificationType
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity

/**
 * The daily alarm of an eat-time reminder: it reminds the user to log that eat time's food, and
 * its tap opens the app to add a food.
 */
class RemindersBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as -1, which is outside the array's indices, so the alarm is
        // dropped without a notification.
        val eatTime = intent.getIntExtra(NotificationUtils.EXTRA_EAT_TIME, -1)
        val eatTimes = context.resources.getStringArray(R.array.food_times)
        if (eatTime !in eatTimes.indices) {
            return
        }
        val open = Intent(context, MainActivity::class.java).setAction(MainActivity.ACTION_ADD_FOOD)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent of the same request code, and
        // FLAG_IMMUTABLE keeps others from changing it.
        val notification = NotificationCompat.Builder(context, NotificationType.REMINDERS.notificationChannel)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(eatTimes[eatTime])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, eatTime, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Nothing is posted while notifications are turned off for the app.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // For example, index 2 shows the array's third entry and replaces only an earlier
            // notification of index 2, leaving the other eat times' notifications in place.
            NotificationManagerCompat.from(context).notify(eatTime, notification)
        }
    }
}
