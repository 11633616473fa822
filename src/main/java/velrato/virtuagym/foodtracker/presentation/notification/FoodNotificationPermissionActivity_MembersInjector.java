package velrato.virtuagym.foodtracker.presentation.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository;

/**
 * Sets the activity's reminderRepository field directly, so that field must be accessible and not
 * final.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodNotificationPermissionActivity_MembersInjector implements MembersInjector<FoodNotificationPermissionActivity> {
  // Called after the activity is created and before it uses reminderRepository.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.notification.FoodNotificationPermissionActivity.reminderRepository")
  public static void injectReminderRepository(FoodNotificationPermissionActivity instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }
}
