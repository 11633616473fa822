/*
 * Covers the progress logging screen in two ways. The first test checks its access checker on an
 * activity created without a lifecycle and wired by hand. The second is a full run against a local
 * FoodApiServer: a metric defined with a 0.2 step is opened, saved unchanged and read back from
 * its detail screen. Both tests change the app's shared prefs. The second starts and stops its own
 * server and clears the base URL setting in a finally block.
 */
package velrato.android.features.progress.presentation.screen.log.view

import android.widget.NumberPicker
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest.Companion.find
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest.Companion.fullSync
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest.Companion.show
import velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class ProgressLoggingActivityTest {

    @Test
    fun theDeviceHintIsOnlyForProUsersAndMembersOfAnAffiliatedClub() {
        val prefs = VelratoAppBase.prefs
        val screen = ProgressLoggingActivity()
        screen.presenter = ProgressLoggingPresenter().also { it.userDetails = UserDetails() }
        screen.clubFeatures = ClubFeatures(RuntimeEnvironment.getApplication())
        // The checker is taken once and asked again after the prefs change below, so the test
        // expects it to read the current state on each call rather than at creation.
        val access = screen.accessChecker()
        // With fresh prefs, neither the plain nor the extended device hint is offered.
        assertEquals(listOf(false, false), listOf(access.hasDeviceHintAccess(), access.hasExtendedDeviceHintAccess()))

        // The prefs set here are the sign-in type, the last sync time and the pro flag. Only the
        // plain hint is asked about after they change.
        prefs.setString(VelratoPrefs.PREFS_PROFILE_AUTHTYPE, VelratoPrefs.AUTHTYPE_BASICAUTH)
        prefs.setLong(VelratoPrefs.PREFS_PROFILE_LAST_SYNC, System.currentTimeMillis())
        prefs.setBool(VelratoPrefs.PREFS_PROFILE_PROUSER, true)
        assertEquals(true, access.hasDeviceHintAccess())
    }

    /**
     * A metric logged in steps of 0.2 opens on its last value (here its default, 5.2) on the number
     * picker; saved unchanged, that value shows in the metric's detail.
     */
    @Test
    @Config(application = FoodApplication::class, qualifiers = "h1000dp")
    fun theNumberPickerOpensOnTheMetricsValueAndSavesIt() {
        // The server is started inside the test so that only this test talks to it. The
        // try/finally stops it and clears the base URL setting even when an assertion fails.
        val server = FoodApiServer.start(0)
        try {
            server.signInAnn()
            // The definition comes back as a mutable map, so the step and the default value are
            // added to it before fullSync runs.
            server.addBodyMetricDefinition("biceps", "Biceps", "cm", "in", 100.0).apply {
                put("increment", 0.2)
                put("default_value", 5.2)
            }
            fullSync()
            val context = RuntimeEnvironment.getApplication()
            val logging = show(Robolectric.buildActivity(FoodProgressLoggingActivity::class.java,
                FoodProgressLoggingActivity.createIntent(context, "biceps", null)).setup().get())
            val picker = logging.findViewById<NumberPicker>(velrato.android.features.progress.R.id.number_picker)!!
            // displayedValues holds the picker's labels and value is an index into them, so this
            // reads the label that the picker opens on, which must be "5.2".
            assertEquals("5.2", picker.displayedValues[picker.value])
            // The Save control is found by its text rather than by id, and it is clicked directly.
            find(logging.window.decorView) { it is TextView && it.text.toString() == "Save" }!!.performClick()
            show(logging)

            val detail = show(Robolectric.buildActivity(ProgressTrackerDetailActivity::class.java,
                ProgressTrackerDetailActivity.createIntent(context, "biceps")).setup().get())
            val texts = StartApp.visibleTexts(detail.window.decorView)
            // The failure message lists every visible text, so a failing run shows what the detail
            // screen showed instead. The value is expected with the definition's unit, cm.
            assertTrue(texts.toString(), "5.2 cm" in texts)
        } finally {
            server.stop()
            System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
        }
    }
}
