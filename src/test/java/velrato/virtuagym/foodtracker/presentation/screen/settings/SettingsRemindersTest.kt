/*
 * Checks the reminder settings end to end under Robolectric. Ann is signed in on a local
 * FoodApiServer, the home screen is launched and the Me tab opened, and a tap on the profile photo
 * starts FoodSettingsActivity. There the breakfast reminder time is set on the TimePicker found in
 * the latest dialog. The result is read both from the settings texts and from Robolectric's shadow
 * AlarmManager, where the alarm is matched by its PendingIntent.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.StartApp.Companion.waitFor
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SettingsRemindersTest {

    private val server = FoodApiServer.start(0)
    private lateinit var screen: ActivityController<FoodSettingsActivity>

    @After
    fun tearDown() {
        // The settings end with the test, and what they still had due runs before the server stops.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The choreographer pause is static, so it is lifted here for the next test.
        ShadowChoreographer.setPaused(false)
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Ann opens her settings from the Me tab, picks 7:45 for her breakfast reminder: the row shows
     * it and the breakfast alarm rings daily at 7:45; switched off, the reminder has no alarm.
     */
    @Test
    fun aReminderTimePickedMovesItsAlarm() {
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val home = StartApp.launch()
        val me = home.getString(R.string.foodtracker_me)
        StartApp.waitForTexts(home.window.decorView) { me in it }
        StartApp.click(home.window.decorView, me)
        // The text of R.string.b appearing marks the Me tab as shown.
        StartApp.waitForTexts(home.window.decorView) { home.getString(R.string.b) in it }
        // The settings rows' endless icon animation would keep the looper busy: frames run only as time passes.
        ShadowChoreographer.setPaused(true)
        // The profile photo node is found by its content description and its click action called.
        // This starts the settings activity, which Robolectric only records.
        StartApp.composeRoot(home.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { "profile_photo_action" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        // Robolectric runs no started activity by itself, so the recorded intent is built into one
        // here; setup() takes it through create, start and resume.
        screen = Robolectric.buildActivity(FoodSettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val settings = screen.get().window.decorView
        val reminders = settings.context.getString(R.string.settings_option_reminders_title)
        waitFor { reminders in StartApp.visibleTexts(settings) }
        StartApp.click(settings, reminders)
        // "8:00 AM" is the row's time before the change, and clicking it opens the time dialog.
        waitFor { "8:00 AM" in StartApp.visibleTexts(settings) }
        StartApp.click(settings, "8:00 AM")

        // The time dialog is a platform Dialog rather than a Compose node, so it is reached
        // through ShadowDialog.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val confirm = dialog.context.getString(velrato.android.compose.R.string.dialog_button_confirm)
        waitFor { confirm in StartApp.visibleTexts(dialog) }
        // The picker is set directly. TimePicker's hour runs from 0 to 23, so 7 means 7 AM.
        timePicker(dialog)!!.apply { hour = 7; minute = 45 }
        StartApp.click(dialog, confirm)
        assertTrue(StartApp.visibleTexts(settings).toString(), waitFor { "7:45 AM" in StartApp.visibleTexts(settings) })
        // Only the hour and minute of the trigger time are compared, so the check holds whichever
        // day the next 7:45 falls on.
        assertTrue(waitFor { breakfastAlarm(settings.context)?.let { hourAndMinute(it.triggerAtTime) } == listOf(7, 45) })
        // The interval must be AlarmManager.INTERVAL_DAY, so the alarm repeats every day.
        assertEquals(AlarmManager.INTERVAL_DAY, breakfastAlarm(settings.context)!!.interval)

        // The first toggleable node is clicked to switch the reminder off.
        StartApp.composeRoot(settings)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue(waitFor { breakfastAlarm(settings.context) == null })
    }

    /**
     * Finds the scheduled alarm whose operation equals a PendingIntent newly made by
     * getReminderPendingIntent with 0, or null when there is none.
     */
    private fun breakfastAlarm(context: Context) =
        shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .firstOrNull { it.operation == NotificationUtils.getReminderPendingIntent(context, 0) }

    /**
     * Calendar.getInstance reads the millis in the default time zone; for example, 7:45 local
     * gives [7, 45].
     */
    private fun hourAndMinute(millis: Long) =
        Calendar.getInstance().apply { timeInMillis = millis }.let { listOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

    /**
     * Searches depth first in child order and returns the first TimePicker, or null when the tree
     * has none.
     */
    private fun timePicker(view: View): TimePicker? = when (view) {
        is TimePicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { timePicker(view.getChildAt(it)) }
        else -> null
    }
}
