/*
 * Tests the prompt that asks the user to rate the app. Each test signs Ann in, gives her a food
 * plan and sets the first launch ten days back. When asked to, it also registers an app that
 * resolves the store link, then launches the home. rateDialogOf idles the main looper and looks up
 * the RateDialog fragment. The tests press the dialog's buttons and relaunch, moving the stored
 * reminder time back two days to check whether the prompt returns.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialog
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
class FoodHomeReviewTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        // Pending main-looper work, such as dialog clicks, runs before the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /** Ten days after her first launch Ann is asked to rate the app; "rate" opens the store and ends the prompt. */
    @Test
    fun rateOpensTheStoreLinkAndEndsThePrompt() {
        val home = startTenDaysAfterTheFirstLaunch(storeInstalled = true)
        rateDialogOf(home)!!.click(AlertDialog.BUTTON_POSITIVE)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The link carries the app's own package name, the same link that the setup registered a
        // handler for.
        assertEquals("market://details?id=${home.packageName}", store.dataString)
        // Days later the rated prompt still stays away.
        VelratoAppBase.prefs.setLong("prefs_rate_dialog_remind_timestamp", Timestamp.daysFromToday(-2).millis)
        assertNull(rateDialogOf(StartApp.launch()))
    }

    /** "Later" holds the prompt off: the next start asks nothing, a start a day later asks again. */
    @Test
    fun laterHoldsThePromptOffForADay() {
        val home = startTenDaysAfterTheFirstLaunch(storeInstalled = true)
        rateDialogOf(home)!!.click(AlertDialog.BUTTON_NEUTRAL)
        // On an immediate relaunch, still within the hold-off, no prompt is shown.
        assertNull(rateDialogOf(StartApp.launch()))
        VelratoAppBase.prefs.setLong("prefs_rate_dialog_remind_timestamp", Timestamp.daysFromToday(-2).millis)
        // The two-day-old reminder brings the prompt back; the !! fails the test if it does not,
        // and "later" is pressed again to close it.
        rateDialogOf(StartApp.launch())!!.click(AlertDialog.BUTTON_NEUTRAL)
    }

    /** Without an app that opens the store link the prompt is not shown, and stays away. */
    @Test
    fun withoutAStoreAppThePromptIsNotShown() {
        assertNull(rateDialogOf(startTenDaysAfterTheFirstLaunch(storeInstalled = false)))
        // The prompt is marked as done even though it was never shown.
        assertEquals(true, VelratoAppBase.prefs.getBool("app.rate_done"))
    }

    private fun startTenDaysAfterTheFirstLaunch(storeInstalled: Boolean): Activity {
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        VelratoAppBase.prefs.setLong("app.first_launch", Timestamp.daysFromToday(-10).millis)
        if (storeInstalled) {
            val app = VelratoAppBase.instance
            val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
            // Registering a resolve info for the exact store intent lets the package manager find
            // a handler for it; without it, nothing resolves the link.
            shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "store.example"; name = "Store" }
            })
        }
        return StartApp.launch()
    }

    private fun rateDialogOf(home: Activity): AlertDialog? {
        shadowOf(Looper.getMainLooper()).idle()
        // singleOrNull returns null when no RateDialog fragment is attached, which is what the
        // tests assert when no prompt is expected.
        val fragment = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RateDialog>().singleOrNull()
        return fragment?.dialog as AlertDialog?
    }

    /** Clicks the dialog's button [which]; the dialog hands the click on through the main looper. */
    private fun AlertDialog.click(which: Int) {
        getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
