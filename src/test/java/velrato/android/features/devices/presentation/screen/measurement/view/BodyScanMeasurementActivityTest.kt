/*
 * Robolectric test that opens the body scan result screen from an intent carrying one weight
 * reading, then saves it. A local API server is started for each test instance; tearDown stops it
 * and clears the base-URL property, so no later test reads the address of a stopped server.
 */
package velrato.android.features.devices.presentation.screen.measurement.view

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class BodyScanMeasurementActivityTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server on a free port.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /** The result of a scan shows its weight and a Save button, which stores it and closes the screen. */
    @Test
    fun theBodyScanScreenShowsTheWeightMeasuredAndSavesIt() {
        server.signInAnn()
        val measurement = listOf(BodyMetric(1, "weight", 80.4f, Timestamp.now(), "kg", true))
        // The intent carries the single 80.4 kg weight reading that the screen must show.
        val intent = BodyScanMeasurementActivity.newIntent(RuntimeEnvironment.getApplication(), measurement, null)
        val scan = ProgressOverviewTest.show(Robolectric.buildActivity(BodyScanMeasurementActivity::class.java, intent).setup().get())

        val texts = StartApp.visibleTexts(scan.window.decorView)
        // The collected texts serve as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Measurements", "Weight 80.4 kg", "Save")))
        ProgressOverviewTest.find(scan.window.decorView) { it is android.widget.TextView && it.text.toString() == "Save" }!!.performClick()
        ProgressOverviewTest.show(scan)
        // After Save the activity must be finishing, which shows the screen closed itself.
        assertTrue(scan.isFinishing)
        // Drains the work still posted on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
