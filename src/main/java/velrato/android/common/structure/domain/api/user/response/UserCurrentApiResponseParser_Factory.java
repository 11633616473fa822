/*
 * Creates UserCurrentApiResponseParser instances for Dagger: each get call builds a fresh parser,
 * then hands it to the stored MembersInjector, so no instance is cached here.
 */
package velrato.android.common.structure.domain.api.user.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserCurrentApiResponseParser_Factory implements Factory<UserCurrentApiResponseParser> {
  private final MembersInjector<UserCurrentApiResponseParser> membersInjector;

  public UserCurrentApiResponseParser_Factory(MembersInjector<UserCurrentApiResponseParser> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserCurrentApiResponseParser get() {  
    UserCurrentApiResponseParser instance = new UserCurrentApiResponseParser();
    // Fields are filled only after the no-argument constructor returns, so the constructor cannot
    // see injected values.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the injector; same result as calling the constructor.
   */
  public static Factory<UserCurrentApiResponseParser> create(MembersInjector<UserCurrentApiResponseParser> membersInjector) {
    return new UserCurrentApiResponseParser_Factory(membersInjector);
  }
}
