/*
 * Checks that deleting diary entries removes them from their day and from lookup by id. Only an
 * entry the server knows is kept in the list of deletions still to send. The data mapper and
 * repository are built by hand and given one shared FoodInstanceMapper through their generated
 * member injectors. The test database is attached first.
 */
package velrato.virtuagym.foodtracker.domain.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper

@RunWith(RobolectricTestRunner::class)
class DiaryEntryTest {

    @Test
    fun anEntryDeletedIsGoneFromItsDay() {
        // The database is attached first, before any insert or query.
        TestDatabase.attach()
        val mapper = FoodInstanceMapper()
        // The generated injector takes its dependencies as providers, and the same mapper instance
        // goes to both objects.
        val dataMapper = FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { mapper }).injectMembers(it) }
        val repository = FoodInstanceRepository().also { FoodInstanceRepository_MembersInjector.create({}, { mapper }).injectMembers(it) }
        val today = Timestamp.now()
        // one entry never synced, one that the server knows by id 42
        listOf(0L, 42L).forEach { remoteId ->
            dataMapper.insert(
                FoodInstance(0, remoteId, "food", 0, today.noonOfDay, today, 1, 0, 1.0, true, 0, 40.0, false, true, null)
            ).toBlocking().value()
        }
        val entries = repository.getFoodInstancesForDay(today)
        // Both entries fall on today, one with remote id 0 and one with remote id 42.
        assertEquals(2, entries.size)

        // Each delete is awaited before the checks below.
        entries.forEach { dataMapper.markAsDeleted(it).toBlocking().value() }

        assertEquals(emptyList<FoodInstance>(), repository.getFoodInstancesForDay(today))
        entries.forEach { assertNull(repository.getFoodInstanceById(it.localId)) }
        // the synced entry is kept as deleted until its deletion reaches the server
        assertEquals(listOf(42L), repository.findDeleted().toBlocking().value().map { it.remoteId })
    }
}
