/*
 * Sets the task field of an ActivitySyncTaskWrapper that has already been constructed.
 * injectMembers reads the stored provider each time it runs. The static injectTask is also used by
 * the matching factory.
 */
package velrato.android.activity_core.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivitySyncTaskWrapper_MembersInjector
    implements MembersInjector<ActivitySyncTaskWrapper> {
  /**
   * Fixed at construction; no null check is made here.
   */
  private final Provider<ActivitySyncTask> taskProvider;

  public ActivitySyncTaskWrapper_MembersInjector(Provider<ActivitySyncTask> taskProvider) {
    this.taskProvider = taskProvider;
  }

  public static MembersInjector<ActivitySyncTaskWrapper> create(Provider<ActivitySyncTask> taskProvider) {
    return new ActivitySyncTaskWrapper_MembersInjector(taskProvider);
  }

  @Override
  public void injectMembers(ActivitySyncTaskWrapper instance) {
    // Overwrites any task that was already set.
    injectTask(instance, taskProvider.get());
  }


  /**
   * Writes directly into the task field, which must be reachable from this package. The annotation
   * string must follow any rename of that field.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTaskWrapper.task")
  public static void injectTask(ActivitySyncTaskWrapper instance, ActivitySyncTask task) {
    instance.task = task;
  }
}
