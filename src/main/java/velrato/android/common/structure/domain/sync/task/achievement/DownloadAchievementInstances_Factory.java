/*
 * Creates DownloadAchievementInstances objects: each get() makes a new instance, lets the members
 * injector set its requester and mapper fields, and only then returns it, since call() needs both.
 * create is a static way to build the factory.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadAchievementInstances_Factory implements Factory<DownloadAchievementInstances> {
  private final MembersInjector<DownloadAchievementInstances> membersInjector;

  public DownloadAchievementInstances_Factory(MembersInjector<DownloadAchievementInstances> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadAchievementInstances get() {  
    DownloadAchievementInstances instance = new DownloadAchievementInstances();
    // Without this step both fields would stay null, and call() would throw on subscription.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadAchievementInstances> create(MembersInjector<DownloadAchievementInstances> membersInjector) {  
    return new DownloadAchievementInstances_Factory(membersInjector);
  }
}
