/*
 * Supplies UserSettingsRequester instances for Dagger by constructing one per get call and running
 * the stored MembersInjector on it before returning it.
 */
package velrato.android.common.structure.domain.api.usersettings.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSettingsRequester_Factory implements Factory<UserSettingsRequester> {
  private final MembersInjector<UserSettingsRequester> membersInjector;

  public UserSettingsRequester_Factory(MembersInjector<UserSettingsRequester> membersInjector) {  
    // The non-null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserSettingsRequester get() {  
    UserSettingsRequester instance = new UserSettingsRequester();
    // Fills the mapper and parser fields plus ApiRequester's members, which the requester's
    // methods rely on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSettingsRequester> create(MembersInjector<UserSettingsRequester> membersInjector) {
    return new UserSettingsRequester_Factory(membersInjector);
  }
}
