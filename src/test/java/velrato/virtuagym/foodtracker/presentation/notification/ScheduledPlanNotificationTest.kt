/*
 * Checks the plan-expiry notification from end to end under Robolectric. The test signs a user in,
 * stores a food plan that lies wholly in the past, finds the receiver that the app's manifest
 * declares and creates it by reflection, then calls its onReceive directly. It reads back what
 * Robolectric's notification manager recorded, and the assertion needs exactly one notification
 * carrying the expired-plan text.
 */
package velrato.virtuagym.foodtracker.presentation.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.signInAnnOnTheDevice
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
class ScheduledPlanNotificationTest {

    /**
     * The plan check, created by the platform from the manifest, gets its fields from the app and
     * tells a signed-in user whose plan ended ten days ago that it has expired.
     */
    @Test
    fun aPlanThatEndedIsToldOf() {
        val context = RuntimeEnvironment.getApplication()
        signInAnnOnTheDevice()
        // Both day offsets are negative, so the plan started and ended before today; the test's
        // description relies on this to make the plan count as ended.
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -94, -10)
        // The receiver is looked up in the manifest, not named in code, so the test depends on its
        // declaration; single throws if no receiver name ends with this suffix or if several do.
        val declared = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_RECEIVERS).receivers!!
            .single { it.name.endsWith(".ScheduledPlanNotificationBroadcastReceiver") }
        val receiver = Class.forName(declared.name).getDeclaredConstructor().newInstance() as BroadcastReceiver

        // The Intent names only the receiver's class, with no action or extras, and onReceive runs
        // synchronously on the test thread.
        receiver.onReceive(context, Intent(context, receiver.javaClass))

        // allNotifications is Robolectric's record of every posted notification; comparing the
        // mapped texts with a one-element list checks both the count and the text.
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf(context.getString(R.string.renew_plan_expired)),
            notifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() })
    }
}
