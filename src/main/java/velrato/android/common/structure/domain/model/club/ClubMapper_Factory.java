/*
 * Supplies ClubMapper instances to the dependency graph. get() builds a mapper with the empty
 * constructor and runs the members injector on it, so the returned instance already has its
 * feature mapper set.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubMapper_Factory implements Factory<ClubMapper> {
  private final MembersInjector<ClubMapper> membersInjector;

  public ClubMapper_Factory(MembersInjector<ClubMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubMapper get() {
    // Each call returns a new instance; nothing is cached here.
    ClubMapper instance = new ClubMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubMapper> create(MembersInjector<ClubMapper> membersInjector) {
    return new ClubMapper_Factory(membersInjector);
  }
}
