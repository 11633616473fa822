/*
 * Dagger Factory for BodyMetricSyncTask: get() creates the task with its empty constructor and
 * runs the members injector on it, which injects the SyncTask fields and then the five subclass
 * fields, before returning it.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricSyncTask_Factory
  implements Factory<BodyMetricSyncTask> {
  private final MembersInjector<BodyMetricSyncTask> membersInjector;

  public BodyMetricSyncTask_Factory(MembersInjector<BodyMetricSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricSyncTask get() {
    BodyMetricSyncTask instance = new BodyMetricSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricSyncTask> create(MembersInjector<BodyMetricSyncTask> membersInjector) {
    return new BodyMetricSyncTask_Factory(membersInjector);
  }
}
