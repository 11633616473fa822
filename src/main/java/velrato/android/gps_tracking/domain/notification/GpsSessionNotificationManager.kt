/*
 * Builds and posts a single ongoing, high-priority workout notification for a GPS session. The
 * dependencies are field-injected, and the injected method setupBuilder configures one shared
 * builder after they are set. createNotification fills in the text through updateNotification,
 * which posts the notification, and then returns another build. Every post uses one fixed id, so
 * each update replaces the visible notification.
 */
package velrato.android.gps_tracking.domain.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.domain.notification.NotificationType
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.heartrate.R

import javax.inject.Inject

class GpsSessionNotificationManager @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var primaryColor: PrimaryColor

    /**
     * Shared by all methods, which change and rebuild it in place. Before setupBuilder runs it is
     * uninitialized, so calling createNotification or updateNotification then throws.
     */
    private lateinit var builder: NotificationCompat.Builder

    // Runs after the fields above have been injected.
    @Inject
    fun setupBuilder() {
        // With setOnlyAlertOnce, later updates under the same id refresh the content without
        // alerting again.
        builder = NotificationCompat.Builder(
            context,
            NotificationType.GPS_TRACKING.notificationChannel,
        )
            .setSmallIcon(R.drawable.k)
            .setOngoing(true)
            .setAutoCancel(false)
            .setColorized(true)
            .setColor(primaryColor.getColor())
            .setOnlyAlertOnce(true)
            .setVibrate(longArrayOf())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_WORKOUT)
    }

    fun createNotification(intent: Intent): Notification {
        val activityName = context.resources.getString(R.string.q)

        updateNotification(
            activityName,
            intent,
        )

        // Builds again from the builder that updateNotification just filled, so the returned
        // notification matches the one already posted.
        return builder.build()
    }

    fun updateNotification(
        activityName: String,
        intent: Intent,
    ) {
        // The activity name is lowercased before formatting, so "Cycling" is inserted as
        // "cycling".
        val title = resourceRetriever.getFormattedString(R.string.d, activityName.lowercase())
        val body = resourceRetriever.getString(R.string.c)

        builder.setContentTitle(title)
        builder.setContentText(body)

        // FLAG_IMMUTABLE stops the wrapped intent from being altered, and tapping the notification
        // starts the activity it targets.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        )
        builder.setContentIntent(pendingIntent)

        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        private const val NOTIFICATION_ID = 192675
    }
}
