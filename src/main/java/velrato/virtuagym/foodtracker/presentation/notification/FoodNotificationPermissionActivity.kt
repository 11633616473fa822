/*
 * Ties the library's notification permission screen to the food tracker: its fields are injected
 * from the food activity component. When the permission flow ends, the meal reminders are
 * scheduled before the base class handles the end.
 */
package velrato.virtuagym.foodtracker.presentation.notification

import velrato.android.features.notifications.presentation.NotificationPermissionActivity
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import javax.inject.Inject

/**
 * The notification permission screen of the food tracker: once the user has answered, the meal
 * reminders that are on are set again, so that they show when the permission was granted.
 */
class FoodNotificationPermissionActivity : NotificationPermissionActivity() {

    @Inject
    lateinit var reminderRepository: ReminderRepository

    override fun inject() {
        Injector.activityComponent(this).injectFoodNotificationPermissionActivity(this)
    }

    override fun onPermissionFlowFinished() {
        // Runs whatever the user answered.
        NotificationUtils.scheduleNotifications(this)
        super.onPermissionFlowFinished()
    }
}
