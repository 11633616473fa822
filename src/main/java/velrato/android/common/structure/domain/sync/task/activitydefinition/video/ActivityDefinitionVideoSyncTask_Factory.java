/*
 * Dagger Factory that builds an ActivityDefinitionVideoSyncTask with its no-argument constructor
 * and then hands the instance to the members injector, which fills the @Inject field. get() must
 * inject before returning, or the download field would still be null when call wraps it in a
 * Single.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionVideoSyncTask_Factory
  implements Factory<ActivityDefinitionVideoSyncTask> {
  private final MembersInjector<ActivityDefinitionVideoSyncTask>
      membersInjector;

  public ActivityDefinitionVideoSyncTask_Factory(MembersInjector<ActivityDefinitionVideoSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDefinitionVideoSyncTask get() {
    ActivityDefinitionVideoSyncTask instance =
        new ActivityDefinitionVideoSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionVideoSyncTask> create(MembersInjector<ActivityDefinitionVideoSyncTask> membersInjector) {
    return new ActivityDefinitionVideoSyncTask_Factory(membersInjector);
  }
}
