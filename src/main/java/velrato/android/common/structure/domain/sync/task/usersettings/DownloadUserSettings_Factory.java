/*
 * Builds a DownloadUserSettings with its no-argument constructor and then has the members injector
 * fill its injected fields, so each get() returns a new, injected instance.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadUserSettings_Factory implements Factory<DownloadUserSettings> {
  private final MembersInjector<DownloadUserSettings> membersInjector;
  public DownloadUserSettings_Factory(MembersInjector<DownloadUserSettings> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadUserSettings get() {  
    DownloadUserSettings instance = new DownloadUserSettings();
    // Without this step both fields stay null and call would fail on the requester.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadUserSettings> create(MembersInjector<DownloadUserSettings> membersInjector) {  
    return new DownloadUserSettings_Factory(membersInjector);
  }
}
