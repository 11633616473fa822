/*
 * Creates DownloadClubEntities instances by calling the no-arg constructor and then injecting its
 * four sync-task fields through the members injector. Each get returns a separate object.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadClubEntities_Factory implements Factory<DownloadClubEntities> {
  private final MembersInjector<DownloadClubEntities> membersInjector;
  
  public DownloadClubEntities_Factory(MembersInjector<DownloadClubEntities> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadClubEntities get() {  
    DownloadClubEntities instance = new DownloadClubEntities();
    // Without this step the four task fields stay null, and call would fail when it wraps them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadClubEntities> create(MembersInjector<DownloadClubEntities> membersInjector) {
    return new DownloadClubEntities_Factory(membersInjector);
  }
}
