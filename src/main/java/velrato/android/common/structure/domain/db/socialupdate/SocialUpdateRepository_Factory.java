/*
 * Builds SocialUpdateRepository instances for dependency injection. Each get call constructs a new
 * repository and passes it through the members injector, so callers never receive one with unset
 * fields.
 */
package velrato.android.common.structure.domain.db.socialupdate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialUpdateRepository_Factory implements Factory<SocialUpdateRepository> {
  private final MembersInjector<SocialUpdateRepository> membersInjector;

  public SocialUpdateRepository_Factory(MembersInjector<SocialUpdateRepository> membersInjector) {  
    // This check only runs when the JVM has assertions enabled; otherwise a null injector is
    // stored and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SocialUpdateRepository get() {  
    SocialUpdateRepository instance = new SocialUpdateRepository();
    // Without this step mSocialUpdateMapper stays null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SocialUpdateRepository> create(MembersInjector<SocialUpdateRepository> membersInjector) {  
    return new SocialUpdateRepository_Factory(membersInjector);
  }
}
