/*
 * Builds a select-all query on the reminder table and maps each row of the resulting cursor to a
 * Reminder with ReminderMapper, returning the list as an Rx Single.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation
import velrato.virtuagym.foodtracker.db.Reminder
import rx.Single
import javax.inject.Inject

/**
 * Reads the eat-time reminders, in the order of the eat times.
 */
class ReminderRepository @Inject constructor() {

    fun findAll(): Single<List<Reminder>> {
        val query = SqlQueryBuilder()
            .selectAll()
            .from(Reminder.TABLE)
            .orderBy(Reminder.EAT_TIME + " ASC")
            .build()

        return SelectDatabaseOperation(query)
            .get()
            .map(MapCursorToEntitiesFunction(ReminderMapper))
    }
}
