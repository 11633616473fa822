/*
 * Tests the app's Retrofit clients end to end against a FoodApiServer that each test starts for
 * itself. setUp starts the server and puts its base URL in the system property named by
 * MonolithRetrofitFactory.BASE_URL_PROPERTY before it builds the client, so the client is created
 * with that URL already set. tearDown stops the server and clears the property, so the next test
 * cannot reach a stopped server. Each test seeds the server with a user and foods, writes
 * credentials into the app preferences through signIn, and only then makes requests.
 */
package velrato.android.common.data.api

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository
import velrato.android.common.structure.data.session.AuthType
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper

/** The application base that holds the preferences; the tests need no database. */
class ApiTestApplication : VelratoAppBase() {
    /**
     * Any code that does open the database fails with UnsupportedOperationException, so an
     * unexpected database use shows up as a test error.
     */
    override fun getWritableDatabase(): SQLiteDatabase = throw UnsupportedOperationException()
}

/**
 * The app's Retrofit clients against the server stand-in on a loopback port, signed in as the user the
 * preferences hold (stored as the e-mail sign-in stores them), as UserCredentialsProvider reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class RetrofitApiClientTest {

    /**
     * Assigned fresh in setUp before every test and stopped in tearDown after it.
     */
    private lateinit var server: FoodApiServer
    private lateinit var apiClient: RetrofitApiClient

    @Before
    fun setUp() {
        // The tests reach the server only through baseUrl(), never through a fixed port number.
        server = FoodApiServer.start(0)
        // This must come before the RetrofitApiClient below is built from standInRetrofitFactory.
        System.setProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY, server.baseUrl())
        apiClient = RetrofitApiClient(standInRetrofitFactory())
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps the stopped server's URL from leaking into later test
        // classes that share the JVM.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Writes the same three preference entries as the shared sign-in helper. A second call
     * overwrites the first, and the first test relies on the same client then using the new
     * password without being rebuilt.
     */
    private fun signIn(email: String, password: String) {
        VelratoAppBase.prefs.setEmail(email)
        VelratoAppBase.prefs.setPassword(password)
        VelratoAppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString())
    }

    @Test
    fun signsInOnlyWithThePasswordTheServerHolds() = runBlocking {
        server.addUser("ann@example.com", "secret", "Ann")
        signIn("ann@example.com", "wrong")
        // A refused sign-in still returns a Response rather than throwing, so its status code can
        // be checked directly.
        assertEquals(401, apiClient.userCurrentApiClient.getUserCurrent("0", null, null).code())

        signIn("ann@example.com", "secret")
        val response = apiClient.userCurrentApiClient.getUserCurrent("0", null, null)
        assertTrue(response.isSuccessful)
        // The first name is the one given to addUser, which shows that the body was read for the
        // signed-in user.
        assertEquals("Ann", response.body()!!.result!!.firstName)
    }

    @Test
    fun findsAFoodOfTheServerByNameAndByBarcode() = runBlocking {
        server.addUser("ann@example.com", "secret", "Ann")
        server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)
        server.addFood("Whole milk", "8710400000035", 64.0, 3.3, 4.7, 3.6)
        signIn("ann@example.com", "secret")
        val client = apiClient.foodDefinitionApiClient

        // A partial, lower-case name with no barcode matches only "Banana", not "Whole milk".
        val byName = client.search(15, "en", name = "banan", barcode = null).body()!!.result!!
        assertEquals(listOf("Banana"), byName.map { it.name })
        // With no name, the barcode alone selects the one food whose barcode is equal.
        val byBarcode = client.search(15, "en", name = null, barcode = "8710400000035").body()!!.result!!
        assertEquals(listOf("Whole milk"), byBarcode.map { it.name })
    }

    @Test
    fun aLoggedFoodReachesTheServerAndComesBackOnTheNextDownload() = runBlocking {
        // addUser answers a map whose "id" is a Long, and addFood one whose "id" is a String.
        // These casts throw ClassCastException if the server's maps ever hold other types.
        val userId = server.addUser("ann@example.com", "secret", "Ann")["id"] as Long
        val foodId = server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)["id"] as String
        signIn("ann@example.com", "secret")
        // The repository's fields are set by hand instead of by injection, so it uses exactly the
        // client built in setUp.
        val repository = FoodInstanceApiRepository()
        repository.foodInstanceMapper = FoodInstanceMapper()
        repository.retrofitApiClient = apiClient
        // The amount 2.0 and the client id "c-1" are the values that the download is checked for
        // below.
        val logged = FoodInstance(1, 0, foodId, 1, Timestamp.fromSeconds(1_797_206_400), Timestamp.now(),
            1, 1, 2.0, true, 1, 200.0, false, true, "c-1")

        val put = repository.put(logged)
        assertTrue(put.isSuccessful)
        // The server now holds exactly one instance for the user, and it refers to the food that
        // was logged.
        assertEquals(listOf(foodId), server.foodInstancesOf(userId).map { it["food_id"] })

        // single() throws if the download returns no entry or more than one, so this also proves
        // that the put created only one.
        val downloaded = repository.getAllByPagination().single()
        // The inst_id that the put response returns becomes the downloaded entry's remoteId.
        assertEquals(put.body()!!.result.instId, downloaded.remoteId)
        // A delta of 0.0 demands that the amount comes back exactly as it was sent.
        assertEquals(2.0, downloaded.amount, 0.0)
        assertEquals("c-1", downloaded.clientId)
    }
}
