/*
 * Makes ApplicationModule.provideUserMembershipStatus available as a Factory. Every get asks the
 * module again, so later injections see whatever that method returns at that moment.
 */
package velrato.android.common.structure.injection.module;

import velrato.android.common.structure.domain.membership.UserMembershipStatus;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideUserMembershipStatusFactory implements Factory<UserMembershipStatus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserMembershipStatusFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserMembershipStatus get() {
    UserMembershipStatus provided = module.provideUserMembershipStatus();
    // A null status stops injection with NullPointerException instead of reaching the injected
    // object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserMembershipStatus> create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserMembershipStatusFactory(module);
  }
}
