/*
 * Creates a UserRequester with its empty constructor and then runs the members injector, so each
 * get returns a new, fully injected instance.
 */
package velrato.android.common.structure.domain.api.user.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserRequester_Factory implements Factory<UserRequester> {
  private final MembersInjector<UserRequester> membersInjector;

  public UserRequester_Factory(MembersInjector<UserRequester> membersInjector) {  
    // The assert only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserRequester get() {  
    UserRequester instance = new UserRequester();
    // Injection must follow construction because UserRequester's fields are not constructor
    // parameters.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserRequester> create(MembersInjector<UserRequester> membersInjector) {  
    return new UserRequester_Factory(membersInjector);
  }
}
