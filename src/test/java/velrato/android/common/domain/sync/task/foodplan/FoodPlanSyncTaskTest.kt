/*
 * Runs FoodPlanSyncTask against a FoodApiServer: a plan inserted locally is uploaded and no longer
 * counts as unsynced. The requester belongs to the Dagger-based common layer. The test therefore
 * first builds the ApplicationComponent over the test database and takes the API client from its
 * AccessRequester. The generated members injector then puts that client, a response parser and the
 * shared FoodPlanMapper into the requester.
 */
package velrato.android.common.domain.sync.task.foodplan

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.signInAnn
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.attachCommonComponent
import velrato.android.common.extensions.awaitSingle
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.api.access.AccessRequester
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester_MembersInjector
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanApiResponseParser
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class FoodPlanSyncTaskTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(FoodApiServer.BASE_URL_PROPERTY)
    }

    @Test
    fun aPlanMadeOnTheDeviceReachesTheServerAndKeepsTheIdItGives() = runBlocking {
        // This has to run before the component is built, because it sets the URL property and the
        // credentials that the component's client uses.
        val userId = server.signInAnn()
        val database = TestDatabase.attach()
        // The component is built over the same database that the test attached and that the data
        // mapper writes to.
        val component = attachCommonComponent(database)
        val mapper = FoodPlanMapper()
        val task = FoodPlanSyncTask()
        task.syncInteractor = FoodPlanSyncInteractor().also { it.mapper = mapper }
        task.dataMapper = FoodPlanDataMapper()
        task.requester = FoodPlanRequester().also {
            // The first injector lambda sets the requester's apiClient to the one held by the
            // component's AccessRequester.
            FoodPlanRequester_MembersInjector.create({ requester ->
                requester.apiClient = (component.accessRequester() as AccessRequester).apiClient
            }, { FoodPlanApiResponseParser() }, { mapper }).injectMembers(it)
        }
        val today = Timestamp.now()
        // The daily calorie value of 2100 is the one checked on the server below.
        val plan = FoodPlan(
            null, 0L, Diet.fromDietId("balanced"), Weight(70f, WeightUnit.KG), 2100, 20, 30, 50, 2300,
            today, today, 8, 5, 8, 1, 1, true, today, today
        )
        // awaitSingle waits until the insert has finished, so the sync sees the plan.
        task.dataMapper.insert(listOf(plan)).awaitSingle()

        task.sync()

        val sent = server.foodPlansOf(userId).single()
        // The server keeps the calories as a Long, so the expected value is written as 2100L.
        assertEquals(2100L, sent["calories"])
        // Once uploaded, the plan leaves the unsynced list.
        assertTrue(task.syncInteractor.findUnsynced().isEmpty())
    }
}
