/*
 * Checks that reminder rows turn into alarms. A new database is seeded with six reminders and one
 * more is switched on through ReminderDataMapper. NotificationUtils.scheduleNotifications then
 * sets an alarm for each enabled reminder, and the test reads them back from Robolectric's shadow
 * AlarmManager.
 */
package velrato.virtuagym.foodtracker.domain.db

import android.app.AlarmManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun remindersThatAreOnGetADailyAlarmAtTheirTime() {
        TestDatabase.attach()
        val context = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // A new database holds one reminder per eat time; only breakfast is on.
        val reminders = ReminderRepository().findAll().toBlocking().value()
        assertEquals(listOf(0, 1, 2, 3, 4, 5), reminders.map { it.typeIndex })
        assertEquals(listOf(0), reminders.filter { it.isEnabled }.map { it.typeIndex })

        // Enables type 2 at 12 * 3600 + 15 * 60 = 44100 seconds after midnight, that is 12:15.
        ReminderDataMapper().update(Reminder(2, 12 * 3600 + 15 * 60, true)).toBlocking().value()
        NotificationUtils.scheduleNotifications(context)
        // Polls for up to five seconds until both alarms appear, so the test does not depend on
        // scheduling having finished when the call returns.
        val deadline = System.currentTimeMillis() + 5000
        while (alarms.scheduledAlarms.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        // Each trigger time becomes minutes of the day in the default time zone: breakfast at 8:00
        // gives 480 and lunch at 12:15 gives 735.
        val times = alarms.scheduledAlarms.map {
            val time = Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }
            time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE)
        }.sorted()
        assertEquals(listOf(8 * 60, 12 * 60 + 15), times)
        // The repeat interval of one day makes each alarm fire daily.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.scheduledAlarms.first().interval)
    }
}
