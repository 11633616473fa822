/*
 * Binds each notification kind to a fixed channel id and to the string resource used as that
 * channel's visible name.
 */
package velrato.android.common.domain.notification

import velrato.android.common.R

/**
 * The kinds of notification the app posts, each on its own channel.
 */
enum class NotificationType(val notificationChannel: String, val channelNameResId: Int) {
    GPS_TRACKING("gps_tracking", R.string.notification_channel_gps_tracking),
    HEART_RATE("heart_rate", R.string.notification_channel_heart_rate),
    REMINDERS("reminders", R.string.notification_channel_reminders)
}
