package velrato.android.features.devices.presentation.screen.settings.onyx

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.FoodApiServer
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.ui.dialog.height.UserHeightDialog
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class NeoHealthOnyxSettingsActivityTest {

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
        ProgressOverviewTest.fullSync()

        val intent = NeoHealthOnyxSettingsActivity.newIntent(RuntimeEnvironment.getApplication(), BluetoothDevice.Model.ONYX)
        val settings = ProgressOverviewTest.show(Robolectric.buildActivity(NeoHealthOnyxSettingsActivity::class.java, intent).setup().get())

        val texts = StartApp.visibleTexts(settings.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Start measurement", "Birthdate", "1 Jan 1980")))
    }

    /**
     * The height row opens the height picker: an empty height is not taken, a height in cm is
     * stored and shown.
     */
    @Test
    fun theHeightPickedIsStoredAndShown() {
        server.signInAnn()
        ProgressOverviewTest.fullSync()
        val intent = NeoHealthOnyxSettingsActivity.newIntent(RuntimeEnvironment.getApplication(), BluetoothDevice.Model.ONYX)
        val settings = ProgressOverviewTest.show(Robolectric.buildActivity(NeoHealthOnyxSettingsActivity::class.java, intent).setup().get())

        ProgressOverviewTest.find(settings.window.decorView) { it is TextView && it.text == settings.getString(R.string.height) }!!.let { label -> generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        val picker = ShadowDialog.getLatestDialog() as UserHeightDialog
        picker.findViewById<Spinner>(R.id.height_unit_spinner)!!.setSelection(0)
        for (height in listOf("", "182")) {
            picker.findViewById<EditText>(R.id.height_cm)!!.setText(height)
            picker.findViewById<View>(R.id.button_ok)!!.performClick()
            ProgressOverviewTest.show(settings)
            assertEquals(height.isEmpty(), picker.isShowing)
        }

        assertEquals(182, UserDetails().userHeightInCm)
        val texts = StartApp.visibleTexts(settings.window.decorView)
        assertTrue(texts.toString(), texts.any { "182" in it })
    }
}
