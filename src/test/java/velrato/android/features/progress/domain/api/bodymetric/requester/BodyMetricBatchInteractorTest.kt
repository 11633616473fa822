/*
 * Checks that body metrics logged on the device are uploaded in a single putAsBatch call. A later
 * download through BodyMetricRequester must then return the same values under the remote ids that
 * the batch reported. The batch interactor and the test share one requester, wired by hand with a
 * mapper and user details, so the upload and the download go to the same local FoodApiServer.
 */
package velrato.android.features.progress.domain.api.bodymetric.requester

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.signInAnn
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.standInRetrofitFactory
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class BodyMetricBatchInteractorTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun metricsLoggedOnTheDeviceReachTheServerInOneBatchAndComeBackOnTheNextDownload() = runBlocking {
        val userId = server.signInAnn()
        val requester = BodyMetricRequester().also {
            it.mapper = BodyMetricMapper()
            it.userDetails = UserDetails()
            it.monolithRetrofitFactory = standInRetrofitFactory()
        }
        val batch = BodyMetricBatchInteractor().also {
            it.bodyMetricRequester = requester
            it.bodyMetricMapper = BodyMetricMapper()
        }
        val today = Timestamp.now()
        val logged = listOf(BodyMetric(userId, "weight", 80.5f, today, "kg", true), BodyMetric(userId, "bodyfat", 21f, today, "%", true))

        // The callback fills this map keyed by metric type, so two callbacks for one type would
        // leave only the later id.
        val remoteIds = mutableMapOf<String, Long>()
        batch.putAsBatch(logged, { metric, remoteId -> remoteIds[metric.type] = remoteId })

        // Both types came back with a remote id, so the callback ran at least once for each type
        // in the batch.
        assertEquals(setOf("weight", "bodyfat"), remoteIds.keys)
        val downloaded = requester.get()
        // associate keeps one value per type, and the comparison is between maps, so the order in
        // which the server returns the metrics does not matter.
        assertEquals(mapOf("weight" to 80.5f, "bodyfat" to 21f), downloaded.associate { it.type to it.value })
        // The ids are compared as sets. For example, ids 7 and 8 from the callback must come back
        // as 7 and 8 in either order, with no other id.
        assertEquals(remoteIds.values.toSet(), downloaded.map { it.remoteId }.toSet())
    }
}
