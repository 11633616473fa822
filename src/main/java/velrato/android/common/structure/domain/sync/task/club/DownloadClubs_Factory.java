/*
 * Creates DownloadClubs instances by calling the no-arg constructor and then filling the requester
 * and both data mappers through the members injector.
 */
package velrato.android.common.structure.domain.sync.task.club;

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
    // A new DownloadClubs is built on every get; no instance is kept.
    DownloadClubs instance = new DownloadClubs();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadClubs> create(MembersInjector<DownloadClubs> membersInjector) {
    return new DownloadClubs_Factory(membersInjector);
  }
}
