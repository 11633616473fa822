/*
 * Supplies FacebookAccessRequester instances. get() calls the empty constructor and then lets the
 * members injector set the three injected fields, returning a new object on each call. create is a
 * static shortcut to the constructor.
 */
package velrato.android.common.structure.domain.access.facebook;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FacebookAccessRequester_Factory implements Factory<FacebookAccessRequester> {
  private final MembersInjector<FacebookAccessRequester> membersInjector;

  public FacebookAccessRequester_Factory(
      MembersInjector<FacebookAccessRequester> membersInjector) {
    // Checked only when Java assertions are enabled; otherwise a null injector fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FacebookAccessRequester get() {
    FacebookAccessRequester instance = new FacebookAccessRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FacebookAccessRequester> create(
      MembersInjector<FacebookAccessRequester> membersInjector) {
    return new FacebookAccessRequester_Factory(membersInjector);
  }
}
