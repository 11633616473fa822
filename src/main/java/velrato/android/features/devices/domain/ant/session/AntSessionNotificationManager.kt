/*
 * Builds an ongoing, high-priority workout notification on the heart-rate channel for ANT
 * sessions. initNotification carries @Inject, so the injector calls it after the injected fields
 * are filled. This means context and resourceRetriever are set before the builder is created.
 */
package velrato.android.features.devices.domain.ant.session

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import velrato.android.common.domain.notification.NotificationType
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import javax.inject.Inject

class AntSessionNotificationManager @Inject constructor() {

    /**
     * Stays null until initNotification runs during injection; an instance built without the
     * injector keeps it null.
     */
    private var builder: NotificationCompat.Builder? = null

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    companion object {
    }

    @Inject
    fun initNotification() {
        // The empty vibration pattern and setOnlyAlertOnce keep later updates to this notification
        // from alerting the user again.
        builder = NotificationCompat.Builder(context, NotificationType.HEART_RATE.notificationChannel)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setVibrate(LongArray(0))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_WORKOUT)
            .setContentTitle(resourceRetriever.getString(R.string.workout_tile_no_session))
            .setContentText(resourceRetriever.getString(R.string.ant_info_notification_content))
    }
}
