/*
 * Supplies ClubRequester instances for dependency injection. Each get call constructs a new
 * requester and runs the members injector on it, which sets the parser and mapper fields, before
 * returning it.
 */
package velrato.android.common.structure.domain.api.club.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubRequester_Factory implements Factory<ClubRequester> {
  private final MembersInjector<ClubRequester> membersInjector;

  public ClubRequester_Factory(MembersInjector<ClubRequester> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubRequester get() {
    ClubRequester instance = new ClubRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubRequester> create(MembersInjector<ClubRequester> membersInjector) {
    return new ClubRequester_Factory(membersInjector);
  }
}
