/*
 * Produces DownloadAchievementDefinitions objects: every get() creates a new instance and has the
 * members injector set its requester and mapper fields before returning it, because call() reads
 * both fields. create is a static way to build the factory.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadAchievementDefinitions_Factory implements Factory<DownloadAchievementDefinitions> {
  private final MembersInjector<DownloadAchievementDefinitions> membersInjector;

  public DownloadAchievementDefinitions_Factory(MembersInjector<DownloadAchievementDefinitions> membersInjector) {  
    // The null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadAchievementDefinitions get() {  
    DownloadAchievementDefinitions instance = new DownloadAchievementDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadAchievementDefinitions> create(MembersInjector<DownloadAchievementDefinitions> membersInjector) {  
    return new DownloadAchievementDefinitions_Factory(membersInjector);
  }
}
