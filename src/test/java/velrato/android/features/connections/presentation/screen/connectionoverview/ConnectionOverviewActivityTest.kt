package velrato.android.features.connections.presentation.screen.connectionoverview

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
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
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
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
     * row that points to Google Fit.
     */
    @Test
    fun aUserWithoutConnectionsSeesTheGoogleFitRow() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        server.signInAnn()

        val screen = ProgressOverviewTest.show(Robolectric.buildActivity(ConnectionOverviewActivity::class.java).setup().get())

        val list = screen.findViewById<RecyclerView>(R.id.f)!!
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(0) is ConnectionsLookingForGoogleFitItemDelegateAdapter.ViewHolder)
    }
}
