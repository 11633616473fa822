package velrato.android.activity_core.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the task field of ActivitySyncTaskWrapper directly, with no null check.
 */
@DaggerGenerated
@QualifierMetadata
public final class ActivitySyncTaskWrapper_MembersInjector
    implements MembersInjector<ActivitySyncTaskWrapper> {

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTaskWrapper.task")
  public static void injectTask(ActivitySyncTaskWrapper instance, ActivitySyncTask task) {
    instance.task = task;
  }
}
