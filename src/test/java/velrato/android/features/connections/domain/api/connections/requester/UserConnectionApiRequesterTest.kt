/*
 * Lists and ends a user's app connections through UserConnectionApiRequester against a local
 * FoodApiServer. The API client's retrofit factory is assigned by hand. The server starts with one
 * Fitbit connection for the signed-in user.
 */
package velrato.android.features.connections.domain.api.connections.requester

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.data.api.standInRetrofitFactory
import velrato.android.features.connections.domain.api.ExternalConnectionApiClient
import velrato.android.features.connections.domain.model.userconnection.UserConnection

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class UserConnectionApiRequesterTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun listsTheAppsTheUserConnectedAndEndsAConnection() = runBlocking {
        server.connectApp(server.signInAnn(), "fitbit")
        val requester = UserConnectionApiRequester().also {
            it.externalApiClient = ExternalConnectionApiClient().also { client -> client.retrofitFactory = standInRetrofitFactory() }
        }
        // A local function, so each call asks the server again; runBlocking lets the suspending
        // getConnections run inside an assertion.
        fun active() = runBlocking { requester.getConnections().filter { it.isActive }.map { it.app } }
        assertEquals(listOf(UserConnection.App.FITBIT), active())

        requester.deleteConnection(UserConnection.App.FITBIT)

        assertEquals(emptyList<UserConnection.App>(), active())
        // After the delete the list still holds two entries while none is active, so ending a
        // connection does not empty the list.
        assertEquals(2, requester.getConnections().size)
    }
}
