/*
 * Supplies UserMapper instances: each get() call builds a new mapper and runs the members injector
 * on it before returning it, so no mapper is shared between calls.
 */
package velrato.android.common.structure.domain.model.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private final MembersInjector<UserMapper> membersInjector;

  public UserMapper_Factory(MembersInjector<UserMapper> membersInjector) {
    // The injector passed in must not be null.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserMapper get() {
    UserMapper instance = new UserMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserMapper> create(MembersInjector<UserMapper> membersInjector) {
    return new UserMapper_Factory(membersInjector);
  }
}
