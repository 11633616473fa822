/*
 * Creates ClubAppSettingsApiResponseParser instances for the dependency graph. It calls the empty
 * constructor and then passes the new object through the members injector.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsApiResponseParser_Factory implements Factory<ClubAppSettingsApiResponseParser> {
  private final MembersInjector<ClubAppSettingsApiResponseParser> membersInjector;
  
  public ClubAppSettingsApiResponseParser_Factory(MembersInjector<ClubAppSettingsApiResponseParser> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call builds a new parser, so no parser is shared unless a scope above this factory caches
   * it. The parser is injected before it is returned.
   */
  @Override
  public ClubAppSettingsApiResponseParser get() {  
    ClubAppSettingsApiResponseParser instance = new ClubAppSettingsApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubAppSettingsApiResponseParser> create(MembersInjector<ClubAppSettingsApiResponseParser> membersInjector) {  
    return new ClubAppSettingsApiResponseParser_Factory(membersInjector);
  }
}
