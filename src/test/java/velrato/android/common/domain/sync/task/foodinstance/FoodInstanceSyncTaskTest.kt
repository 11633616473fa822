/*
 * Runs FoodInstanceSyncTask against a FoodApiServer with logged foods on both sides. One entry
 * exists only in the local database and another only on the server. After one sync both sides hold
 * both foods, and every diary entry for the day carries a server id and is no longer dirty. The
 * task's repository and data mapper get the same FoodInstanceMapper as the API repository, through
 * their generated members injectors.
 */
package velrato.android.common.domain.sync.task.foodinstance

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnnOnTheDevice
import velrato.android.common.data.api.standInRetrofitFactory
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class FoodInstanceSyncTaskTest {

    /**
     * A new server is started for each test instance and stopped in tearDown.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun aFoodLoggedOnTheDeviceReachesTheServerAndOneOfTheServerReachesTheDiary() = runBlocking {
        // The URL property is set before the client is built at the API repository below.
        System.setProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY, server.baseUrl())
        val userId = server.addUser("ann@example.com", "secret", "Ann")["id"] as Long
        val banana = server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)["id"] as String
        val milk = server.addFood("Whole milk", "8710400000035", 64.0, 3.3, 4.7, 3.6)["id"] as String
        // Only the device side is signed in, because the user was already added on the server
        // above.
        signInAnnOnTheDevice()
        TestDatabase.attach()
        val mapper = FoodInstanceMapper()
        val task = FoodInstanceSyncTask()
        task.apiRepository = FoodInstanceApiRepository().also {
            it.foodInstanceMapper = mapper
            it.retrofitApiClient = RetrofitApiClient(standInRetrofitFactory())
        }
        // The repository and the data mapper receive the same mapper, so rows that one writes are
        // read back by the other.
        task.repository = FoodInstanceRepository().also { FoodInstanceRepository_MembersInjector.create({}, { mapper }).injectMembers(it) }
        task.dataMapper = FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { mapper }).injectMembers(it) }
        // One timestamp is used for every entry and for the diary read, so all entries fall on the
        // same day.
        val today = Timestamp.now()
        // Every entry is dated at noon of today, with remote id 0 and no client id, and differs
        // only in its food.
        fun entry(food: String) = FoodInstance(0, 0, food, 0, today.noonOfDay, today, 1, 0, 1.0, true, 0, 100.0, false, true, null)
        // the banana is logged on this device, the milk on another one that synced it already
        task.dataMapper.insert(entry(banana)).toBlocking().value()
        // This entry goes straight to the server through the API repository and never touches the
        // local database, just as if another device had synced it.
        assertTrue(task.apiRepository.put(entry(milk)).isSuccessful)

        task.sync()

        // The results are compared as sets, so the order in which the server lists instances does
        // not matter.
        assertEquals(setOf(banana, milk), server.foodInstancesOf(userId).map { it["food_id"] }.toSet())
        val diary = task.repository.getFoodInstancesForDay(today)
        assertEquals(setOf(banana, milk), diary.map { it.foodDefinitionRemoteId }.toSet())
        // A remoteId above 0 shows that the server id was stored, and a false isDirty shows that
        // the upload was recorded.
        assertTrue(diary.all { it.remoteId > 0 && !it.isDirty })
    }
}
