/*
 * Supplies ClubRepository instances for Dagger. Each get call constructs a new repository and then
 * has the members injector set its mapper, so every call returns a separate, injected repository.
 */
package velrato.android.common.structure.domain.db.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubRepository_Factory implements Factory<ClubRepository> {
  private final MembersInjector<ClubRepository> membersInjector;

  public ClubRepository_Factory(MembersInjector<ClubRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubRepository get() {
    ClubRepository instance = new ClubRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubRepository> create(MembersInjector<ClubRepository> membersInjector) {
    return new ClubRepository_Factory(membersInjector);
  }
}
