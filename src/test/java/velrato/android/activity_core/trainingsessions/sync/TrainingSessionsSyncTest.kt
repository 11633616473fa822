/*
 * Runs TrainingSessionsSync against a local FoodApiServer for a signed-in user. One activity row
 * already has server id 555, and a session is saved for local activity 1. After sync, the server
 * must hold exactly that session under its guid, listing 555 rather than the local id, and the
 * local session must no longer be dirty.
 */
package velrato.android.activity_core.trainingsessions.sync

import android.content.ContentValues
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.trainingsessions.db.TrainingSessionRepository
import velrato.android.activity_core.trainingsessions.domain.TrainingSessionInteractor
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.signInAnn
import velrato.android.common.data.api.standInRetrofitFactory
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.UserDetails_MembersInjector
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class TrainingSessionsSyncTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // Cleared so the base URL doesn't carry over into later tests in the same JVM.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun aSessionLoggedOnTheDeviceReachesTheServerWithItsSyncedActivity() = runBlocking {
        val userId = server.signInAnn().toInt()
        VelratoAppBase.prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, userId)
        val database = TestDatabase.attach()
        // an activity the activity sync already sent: the server knows it as 555
        database.insert(ActivityTable.tableName, null, ContentValues().apply {
            put(ActivityTable.id, 1L)
            put(ActivityTable.activityInstanceId, 555L)
            put(ActivityTable.activityId, 12L)
        })
        val userDetails = UserDetails()
        // The resource retriever is given to UserDetails by hand, built on the app instance.
        UserDetails_MembersInjector.injectResourceRetriever(userDetails, ResourceRetrieverImpl(VelratoAppBase.instance))
        val sync = TrainingSessionsSync().also {
            it.apiClient = RetrofitApiClient(standInRetrofitFactory())
            it.userDetails = userDetails
            // The permission check reads the same UserDetails as the sync.
            it.syncPermissionInteractor = SyncPermissionInteractor().also { permissions -> permissions.userDetails = userDetails }
        }
        // Saved after the activity row exists and linked to it by local id 1.
        val session = TrainingSessionInteractor.saveAsTrainingSession(userId, Date(), Timestamp.now(), listOf(1L))

        sync.sync()

        val sent = server.trainingSessionsOf(userId.toLong()).single()
        assertEquals(session.guid, sent["guid"])
        // The local id 1 has been replaced by the server's 555.
        assertEquals(listOf(555L), sent["activity_instances"])
        // A cleared dirty flag shows the upload went through.
        assertFalse(TrainingSessionRepository.getByGuid(session.guid)!!.isDirty)
    }
}
