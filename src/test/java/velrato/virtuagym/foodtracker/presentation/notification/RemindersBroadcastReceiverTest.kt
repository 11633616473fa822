/*
 * Checks the path from a reminder alarm to its notification. The pending intent that
 * NotificationUtils makes for eat time 2 is opened through Robolectric's shadow. The receiver
 * class it names is built by reflection and handed the intent, and the posted notification is read
 * back from the shadow NotificationManager.
 */
package velrato.virtuagym.foodtracker.presentation.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class RemindersBroadcastReceiverTest {

    /**
     * The alarm of the lunch reminder reaches the receiver that it names; the receiver posts the
     * reminder of that eat time, whose tap opens the app to add a food.
     */
    @Test
    fun reminderAlarmPostsTheEatTimesNotification() {
        val context = RuntimeEnvironment.getApplication()
        val alarm = shadowOf(NotificationUtils.getReminderPendingIntent(context, 2)).savedIntent
        // The receiver is taken from the intent's component rather than named here, so the test
        // follows whichever receiver the alarm targets.
        val receiver = Class.forName(alarm.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver

        receiver.onReceive(context, alarm)

        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        // The text is entry 2 of food_times, the same index as the eat time whose alarm was
        // received.
        assertEquals(context.resources.getStringArray(R.array.food_times)[2],
            notifications[0].extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The content intent is what a tap on the notification sends.
        val open = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals(MainActivity.ACTION_ADD_FOOD, open.action)
    }
}
