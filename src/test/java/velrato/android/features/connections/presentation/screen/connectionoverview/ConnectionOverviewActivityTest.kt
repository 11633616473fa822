/*
 * Opens the connection overview screen for a signed-in user and checks its list rows. The h1000dp
 * qualifier gives a tall screen, so every row is laid out and its view holder can be looked up by
 * position. Starts of unresolvable activities are checked during setup. The check is turned off
 * before the one click whose target lies outside the app.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionsLookingForGoogleFitItemDelegateAdapter
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.UserConnectionListItem
import velrato.android.features.connections.domain.model.userconnection.UserConnection
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class ConnectionOverviewActivityTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * A user with no device or app connected (Health Connect is not on this phone) is shown the
     * row that points to Google Fit; a tap on it opens the Google Fit page.
     */
    @Test
    fun aUserWithoutConnectionsSeesTheGoogleFitRow() {
        // While this is on, starting an activity that nothing resolves throws, so setup may only
        // start activities the app declares.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        server.signInAnn()

        val screen = ProgressOverviewTest.show(Robolectric.buildActivity(ConnectionOverviewActivity::class.java).setup().get())

        val list = screen.findViewById<RecyclerView>(R.id.f)!!
        // With no connections the list holds exactly one row, and that row must be the Google Fit
        // holder.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(0) is ConnectionsLookingForGoogleFitItemDelegateAdapter.ViewHolder)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Looking for Google Fit"), StartApp.visibleTexts(row))
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false) // the page opens in a browser of the phone
        row.findViewById<View>(R.id.E)!!.performClick()
        // The started intent's data must equal the parsed google_fit_info_url string, so the click
        // opens that page and no other.
        assertEquals(Uri.parse(screen.getString(R.string.google_fit_info_url)), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
    }

    /**
     * A member of a club with the activity calendar sees her Fitbit connection and disconnects
     * it: the row then offers to connect again.
     */
    @Test
    fun aClubMemberDisconnectsHerFitbit() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val annId = server.signInAnn()
        // The club's features map is edited in place, so the club carries the activity calendar
        // switch when the sync reads it.
        @Suppress("UNCHECKED_CAST")
        (server.addClub("Gym", annId)["features"] as MutableMap<String, Any>)["enable_activity_calendar"] = true
        server.connectApp(annId, "fitbit")
        // The full sync brings the club and the Fitbit connection into the app before the screen
        // opens.
        ProgressOverviewTest.fullSync()

        val screen = ProgressOverviewTest.show(Robolectric.buildActivity(ConnectionOverviewActivity::class.java).setup().get())
        val list = screen.findViewById<RecyclerView>(R.id.f)!!
        // A function, so the row is looked up afresh after the list changes; first() fails if no
        // Fitbit row is bound.
        fun fitbitRow() = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<UserConnectionItemDelegateAdapter.ViewHolder>().first { (it.item as UserConnectionListItem).app == UserConnection.App.FITBIT }.itemView
        fitbitRow().findViewById<View>(R.id.r)!!.performClick()
        // The screen goes through show again, so the change after the click is in place before the
        // checks.
        ProgressOverviewTest.show(screen)

        assertTrue(fitbitRow().findViewById<View>(R.id.c)!!.isShown)
        assertFalse(fitbitRow().findViewById<View>(R.id.r)!!.isShown)
    }
}
