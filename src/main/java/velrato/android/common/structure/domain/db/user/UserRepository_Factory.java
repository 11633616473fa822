/*
 * Supplies UserRepository instances for injection. Each get call constructs a new repository and
 * passes it through the members injector before returning it.
 */
package velrato.android.common.structure.domain.db.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final MembersInjector<UserRepository> membersInjector;

  public UserRepository_Factory(MembersInjector<UserRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserRepository get() {  
    UserRepository instance = new UserRepository();
    // Injection happens after construction, so mMapper is still null inside the UserRepository
    // constructor. It is set before get returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserRepository> create(MembersInjector<UserRepository> membersInjector) {  
    return new UserRepository_Factory(membersInjector);
  }
}
