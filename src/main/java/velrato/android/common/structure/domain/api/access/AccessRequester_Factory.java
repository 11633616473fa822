/*
 * Dagger factory that creates an AccessRequester with its empty constructor and then fills its
 * fields through the given members injector, so each instance returned by get is fully injected.
 */
package velrato.android.common.structure.domain.api.access;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccessRequester_Factory implements Factory<AccessRequester> {
  private final MembersInjector<AccessRequester> membersInjector;

  public AccessRequester_Factory(MembersInjector<AccessRequester> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccessRequester get() {
    AccessRequester instance = new AccessRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccessRequester> create(MembersInjector<AccessRequester> membersInjector) {
    return new AccessRequester_Factory(membersInjector);
  }
}
