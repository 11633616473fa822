package velrato.android.activity_core.trainingsessions.domain

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.activity_core.trainingsessions.db.TrainingSessionRepository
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
        val session = TrainingSessionInteractor.saveAsTrainingSession(7, Date(), Timestamp.now(), listOf(1L, 2L))

        TrainingSessionInteractor.cleanUpTrainingSessionsByRemovedActivities(listOf(activity(1L)))
        val kept = TrainingSessionRepository.getByGuid(session.guid)!!
        assertEquals(listOf(2L), kept.trainingSessionActivities!!.map { it.activityInstanceLocalId })

        TrainingSessionInteractor.cleanUpTrainingSessionsByRemovedActivities(listOf(activity(2L)))
        assertNull(TrainingSessionRepository.getByGuid(session.guid))
        assertTrue(TrainingSessionRepository.getByGuid(session.guid, true)!!.isDirty)
    }

    private fun activity(id: Long) = Activity(
        id, null, 12L, 7L, 0, 0, Duration.zero(), true, 0,
        Velocity(0f, VelocityUnit.KPH), Distance(0f, DistanceUnit.KM), null, null, null, null, null, 1,
        Timestamp.now(), Timestamp.now(), emptyList(), SetType.REPS, null, null, null, null, false, null, null, null,
        false, false, null, null
    )
}
