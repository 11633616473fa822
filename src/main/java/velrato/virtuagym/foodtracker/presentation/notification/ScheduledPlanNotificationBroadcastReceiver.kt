/*
 * Checks the signed-in user's nutrition plan when the broadcast arrives, and posts a notification
 * that opens MainActivity when no plan covers today. Its fields are injected inside onReceive,
 * only after the sign-in check passes, so they are never read for a signed-out user.
 */
package velrato.virtuagym.foodtracker.presentation.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.notification.NotificationType
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity
import javax.inject.Inject

/**
 * The scheduled check of the nutrition plan: when a signed-in user has no plan for today any
 * more, it tells so, and its tap opens the app to make a new one. The platform creates it, so it
 * gets its fields from the application component; nothing in the app schedules it.
 */
class ScheduledPlanNotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var foodPlanRepository: FoodPlanRepository

    @Inject
    lateinit var userDetails: UserDetails

    override fun onReceive(context: Context, intent: Intent) {
        // Without stored credentials, the receiver returns before injection and before any lookup.
        if (!VelratoAppBase.prefs.haveCredentials()) return
        Injector.appComponent().injectScheduledPlanNotificationBroadcastReceiver(this)
        // The plan found is the last one started, which may have ended before today.
        val plan = foodPlanRepository.getFoodPlan(Timestamp.now(), userDetails.getUserId())
        // Only a plan ending today or later stops the notice. A plan that ended yesterday, or no
        // plan at all, goes on to notify.
        if (plan != null && !plan.endDate.isBefore(Timestamp.today())) return
        // No action or extras are set. NEW_TASK is needed because a receiver's Context is not an
        // activity.
        val open = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = NotificationCompat.Builder(context, NotificationType.REMINDERS.notificationChannel)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.renew_plan_expired))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // The fixed id 100 means a later notice replaces the earlier one instead of stacking
            // beside it.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 100
    }
}
