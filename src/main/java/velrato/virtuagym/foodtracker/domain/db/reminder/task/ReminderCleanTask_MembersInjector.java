/*
 * Writes the reminderDataMapper and context fields of an existing ReminderCleanTask, either from
 * the two providers stored at construction through injectMembers, or from given values through the
 * static methods that ReminderCleanTask_Factory uses. Both routes assign the fields directly, so
 * repeating either one replaces the earlier values.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder.task;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReminderCleanTask_MembersInjector implements MembersInjector<ReminderCleanTask> {
  private final Provider<ReminderDataMapper> reminderDataMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * provider1 fills the reminder data mapper and provider2 the Context, matching the assignments
   * in injectMembers.
   */
  public ReminderCleanTask_MembersInjector(Provider<ReminderDataMapper> provider1,
      Provider<Context> provider2) {
    reminderDataMapperProvider = provider1;
    contextProvider = provider2;
  }

  @Override
  public void injectMembers(ReminderCleanTask instance) {
    instance.reminderDataMapper = reminderDataMapperProvider.get();
    instance.context = contextProvider.get();
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.db.reminder.task.ReminderCleanTask.reminderDataMapper")
  public static void injectReminderDataMapper(ReminderCleanTask instance,
      ReminderDataMapper reminderDataMapper) {
    instance.reminderDataMapper = reminderDataMapper;
  }

  /**
   * Stores the given Context reference as it is, and the task keeps that reference for as long as
   * the task itself is reachable.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.db.reminder.task.ReminderCleanTask.context")
  public static void injectContext(ReminderCleanTask instance, Context context) {
    instance.context = context;
  }
}
