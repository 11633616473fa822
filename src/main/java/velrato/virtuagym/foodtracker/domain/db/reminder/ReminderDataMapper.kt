/*
 * The write side of the reminder table, which ReminderCleanTask calls for deleteAll.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder

import velrato.android.common.structure.data.db.DataMapper
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.domain.db.reminder.operation.DeleteAllReminders
import velrato.virtuagym.foodtracker.domain.db.reminder.operation.UpdateReminders
import rx.Single
import javax.inject.Inject

/**
 * Each method builds a new transaction and returns its Single, which gives the rows changed.
 */
class ReminderDataMapper @Inject constructor() : DataMapper() {

    /**
     * The single reminder is wrapped in a one-item list because UpdateReminders works item by item
     * over a list.
     */
    fun update(reminder: Reminder): Single<Int> = UpdateReminders(listOf(reminder)).get()

    fun deleteAll(): Single<Int> = DeleteAllReminders().get()
}
