/*
 * Builds ReminderCleanTask objects for Dagger. Its get method creates the task with the
 * no-argument constructor, then sets the reminder data mapper and an Android Context through the
 * static methods of ReminderCleanTask_MembersInjector, reading both providers anew on every call.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder.task;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderCleanTask_Factory implements Factory<ReminderCleanTask> {
  private Provider<ReminderDataMapper> reminderDataMapperProvider;

  /**
   * Supplies the Context placed on each task; which Context arrives depends on how this provider
   * is bound.
   */
  private Provider<Context> contextProvider;

  public ReminderCleanTask_Factory(Provider<ReminderDataMapper> reminderDataMapperProvider,
      Provider<Context> contextProvider) {
    this.reminderDataMapperProvider = reminderDataMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReminderCleanTask get() {
    ReminderCleanTask instance = newInstance();
    ReminderCleanTask_MembersInjector.injectReminderDataMapper(instance, reminderDataMapperProvider.get());
    ReminderCleanTask_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ReminderCleanTask newInstance() {
    return new ReminderCleanTask();
  }
}
