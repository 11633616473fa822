/*
 * Declares the application-level Dagger component that fills the @Inject members of instances
 * passed in already constructed, such as the sync workers, the notification receivers, the
 * cleaner, the session handler and the application class itself. Each method sets the injectable
 * members of its argument and returns nothing. By extending ApplicationComponent and
 * AchievementsApplicationComponent, it also exposes every method those interfaces declare.
 */
package velrato.virtuagym.foodtracker.data.injection.component

import dagger.Component

import velrato.android.common.injection.component.ApplicationComponent
import velrato.android.common.injection.scope.app.AppApplicationScope
import velrato.android.features.achievements.injection.component.AchievementsApplicationComponent
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner
import velrato.virtuagym.foodtracker.structure.domain.session.FoodSessionHandler
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodActivitySyncWorker
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodDefinitionSyncWorker
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodFromBackgroundSyncWorker
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodLoginSyncWorker
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodToBackgroundSyncWorker
import velrato.virtuagym.foodtracker.presentation.notification.ReminderBootReceiver
import velrato.virtuagym.foodtracker.presentation.notification.RemindersBroadcastReceiver
import velrato.virtuagym.foodtracker.presentation.notification.ScheduledPlanNotificationBroadcastReceiver

/**
 * Scoped bindings in this component must use AppApplicationScope, and each is kept for the life of
 * the component instance.
 */
@AppApplicationScope
@Component
interface FoodApplicationComponent : ApplicationComponent, AchievementsApplicationComponent {
    fun injectFoodFullSyncWorker(foodFullSyncWorker: FoodFullSyncWorker)
    fun injectFoodFromBackgroundSyncWorker(foodFromBackgroundSyncWorker: FoodFromBackgroundSyncWorker)
    fun injectRemindersBroadcastReceiver(scheduledService: RemindersBroadcastReceiver)
    fun injectFoodActivitySyncWorker(foodActivitySyncWorker: FoodActivitySyncWorker)
    fun injectFoodToBackgroundSyncWorker(foodToBackgroundSyncWorker: FoodToBackgroundSyncWorker)
    fun injectReminderBootReceiver(reminderBootReceiver: ReminderBootReceiver)
    fun injectFoodCleaner(cleaner: FoodCleaner)
    fun injectFoodLoginSyncWorker(foodLoginSyncWorker: FoodLoginSyncWorker)
    fun injectFoodDefinitionSyncWorker(foodDefinitionSyncWorker: FoodDefinitionSyncWorker)
    fun injectScheduledPlanNotificationBroadcastReceiver(scheduledPlanNotificationBroadcastReceiver: ScheduledPlanNotificationBroadcastReceiver)
    /**
     * Called with the application instance; the application's injected members can be used only
     * after this call.
     */
    fun injectFoodApplication(foodApplication: FoodApplication)
    fun injectFoodSessionHandler(sessionHandler: FoodSessionHandler)
}
