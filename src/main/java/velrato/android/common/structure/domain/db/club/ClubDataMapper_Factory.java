/*
 * Supplies ClubDataMapper instances for Dagger. Each get call builds a new mapper with the no-arg
 * constructor and then has the members injector fill its injected fields, so every call returns a
 * separate, fully injected object.
 */
package velrato.android.common.structure.domain.db.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubDataMapper_Factory implements Factory<ClubDataMapper> {
  private final MembersInjector<ClubDataMapper> membersInjector;

  public ClubDataMapper_Factory(MembersInjector<ClubDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubDataMapper get() {
    ClubDataMapper instance = new ClubDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubDataMapper> create(MembersInjector<ClubDataMapper> membersInjector) {
    return new ClubDataMapper_Factory(membersInjector);
  }
}
