/*
 * Robolectric tests of the scale's settings screen, each run against its own FoodApiServer after a
 * sign-in and a full sync. One test opens the screen straight from its intent and reads the shown
 * texts. The other reaches the screen from the launcher through the Me tab and drives the height
 * dialog with touch events and button clicks. It then checks both the text shown on screen and the
 * height stored in the user details.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx

import org.junit.After
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.FoodApiServer
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class NeoHealthOnyxSettingsActivityTest {

    /**
     * A new server for each test instance; tearDown stops it and clears the base-URL property.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * The scale's settings show the profile the scale measures with; a user whose profile holds
     * no birthdate is measured as born on 1 January 1980.
     */
    @Test
    fun theScaleSettingsOfAUserWithoutBirthdateShowTheDefaultBirthdate() {
        server.signInAnn()
        // The full sync runs before the screen is opened, so the user's profile is in place when
        // the screen reads it.
        ProgressOverviewTest.fullSync()

        val intent = NeoHealthOnyxSettingsActivity.newIntent(RuntimeEnvironment.getApplication(), BluetoothDevice.Model.ONYX)
        val settings = ProgressOverviewTest.show(Robolectric.buildActivity(NeoHealthOnyxSettingsActivity::class.java, intent).setup().get())

        val texts = StartApp.visibleTexts(settings.window.decorView)
        // The birthdate row shows 1 Jan 1980 only because the synced profile holds no birthdate.
        assertTrue(texts.toString(), texts.containsAll(listOf("Start measurement", "Birthdate", "1 Jan 1980")))
    }

    /**
     * From the launcher, the Me tab's devices widget opens the Onyx scale's settings; a tap on the
     * height row opens the height dialog, where a height under 30 cm is refused and the dialog
     * stays open, and 182 cm is stored and shown in the row.
     */
    @Test
    fun theHeightPickedInTheScaleSettingsIsStored() {
        server.signInAnn()
        // A food plan is stored before the launcher is started, so the home screen has one to
        // show.
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        ProgressOverviewTest.fullSync()
        val home = StartApp.launch()
        val me = home.getString(R.string.foodtracker_me)
        StartApp.waitForTexts(home.window.decorView) { me in it }
        StartApp.click(home.window.decorView, me)
        // The home screen fills in as its data loads, so the test waits for the scale's row before
        // looking it up.
        StartApp.waitForTexts(home.window.decorView) { ProgressOverviewTest.find(home.window.decorView) { it is TextView && it.text == "Onyx Scale" } != null }
        val onyx = ProgressOverviewTest.find(home.window.decorView) { it is TextView && it.text == "Onyx Scale" }!!
        // A width above 0 shows the row is laid out, not merely present in the hierarchy.
        assertTrue("the widget's row shows the scale's name", onyx.width > 0)
        (onyx.parent as View).performClick()
        // settings is the screen that the row's click opened, shown so that its views are laid
        // out.
        val settings = ProgressOverviewTest.show(ProgressOverviewTest.start(home))
        // A real tap, not performClick, so the touch passes through the view hierarchy and
        // whatever touch handling the row has runs.
        tap(ProgressOverviewTest.find(settings.window.decorView) { it is TextView && it.text == settings.getString(R.string.height) }!!)
        // The latest dialog is the height dialog the tap opened.
        val dialog = ShadowDialog.getLatestDialog()
        val cm = dialog.findViewById<EditText>(velrato.android.common.R.id.height_cm)

        // 20 cm is under the 30 cm minimum, so OK must leave the dialog showing.
        cm.setText("20")
        dialog.findViewById<View>(velrato.android.common.R.id.button_ok).performClick()
        assertTrue(dialog.isShowing)
        cm.setText("182")
        dialog.findViewById<View>(velrato.android.common.R.id.button_ok).performClick()

        // Waits until the row shows the new height, because the screen updates after the dialog
        // closes.
        val texts = StartApp.waitForTexts(settings.window.decorView) { "182 cm" in it }
        assertTrue(texts.toString(), !dialog.isShowing && "182 cm" in texts)
        // A fresh UserDetails reads the stored height, so 182 here proves it was saved and not
        // only shown.
        assertEquals(182, UserDetails().userHeightInCm)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches the screen in the middle of [view], as a finger does. */
    private fun tap(view: View) {
        // The view's position in its window plus half its size gives the centre point the touch is
        // aimed at.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // A down and an up event at the same point, both with time 0 and no meta state, are sent
        // through the root view, so the touch is routed down the hierarchy as a finger's would be.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        // Runs the click work the touch posted, such as opening the dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

}
