/*
 * Checks how cleanUpTrainingSessionsByRemovedActivities keeps training sessions in step with
 * removed activities. Removing one of a session's two activities leaves the session with the
 * other, and removing the last one deletes the session. The deleted session is still found,
 * flagged dirty, when deleted rows are included. The second case links the activity only by its
 * server instance id, so the cleanup has to map the local id to that id.
 */
package velrato.android.activity_core.trainingsessions.domain

import android.content.ContentValues
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.activity_core.trainingsessions.db.TrainingSessionDataMapper
import velrato.android.activity_core.trainingsessions.db.TrainingSessionRepository
import velrato.android.activity_core.trainingsessions.model.TrainingSession
import velrato.android.activity_core.trainingsessions.model.TrainingSessionActivity
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Velocity
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TrainingSessionInteractorTest {

    @Test
    fun aSessionLosesTheActivitiesRemovedAndIsDeletedWithItsLast() = runBlocking {
        TestDatabase.attach()
        // User 7, linked to local activity ids 1 and 2. No activity rows are stored in this case,
        // so only the ids count.
        val session = TrainingSessionInteractor.saveAsTrainingSession(7, Date(), Timestamp.now(), listOf(1L, 2L))

        // Removing 1 leaves the session linked to 2 only.
        TrainingSessionInteractor.cleanUpTrainingSessionsByRemovedActivities(listOf(activity(1L)))
        val kept = TrainingSessionRepository.getByGuid(session.guid)!!
        assertEquals(listOf(2L), kept.trainingSessionActivities!!.map { it.activityInstanceLocalId })

        TrainingSessionInteractor.cleanUpTrainingSessionsByRemovedActivities(listOf(activity(2L)))
        assertNull(TrainingSessionRepository.getByGuid(session.guid))
        // Passing true also returns deleted rows. The row is kept and flagged dirty rather than
        // erased.
        assertTrue(TrainingSessionRepository.getByGuid(session.guid, true)!!.isDirty)
    }

    /**
     * A session that came down from the server links its activity by the server's id (555) only;
     * removing that activity (3 on the device) deletes the session too.
     */
    @Test
    fun aSessionFromTheServerIsDeletedWithItsLastActivity() = runBlocking {
        // Local id 3 with server instance id 555. The session below knows only 555, so the cleanup
        // must resolve 3 to 555 through this row.
        TestDatabase.attach().insert(ActivityTable.tableName, null, ContentValues().apply {
            put(ActivityTable.id, 3L)
            put(ActivityTable.activityInstanceId, 555L)
            put(ActivityTable.activityId, 12L)
        })
        val now = Timestamp.now()
        // Its single TrainingSessionActivity has a null local id and 555 as its server id.
        val session = TrainingSession(
            "server-session", 7, Date(), null, null, now, now, now, null, null, false,
            listOf(TrainingSessionActivity("server-session", null, 555L)), null, null, null, null, false, null
        )
        // Inserted as coming from the server, not through saveAsTrainingSession.
        TrainingSessionDataMapper.insertFromRemote(listOf(session))

        TrainingSessionInteractor.cleanUpTrainingSessionsByRemovedActivities(listOf(activity(3L)))

        assertNull(TrainingSessionRepository.getByGuid(session.guid))
    }

    /**
     * Only the id varies; the other values just fill the constructor.
     */
    private fun activity(id: Long) = Activity(
        id, null, 12L, 7L, 0, 0, Duration.zero(), true, 0,
        Velocity(0f, VelocityUnit.KPH), Distance(0f, DistanceUnit.KM), null, null, null, null, null, 1,
        Timestamp.now(), Timestamp.now(), emptyList(), SetType.REPS, null, null, null, null, false, null, null, null,
        false, false, null, null
    )
}
