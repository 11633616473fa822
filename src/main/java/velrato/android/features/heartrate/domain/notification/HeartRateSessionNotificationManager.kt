/*
 * Shows the live heart-rate session as an ongoing notification. A single builder is made lazily
 * from the injected context and shared by both public methods. buildNotification builds whatever
 * the builder holds at the time. updateNotification first rewrites the builder's color, title and
 * text from a session state, then posts the result under NOTIFICATION_ID. The injected fields must
 * be set before either call, since the lazy builder and the update both read them.
 */
package velrato.android.features.heartrate.domain.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.notification.NotificationType
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.heartrate.R
import velrato.android.features.heartrate.domain.model.HeartRateSessionState
import velrato.android.features.heartrate.domain.model.HeartRateZone

import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

class HeartRateSessionNotificationManager @Inject constructor() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    /**
     * Made on first use, once the context is injected: an ongoing notification on the heart-rate
     * channel that alerts only once, so the updates for each new reading stay silent.
     */
    private val builder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(context, NotificationType.HEART_RATE.notificationChannel)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
    }

    fun buildNotification(): Notification {
        return builder.build()
    }

    fun updateNotification(state: HeartRateSessionState) {
        val contentTitle = resourceRetriever.getString(R.string.e)

        // Zone details appear only for the two active Bluetooth states with a positive reading.
        // Any other state, or a reading of zero or below, shows the fallback string in the
        // fallback color.
        val shouldNotify = state.bluetoothSessionState in listOf(
            HeartRateSessionState.BluetoothSessionState.ACTIVE_PENDING_RECORD,
            HeartRateSessionState.BluetoothSessionState.ACTIVE_RECORDING
        )
        if (shouldNotify && state.hrValue > 0) {
            val zone = HeartRateZone.fromHeartRate(state.hrValue, userDetails.maxHr)
            val contentText = formatZoneText(zone = zone, heartRateValue = state.hrValue)
            builder.setColor(resourceRetriever.getColor(zone.colorResId))
            builder.setContentTitle(contentTitle)
            builder.setContentText(contentText)
        } else {
            builder.setColor(resourceRetriever.getColor(R.color.b))
            builder.setContentTitle(contentTitle)
            builder.setContentText(resourceRetriever.getString(R.string.b))
        }
        // Posting again under the same ID replaces the earlier notification instead of adding a
        // new one.
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun formatZoneText(zone: HeartRateZone, heartRateValue: Int): String {
        val heartRateMax = userDetails.maxHr
        // The reading as a rounded share of the maximum heart rate. For example, 150 BPM with
        // maxHr 190 gives 78.9, shown as 79.
        val percentage = ((heartRateValue.toFloat() / heartRateMax) * 100).roundToInt()
        val zoneName = resourceRetriever.getString(zone.nameResId)
        // Locale.ENGLISH fixes the digit formatting, and %% prints a literal percent sign, giving
        // for example "<zone name> (79%) - 150 BPM".
        return "%s (%d%%) - %d BPM".format(Locale.ENGLISH, zoneName, percentage, heartRateValue)
    }

    companion object {
        const val NOTIFICATION_ID = 192674
    }
}
