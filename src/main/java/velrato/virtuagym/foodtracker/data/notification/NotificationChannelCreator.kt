/*
 * Registers one high-importance notification channel per NotificationType, using the type's
 * channel id and its localized name from string resources, and does nothing below Android 8.
 */
package velrato.virtuagym.foodtracker.data.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import velrato.android.common.domain.notification.NotificationType

/**
 * Creates the notification channel of each notification type; from Android 8 a notification is
 * only shown on a channel that exists. Creating a channel that exists again changes nothing.
 */
object NotificationChannelCreator {

    fun createChannels(context: Context) {
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // versions must return before reaching them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Walks every enum entry, so a new NotificationType gets its channel without changes here.
        NotificationType.entries.forEach { type ->
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    type.notificationChannel,
                    context.getString(type.channelNameResId),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }
}
