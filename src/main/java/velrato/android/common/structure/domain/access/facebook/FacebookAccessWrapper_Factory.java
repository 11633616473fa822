/*
 * Builds a FacebookAccessWrapper by calling its empty constructor and then letting the members
 * injector set the Activity and CallbackManager. Every call to get() returns a new instance.
 */
package velrato.android.common.structure.domain.access.facebook;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FacebookAccessWrapper_Factory implements Factory<FacebookAccessWrapper> {
  private final MembersInjector<FacebookAccessWrapper> membersInjector;

  public FacebookAccessWrapper_Factory(MembersInjector<FacebookAccessWrapper> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FacebookAccessWrapper get() {
    FacebookAccessWrapper instance = new FacebookAccessWrapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FacebookAccessWrapper> create(
      MembersInjector<FacebookAccessWrapper> membersInjector) {
    return new FacebookAccessWrapper_Factory(membersInjector);
  }
}
