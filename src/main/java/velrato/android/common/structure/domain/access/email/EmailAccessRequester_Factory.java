/*
 * Builds an EmailAccessRequester by calling its empty constructor and then handing the instance to
 * the members injector. The returned object therefore has its injected fields set, and every call
 * to get() yields a new instance.
 */
package velrato.android.common.structure.domain.access.email;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EmailAccessRequester_Factory implements Factory<EmailAccessRequester> {
  private final MembersInjector<EmailAccessRequester> membersInjector;

  public EmailAccessRequester_Factory(MembersInjector<EmailAccessRequester> membersInjector) {
    // This check runs only when Java assertions are enabled. Otherwise a null injector fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EmailAccessRequester get() {
    EmailAccessRequester instance = new EmailAccessRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EmailAccessRequester> create(
      MembersInjector<EmailAccessRequester> membersInjector) {
    return new EmailAccessRequester_Factory(membersInjector);
  }
}
