/*
 * Builds BodyMetricDefinitionSyncTask instances for Dagger. get() calls the no-argument
 * constructor, then runs the members injector to fill the @Inject fields, so each call yields a
 * new, fully wired object.
 */
package velrato.android.common.structure.domain.sync.task.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionSyncTask_Factory implements Factory<BodyMetricDefinitionSyncTask> {
  private final MembersInjector<BodyMetricDefinitionSyncTask> membersInjector;
  
  public BodyMetricDefinitionSyncTask_Factory(MembersInjector<BodyMetricDefinitionSyncTask> membersInjector) {
    // assert runs only when assertions are enabled; otherwise a null injector is kept and get()
    // fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public BodyMetricDefinitionSyncTask get() {
    BodyMetricDefinitionSyncTask instance = new BodyMetricDefinitionSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionSyncTask> create(MembersInjector<BodyMetricDefinitionSyncTask> membersInjector) {
    return new BodyMetricDefinitionSyncTask_Factory(membersInjector);
  }
}
