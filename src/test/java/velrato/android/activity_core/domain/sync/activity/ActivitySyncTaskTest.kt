/*
 * Runs ActivitySyncTask end to end against a local FoodApiServer. It signs a user in, stores that
 * user's id in the prefs, inserts one activity for today and runs sync. It then checks that the
 * server received that activity, that the local row now carries the server's activity_instance_id,
 * and that nothing is left dirty. The task and its collaborators are wired by hand and share one
 * ActivityMapper, one UserDetails and one ActivityRequester.
 */
package velrato.android.activity_core.domain.sync.activity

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
import velrato.android.activity_core.domain.api.ActivityCoreApiClient
import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper_MembersInjector
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.db.activity.ActivityRepository_MembersInjector
import velrato.android.activity_core.domain.db.habitstreakupdate.HabitStreakUpdateDataMapper
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.standInRetrofitFactory
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Velocity
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class ActivitySyncTaskTest {

    /**
     * Started when the test instance is created and stopped in tearDown.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // System properties are JVM-wide, so the base URL is cleared to keep it from carrying over
        // into later tests.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun anActivityLoggedOnTheDeviceReachesTheServerAndKeepsItsId() = runBlocking {
        val userId = server.signInAnn()
        // Stored before the sync, so the signed-in user is the profile user. The prefs hold an
        // Int, hence toInt.
        VelratoAppBase.prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, userId.toInt())
        TestDatabase.attach()
        val mapper = ActivityMapper().also {
            ActivityMapper_MembersInjector.create({ VelocityUnit.KPH }, { DistanceUnit.KM }, { WeightUnit.KG }).injectMembers(it)
        }
        val dataMapper = ActivityDataMapper().also { ActivityDataMapper_MembersInjector.create { mapper }.injectMembers(it) }
        val userDetails = UserDetails()
        // One requester serves both the task and its batch interactor, so both send through the
        // same API client.
        val requester = ActivityRequester().also {
            it.activityMapper = mapper
            it.userDetails = userDetails
            it.activityCoreApiClient = ActivityCoreApiClient(standInRetrofitFactory())
        }
        val task = ActivitySyncTask().also {
            it.syncInteractor = ActivitySyncInteractor().also { interactor -> interactor.activityMapper = mapper }
            it.userDetails = userDetails
            // The permission check reads the same UserDetails as the task.
            it.permissionInteractor = SyncPermissionInteractor().also { permissions -> permissions.userDetails = userDetails }
            it.requester = requester
            it.dataMapper = dataMapper
            it.activityRepository = ActivityRepository().also { repository ->
                ActivityRepository_MembersInjector.create { mapper }.injectMembers(repository)
            }
            it.batchInteractor = ActivityBatchInteractor().also { batch ->
                batch.activityRequester = requester
                batch.activityDataMapper = dataMapper
            }
            it.habitStreakUpdateDataMapper = HabitStreakUpdateDataMapper()
        }
        val today = Timestamp.now()
        // The activity belongs to the signed-in user, the same id that activitiesOf queries below.
        // Its 250 kcal is the value the server-side check looks for.
        dataMapper.insertActivity(
            Activity(
                null, null, 12L, userId, 0, 0, Duration(30, TimeUnit.MINUTES), true, 250,
                Velocity(0f, VelocityUnit.KPH), Distance(0f, DistanceUnit.KM), null, null, null, null, null, 1,
                today, Timestamp.now(), emptyList(), SetType.REPS, null, null, null, null, false, null, null, null,
                false, false, null, null
            )
        )

        task.sync()

        // single() fails unless exactly one activity arrived.
        val sent = server.activitiesOf(userId).single()
        // Compared with a Long, so the value in the map must be a Long to count as equal.
        assertEquals(250L, sent["kcal"])
        val stored = task.activityRepository.findByDayAndUserId(today, userId).single()
        // The id the server assigned has been written back into the local row.
        assertEquals(sent["activity_instance_id"], stored.activityInstanceId)
        // An empty dirty list shows that the row was marked clean after the upload.
        assertTrue(task.activityRepository.getDirtyActivities(userId).isEmpty())
    }
}
