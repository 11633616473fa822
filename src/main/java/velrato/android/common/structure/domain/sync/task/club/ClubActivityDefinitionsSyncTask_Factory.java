/*
 * Supplies ClubActivityDefinitionsSyncTask instances. get() constructs one with the no-argument
 * constructor and injects its requester and insert function before returning it, producing a new
 * object on every call.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubActivityDefinitionsSyncTask_Factory implements Factory<ClubActivityDefinitionsSyncTask> {
  private final MembersInjector<ClubActivityDefinitionsSyncTask> membersInjector;
  
  public ClubActivityDefinitionsSyncTask_Factory(MembersInjector<ClubActivityDefinitionsSyncTask> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector makes get() throw a
    // NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public ClubActivityDefinitionsSyncTask get() {
    ClubActivityDefinitionsSyncTask instance = new ClubActivityDefinitionsSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubActivityDefinitionsSyncTask> create(MembersInjector<ClubActivityDefinitionsSyncTask> membersInjector) {
    return new ClubActivityDefinitionsSyncTask_Factory(membersInjector);
  }
}
