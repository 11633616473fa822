/*
 * Creates DownloadClubs for the dependency graph. Each get() constructs a fresh instance with the
 * empty constructor, then has the held MembersInjector set mClubRequester and mClubDataMapper.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadClubs_Factory implements Factory<DownloadClubs> {
  private final MembersInjector<DownloadClubs> membersInjector;

  public DownloadClubs_Factory(MembersInjector<DownloadClubs> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadClubs get() {  
    DownloadClubs instance = new DownloadClubs();
    // Injection must finish before the instance is returned, because call() dereferences both
    // fields on the first subscription.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadClubs> create(MembersInjector<DownloadClubs> membersInjector) {  
    return new DownloadClubs_Factory(membersInjector);
  }
}
