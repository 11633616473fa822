/*
 * Tests the zone choice for a club against a FoodApiServer. It first checks the interactor on its
 * own, wired by hand down to its credentials, and then the bottom sheet fragment hosted in a
 * Robolectric activity. Each test signs Ann in and creates her club with one zone. The first test
 * also adds a club created without her id. After each test the server stops and the base URL
 * property is cleared.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.model

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MicroservicesNetworkingFactory
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.UserCredentialsProvider
import velrato.android.common.data.api.signInAnn
import velrato.android.features.devices.R
import velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester
import velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionBottomSheetContent
import velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionBottomSheetFragment
import velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionZoneItemAdapter
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.StartApp

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class FitzoneSelectionItemInteractorTest {

    /**
     * Port 0 lets the server take any free port.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun offersTheZonesOfTheUsersClubOnly() = runBlocking {
        val annId = server.signInAnn()
        val gym = server.addClub("Gym", annId)["club_id"] as Long
        // Created without Ann's id, unlike her own club on the line above.
        val otherGym = server.addClub("Other gym")["club_id"] as Long
        server.addZone(gym, "Spinning room", false)
        server.addZone(otherGym, "Cardio", true)
        // Each dependency is set by hand, down to a credentials provider that reads
        // VelratoAppBase.prefs.
        val interactor = FitzoneSelectionItemInteractor().also {
            it.fitzoneZoneRequester = FitzoneZoneRequester().also { requester ->
                requester.microservicesNetworkingFactory = MicroservicesNetworkingFactory().also { factory ->
                    factory.userCredentialsProvider = UserCredentialsProvider().also { provider -> provider.prefs = VelratoAppBase.prefs }
                }
            }
        }

        // Only her club's zone comes back, compared by name.
        assertEquals(listOf("Spinning room"), interactor.getZoneItems(gym).map { it.name })
        // Asking for another club's zones must fail outright rather than answer an empty list.
        assertTrue(runCatching { interactor.getZoneItems(otherGym) }.isFailure)
    }

    /** The zone sheet, opened by its caller for a club, lists that club's zones. */
    @Test
    @Config(application = FoodApplication::class)
    fun theSheetOpenedForAClubListsItsZones() {
        val gym = server.addClub("Gym", server.signInAnn())["club_id"] as Long
        server.addZone(gym, "Spinning room", false)
        // A bare FragmentActivity is enough to host the sheet.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val sheet = FitzoneSelectionBottomSheetFragment().also {
            it.listener = object : FitzoneSelectionBottomSheetContent.Listener {
                override fun onCancel() {}
                override fun onZoneSelected(item: ZoneItem) {}
            }
            // Tells the sheet which club's zones to load.
            it.customClubId = gym
        }
        sheet.show(activity.supportFragmentManager, "zones")

        // Read afresh on each call, because the view and adapter exist only once the sheet is laid
        // out. Until then the lambda yields an empty list.
        val zones = { (sheet.view?.findViewById<RecyclerView>(R.id.selection_recycler_view)?.adapter as? FitzoneSelectionZoneItemAdapter)?.currentList.orEmpty() }
        // Polls until the list is filled, and the assertion fails if waitFor gives up.
        assertTrue(StartApp.waitFor { zones().isNotEmpty() })
        assertEquals(listOf("Spinning room"), zones().map { it.name })
    }

    /** A zone chosen on the sheet, which its caller then closes, is not reported as a cancel. */
    @Test
    @Config(application = FoodApplication::class)
    fun aChosenZoneClosedByTheCallerIsNoCancel() {
        val gym = server.addClub("Gym", server.signInAnn())["club_id"] as Long
        server.addZone(gym, "Spinning room", false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val sheet = FitzoneSelectionBottomSheetFragment()
        sheet.listener = object : FitzoneSelectionBottomSheetContent.Listener {
            override fun onCancel() { calls += "cancel" }
            // The listener closes the sheet itself, as a caller would after a choice.
            override fun onZoneSelected(item: ZoneItem) { calls += item.name; sheet.dismiss() }
        }
        sheet.customClubId = gym
        sheet.show(activity.supportFragmentManager, "zones")
        val list = { sheet.view?.findViewById<RecyclerView>(R.id.selection_recycler_view) }
        // Waits until the first row is bound before clicking it.
        assertTrue(StartApp.waitFor { list()?.findViewHolderForAdapterPosition(0) != null })

        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(StartApp.waitFor { !sheet.isAdded })
        // Once the sheet is gone, calls must hold only the zone name. A "cancel" entry would mean
        // the dismissal was reported as a cancel.
        assertEquals(listOf("Spinning room"), calls)
    }
}
