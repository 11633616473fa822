/*
 * A clean task that runs the reminders delete and then clears the notifications already shown;
 * both of its dependencies are field-injected.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder.task

import android.content.Context
import velrato.android.common.domain.cleaner.task.RepoCleanTask
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import javax.inject.Inject

/**
 * Deletes the meal reminders and takes their notifications away.
 */
class ReminderCleanTask @Inject constructor() : RepoCleanTask() {

    @Inject
    lateinit var reminderDataMapper: ReminderDataMapper

    @Inject
    lateinit var context: Context

    override suspend fun clean() {
        // Blocks until the delete's Single emits, so the rows are gone before notifications are
        // cleared. An error from the delete is thrown from here.
        reminderDataMapper.deleteAll().toBlocking().value()
        NotificationUtils.cancelAllNotifications(context)
    }
}
