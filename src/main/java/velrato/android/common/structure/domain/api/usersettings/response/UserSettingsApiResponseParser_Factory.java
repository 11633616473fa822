/*
 * Provides UserSettingsApiResponseParser to Dagger: the stored MembersInjector is applied to each
 * new parser built in get, and the static create method is another way to build this factory.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSettingsApiResponseParser_Factory implements Factory<UserSettingsApiResponseParser> {
  private final MembersInjector<UserSettingsApiResponseParser> membersInjector;

  public UserSettingsApiResponseParser_Factory(MembersInjector<UserSettingsApiResponseParser> membersInjector) {  
    // The non-null check applies only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserSettingsApiResponseParser get() {  
    UserSettingsApiResponseParser instance = new UserSettingsApiResponseParser();
    // Each call returns a distinct instance; this factory keeps no cache.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSettingsApiResponseParser> create(MembersInjector<UserSettingsApiResponseParser> membersInjector) {
    return new UserSettingsApiResponseParser_Factory(membersInjector);
  }
}
