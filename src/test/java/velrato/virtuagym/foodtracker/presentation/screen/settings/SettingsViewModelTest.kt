/*
 * Exercises SettingsViewModel over a Robolectric ComponentActivity, with the session handler and
 * user requester taken from CommonInjector's application component. JUnit creates a new instance
 * for each test, so each test gets a fresh activity, UserDetails and view model. UserDetails is
 * shared with the view model, so a test can set it up and read back what the view model wrote to
 * it. The tests cover height unit conversion, the stored theme and its night mode, the name and
 * weight unit reaching a local FoodApiServer through full syncs, and logging out.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.work.WorkInfo
import server.FoodApiServer
import velrato.android.common.data.api.signInAnn
import velrato.android.common.data.api.signInAnnOnTheDevice
import velrato.android.common.structure.data.api.response.ApiResponse
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.virtuagym.foodtracker.domain.sync.worker.fullSync
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.presentation.screen.grantaccess.model.SupportAccessInteractor
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.user.UserMapper
import velrato.android.common.structure.injection.CommonInjector
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

/** The settings as FoodSettingsActivity joins them: its view model over the app's session handler. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    /**
     * setup() takes the activity through create, start and resume before the view model is given
     * it.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val userDetails = UserDetails()
    private val viewModel = SettingsViewModel(
        SettingsState.default(), userDetails, Navigator(activity), ExternalActionHandler(), ResourceRetrieverImpl(activity),
        NetworkDetector(activity), CommonInjector.getApplicationComponent().sessionHandler(), SyncWorkerManager(activity),
        FoodSyncWorkerType.FULL_SYNC.type, ReminderDataMapper(), activity, SupportAccessInteractor(MonolithRetrofitFactory()),
        CommonInjector.getApplicationComponent().userRequester(), UserMapper(),
    )

    @After
    fun followTheSystemTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /** Inches for height go with miles, and the stored height is given in inches. */
    @Test
    fun heightInInchesKeepsTheHeight() {
        // 180 cm ÷ 2.54 = 70.87 inches, which the check below expects as 71.
        userDetails.setHeight(Height(180f, HeightUnit.CM))
        viewModel.changeHeightUnit(HeightUnit.INCH)
        val height = viewModel.currentState.height
        assertEquals(listOf(71f, HeightUnit.INCH), listOf(height.value, height.unit))
    }

    /** Dark mode picked in the theme settings is kept and applied to the app. */
    @Test
    fun darkModeIsKeptAndApplied() {
        // Theme index 2 must be stored under app_theme and give MODE_NIGHT_YES; the callback
        // passed is empty.
        viewModel.changeAppTheme(2) {}
        assertEquals(2, VelratoAppBase.prefs.getInt("app_theme", -1))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /**
     * A new name is sent to the server as the name dialog sends it; with a weight unit changed after it, the two
     * full syncs that follow leave both on the server and the unit on the device.
     */
    @Test
    fun aNewNameReachesTheServerAndTheSyncsKeepItWithTheUnit() {
        // Only this test needs the server, so it starts the server itself and stops it in finally,
        // even when an assertion fails.
        val server = FoodApiServer.start(0)
        try {
            val userId = server.signInAnn()
            // A first full sync must succeed before the name is changed.
            assertEquals(WorkInfo.State.SUCCEEDED, fullSync())
            var answer: ApiResponse? = null
            // The loop below runs the main looper up to 200 times with 50 ms sleeps, about ten
            // seconds, until the subscriber receives the answer.
            viewModel.updateFullName("Ann", "Lee").subscribe { answer = it }
            for (wait in 1..200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (answer != null) break
                Thread.sleep(50)
            }
            // answer!! throws if nothing arrived in the time allowed, failing the test.
            assertTrue(answer!!.isSuccessful)
            assertEquals(listOf("Ann", "Lee"), listOf(server.userOf(userId)["firstname"], server.userOf(userId)["lastname"]))

            viewModel.changeWeightUnit(WeightUnit.LBS)
            // Both syncs must succeed. The check after them shows that neither sync undid the
            // earlier last name, and that the unit reached the server.
            assertEquals(WorkInfo.State.SUCCEEDED, fullSync())
            assertEquals(WorkInfo.State.SUCCEEDED, fullSync())
            assertEquals(listOf("Lee", "lbs"), listOf(server.userOf(userId)["lastname"], server.userOf(userId)["weight_unit"]))
            // The unit must also stay in the device's UserDetails.
            assertEquals(WeightUnit.LBS, userDetails.weightUnit)
        } finally {
            server.stop()
            System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
        }
    }

    /** Logging out ends the session: the app's data is cleared and the sign-in screen opens. */
    @Test
    fun logOutEndsTheSessionAndOpensSignIn() {
        // Stores Ann's sign-in on the device only, so logging out has a session to end.
        signInAnnOnTheDevice()
        viewModel.logOutUser()
        // The loop checks before it sleeps, so an activity already started is seen at once.
        // Otherwise it polls up to 200 times, 50 ms apart.
        var next = shadowOf(activity).nextStartedActivity
        for (wait in 1..200) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(AccessActivity::class.java.name, next!!.component!!.className)
        // No credentials left in prefs shows that the session data was cleared.
        assertFalse(VelratoAppBase.prefs.haveCredentials())
    }
}
