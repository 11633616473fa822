/*
 * Supplies UserDataMapper instances for injection. Each get call constructs a new mapper and runs
 * the members injector on it before returning, so the factory keeps no instance of its own.
 */
package velrato.android.common.structure.domain.db.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserDataMapper_Factory implements Factory<UserDataMapper> {
  private final MembersInjector<UserDataMapper> membersInjector;

  public UserDataMapper_Factory(MembersInjector<UserDataMapper> membersInjector) {  
    // The null check only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserDataMapper get() {  
    UserDataMapper instance = new UserDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserDataMapper> create(MembersInjector<UserDataMapper> membersInjector) {  
    return new UserDataMapper_Factory(membersInjector);
  }
}
