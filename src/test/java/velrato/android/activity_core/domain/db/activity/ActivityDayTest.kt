/*
 * Stores two activities through ActivityDataMapper, one today and one tomorrow, and reads them
 * back through ActivityRepository. Both objects are built by hand with their MembersInjector
 * classes around a single ActivityMapper. The test checks that today's query returns only today's
 * activity, with its kcal and 30 minutes as 1800 seconds. It also checks that freshly inserted
 * activities count as dirty, and that markClean takes one off the dirty list.
 */
package velrato.android.activity_core.domain.db.activity

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Velocity
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ActivityDayTest {

    @Test
    fun anActivityStoredIsReadBackForItsDayAndIsToBeSent() = runBlocking {
        TestDatabase.attach()
        val mapper = ActivityMapper().also {
            // Supplies km/h, km and kg as the mapper's velocity, distance and weight units.
            ActivityMapper_MembersInjector.create({ VelocityUnit.KPH }, { DistanceUnit.KM }, { WeightUnit.KG }).injectMembers(it)
        }
        val dataMapper = ActivityDataMapper().also { ActivityDataMapper_MembersInjector.create { mapper }.injectMembers(it) }
        val repository = ActivityRepository().also { ActivityRepository_MembersInjector.create { mapper }.injectMembers(it) }
        val today = Timestamp.now()

        dataMapper.insertActivity(activity(today, kcal = 250))
        // Tomorrow's activity must not appear in today's query, and it stays dirty after today's
        // is marked clean.
        dataMapper.insertActivity(activity(today.nextDay(), kcal = 90))

        val ofToday = repository.findByDayAndUserId(today, 7L)
        // Duration(30, MINUTES) reads back as 1800 seconds.
        assertEquals(listOf(250 to 1800), ofToday.map { it.kcal to it.duration.seconds })
        // Filtered by kcal, because the dirty list also holds tomorrow's activity.
        assertEquals(ofToday.map { it.id }, repository.getDirtyActivities(7L).filter { it.kcal == 250 }.map { it.id })

        dataMapper.markClean(ofToday.single())
        // Only the 90 kcal activity is left dirty.
        assertEquals(listOf(90), repository.getDirtyActivities(7L).map { it.kcal })
    }

    /**
     * Only the day and kcal vary. User 7 matches the queries above, and the first argument, the
     * id, is null; the test reads ids back from the repository.
     */
    private fun activity(day: Timestamp, kcal: Int) = Activity(
        null, null, 12L, 7L, 0, 0, Duration(30, TimeUnit.MINUTES), true, kcal,
        Velocity(0f, VelocityUnit.KPH), Distance(0f, DistanceUnit.KM), null, null, null, null, null, 1,
        day, Timestamp.now(), emptyList(), SetType.REPS, null, null, null, null, false, null, null, null,
        false, false, null, null
    )
}
