/*
 * All reminder alarms go through one path. scheduleNotifications reads the reminders, and for each
 * one it cancels its alarm and, if the reminder is enabled, sets an inexact daily repeat starting
 * at the next occurrence of its time. The pending intent for an eat time is rebuilt the same way
 * every time, so cancel and set both reach the same alarm.
 */
package velrato.virtuagym.foodtracker.domain.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import velrato.android.common.structure.data.rxjava.OnErrorLogException
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository
import velrato.virtuagym.foodtracker.presentation.notification.RemindersBroadcastReceiver
import rx.functions.Action1
import java.util.Calendar

/**
 * Sets and cancels the daily alarms of the eat-time reminders; each alarm starts the reminders
 * receiver with the eat time it reminds of.
 */
object NotificationUtils {

    /**
     * The key under which the eat time's index travels to RemindersBroadcastReceiver.
     */
    const val EXTRA_EAT_TIME = "eat_time"

    /**
     * One pending intent per eat time: the request code is the eat time's index, so the alarm of
     * one eat time replaces or cancels only its own.
     */
    @JvmStatic
    fun getReminderPendingIntent(context: Context, index: Int): PendingIntent {
        val intent = Intent(context, RemindersBroadcastReceiver::class.java).putExtra(EXTRA_EAT_TIME, index)
        // FLAG_UPDATE_CURRENT keeps one pending intent per index and refreshes its extra.
        // FLAG_IMMUTABLE stops the intent from being altered when it is sent.
        return PendingIntent.getBroadcast(context, index, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    @JvmStatic
    fun cancelAlarm(alarmManager: AlarmManager, context: Context, pendingIntent: PendingIntent) {
        // AlarmManager.cancel matches a pending intent with the same request code and an equal
        // intent, so it removes whichever alarm was set for that index.
        alarmManager.cancel(pendingIntent)
    }

    @JvmStatic
    fun cancelAllNotifications(context: Context) {
        // Removes the notifications this app has already shown; alarms set with AlarmManager are
        // not affected by this call.
        NotificationManagerCompat.from(context).cancelAll()
    }

    /**
     * Reads the reminders and gives each one that is on a daily alarm at its time; the alarms of
     * the others are cancelled.
     */
    @JvmStatic
    fun scheduleNotifications(context: Context) {
        // The application context is kept in the callback rather than the caller's, since the
        // callback can outlive the caller.
        val appContext = context.applicationContext
        // A read error is logged by OnErrorLogException, and no alarm is changed.
        ReminderRepository().findAll().subscribe(Action1 { reminders ->
            scheduleReminders(appContext, reminders, Calendar.getInstance())
        }, OnErrorLogException())
    }

    private fun scheduleReminders(context: Context, reminders: List<Reminder>, now: Calendar) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (reminder in reminders) {
            val pendingIntent = getReminderPendingIntent(context, reminder.typeIndex)
            // Cancelling first means a reminder that was turned off loses its alarm, and one that
            // is on gets a fresh start time.
            cancelAlarm(alarmManager, context, pendingIntent)
            if (reminder.isEnabled) {
                // Being inexact, the alarm may be shifted by the system to batch it with others.
                // RTC_WAKEUP wakes the device at the wall-clock time.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    nextTimeOfDay(now, reminder.timeInSeconds), AlarmManager.INTERVAL_DAY, pendingIntent)
            }
        }
    }

    /**
     * The next moment, from now on, at the time of day given in seconds after midnight: today when
     * it is still ahead, else tomorrow.
     */
    private fun nextTimeOfDay(now: Calendar, timeInSeconds: Int): Long {
        // The clone leaves now unchanged, since the same Calendar is shared by every reminder in
        // the loop.
        val next = now.clone() as Calendar
        // For example, 27000 seconds splits into hour 7, minute 30 and second 0.
        next.set(Calendar.HOUR_OF_DAY, timeInSeconds / 3600)
        next.set(Calendar.MINUTE, timeInSeconds / 60 % 60)
        next.set(Calendar.SECOND, timeInSeconds % 60)
        next.set(Calendar.MILLISECOND, 0)
        // A time equal to now also moves to tomorrow. Adding to DAY_OF_YEAR rolls over the ends of
        // months and years.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_YEAR, 1)
        }
        return next.timeInMillis
    }
}
