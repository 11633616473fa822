/*
 * Tests the settings view models directly against a local FoodApiServer, with no screen:
 * SettingsViewModel grants and revokes support access, and DeleteAccountViewModel deletes the
 * account. setUp signs Ann in and wires a MonolithRetrofitFactory with a new OkHttpClient and
 * credentials read from the app's prefs. The view models reach the server through it, via
 * SupportAccessInteractor or FoodApiClient. Sign-out is a SessionHandler that answers true at
 * once, so what follows it can be observed without a real sign-out. Results that arrive later are
 * awaited with waitUntil, which pumps the main looper.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Single
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.UserCredentialsProvider
import velrato.android.common.data.api.signInAnn
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.domain.sync.worker.SyncWorker
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.presentation.screen.deleteaccount.DeleteAccountState
import velrato.android.common.presentation.screen.deleteaccount.DeleteAccountViewModel
import velrato.android.common.presentation.screen.grantaccess.model.SupportAccessInteractor
import velrato.android.common.structure.data.session.SessionHandler
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.api.user.requester.UserRequester
import velrato.android.common.structure.domain.model.user.UserMapper
import velrato.virtuagym.foodtracker.domain.api.FoodApiClient
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

/**
 * The settings' calls to the server stand-in, signed in as Ann: support access granted and ended, the account
 * deleted with the code the server gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class SettingsServerTest {

    private val server = FoodApiServer.start(0)
    private val retrofitFactory = MonolithRetrofitFactory()
    private val signOut = SessionHandler { Single.just(true) }
    private lateinit var activity: ComponentActivity
    /**
     * Ann's id on the server, as returned by signInAnn; it is used to query the server's records
     * for her.
     */
    private var userId = 0L

    @Before
    fun setUp() {
        userId = server.signInAnn()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        retrofitFactory.httpClient = OkHttpClient()
        // The credentials provider reads the app's prefs, where signInAnn left Ann's sign-in.
        retrofitFactory.userCredentialsProvider = UserCredentialsProvider().also { it.prefs = VelratoAppBase.prefs }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Polls done for up to five seconds, running the main looper's queued tasks and sleeping 20 ms
     * between tries. It returns quietly on time-out, leaving the assertions after it to fail.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun grantsSupportAccessForAWeekAndEndsIt() {
        val viewModel = SettingsViewModel(
            SettingsState.default(), UserDetails(), Navigator(activity), ExternalActionHandler(),
            ResourceRetrieverImpl(activity), NetworkDetector(activity), signOut, SyncWorkerManager(activity),
            SyncWorkerManager.SyncWorkerType("full_sync", "Full sync", SyncWorker::class.java), ReminderDataMapper(),
            activity, SupportAccessInteractor(retrofitFactory), UserRequester(), UserMapper(),
        )

        viewModel.grantAccess()
        waitUntil { viewModel.currentState.isAccessGranted }
        // A week in seconds: 7 × 24 × 3600 = 604800.
        val aWeek = 7 * 24 * 3600L
        // The server's end time, in epoch seconds, must be within 60 seconds of now plus a week,
        // which allows for the time the call took.
        assertEquals((System.currentTimeMillis() / 1000 + aWeek).toDouble(), server.supportAccessUntil(userId).toDouble(), 60.0)
        // The state's end time equals the server's value, compared in seconds.
        assertEquals(server.supportAccessUntil(userId), viewModel.currentState.accessGrantedUntil.seconds)

        viewModel.revokeAccess()
        // Waits for the save to finish; the state and the server are then checked after the
        // revoke.
        waitUntil { !viewModel.currentState.isSaving }
        assertFalse(viewModel.currentState.isAccessGranted)
        // An end time of 0 on the server means access has ended.
        assertEquals(0L, server.supportAccessUntil(userId))
    }

    @Test
    fun deletesTheAccountWithTheCodeTheServerGaveAndSignsOut() = runBlocking {
        val apiClient = FoodApiClient().also { it.monolithRetrofitFactory = retrofitFactory }
        val viewModel = DeleteAccountViewModel(
            DeleteAccountState.getInitial(), apiClient, signOut, Navigator(activity), ResourceRetrieverImpl(activity),
            NetworkDetector(activity),
        )
        // Nothing else is called before this wait, so the verification code is fetched by the view
        // model itself once it is built.
        waitUntil { viewModel.state.verificationCode != null }

        // No wait follows this call: the dialog state and the server are checked as soon as it
        // returns inside runBlocking.
        viewModel.sendDeleteAccountRequest("000000")
        assertEquals(DeleteAccountState.DialogState.ERROR_DELETE_ACCOUNT, viewModel.state.dialogState)
        assertTrue(server.holdsUser(userId))

        // Sends the code the server gave, as its string form.
        viewModel.sendDeleteAccountRequest(viewModel.state.verificationCode.toString())
        assertFalse(server.holdsUser(userId))
        // A successful deletion ends in AccessActivity being started, matched by the end of its
        // class name.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith(".AccessActivity"))
    }

    /** A code typed with more digits than the server's codes have is refused like a wrong one. */
    @Test
    fun aCodeWithTooManyDigitsIsRefusedAndTheAccountKept() = runBlocking {
        val apiClient = FoodApiClient().also { it.monolithRetrofitFactory = retrofitFactory }
        val viewModel = DeleteAccountViewModel(
            DeleteAccountState.getInitial(), apiClient, signOut, Navigator(activity), ResourceRetrieverImpl(activity),
            NetworkDetector(activity),
        )
        waitUntil { viewModel.state.verificationCode != null }

        // Eleven digits.
        viewModel.sendDeleteAccountRequest("12345678901")
        assertEquals(DeleteAccountState.DialogState.ERROR_DELETE_ACCOUNT, viewModel.state.dialogState)
        // The refusal must also end the progress state, not only show the error dialog.
        assertFalse(viewModel.state.isDeleteAccountInProgress)
        assertTrue(server.holdsUser(userId))
    }
}
