/*
 * Supplies FoodNotificationPermissionActivity with its reminder repository. injectMembers takes
 * one value from the stored provider and assigns it to the activity's field through the static
 * injectReminderRepository setter, which callers can also use on its own.
 */
package velrato.virtuagym.foodtracker.presentation.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodNotificationPermissionActivity_MembersInjector implements MembersInjector<FoodNotificationPermissionActivity> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public FoodNotificationPermissionActivity_MembersInjector(Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  public static MembersInjector<FoodNotificationPermissionActivity> create(Provider<ReminderRepository> reminderRepositoryProvider) {
    return new FoodNotificationPermissionActivity_MembersInjector(reminderRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodNotificationPermissionActivity instance) {
    // The provider is asked afresh on every injection, so each injected activity gets whatever the
    // provider returns at that moment.
    injectReminderRepository(instance, reminderRepositoryProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.notification.FoodNotificationPermissionActivity.reminderRepository")
  public static void injectReminderRepository(FoodNotificationPermissionActivity instance,
      ReminderRepository reminderRepository) {
    // A plain field write with no null check, so a null from the provider ends up in the field as
    // is.
    instance.reminderRepository = reminderRepository;
  }
}
