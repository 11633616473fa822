/*
 * Creates ClubAppSettingsRequester instances for the dependency graph. It calls the empty
 * constructor and then has the members injector fill the injected fields.
 */
package velrato.android.common.structure.domain.api.clubsettings.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsRequester_Factory implements Factory<ClubAppSettingsRequester> {
  private final MembersInjector<ClubAppSettingsRequester> membersInjector;
  
  public ClubAppSettingsRequester_Factory(MembersInjector<ClubAppSettingsRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call returns a new instance, and it is fully injected before it is returned.
   */
  @Override
  public ClubAppSettingsRequester get() {  
    ClubAppSettingsRequester instance = new ClubAppSettingsRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubAppSettingsRequester> create(MembersInjector<ClubAppSettingsRequester> membersInjector) {  
    return new ClubAppSettingsRequester_Factory(membersInjector);
  }
}
