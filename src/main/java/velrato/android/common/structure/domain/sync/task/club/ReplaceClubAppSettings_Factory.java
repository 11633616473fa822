/*
 * Supplies ReplaceClubAppSettings objects: get builds one with the no-argument constructor and
 * then lets the members injector set its fields, returning a new instance on each call.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReplaceClubAppSettings_Factory implements Factory<ReplaceClubAppSettings> {
  private final MembersInjector<ReplaceClubAppSettings> membersInjector;

  public ReplaceClubAppSettings_Factory(MembersInjector<ReplaceClubAppSettings> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReplaceClubAppSettings get() {
    ReplaceClubAppSettings instance = new ReplaceClubAppSettings();
    // Injection must follow construction; without it the requester and both mapper fields stay
    // null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReplaceClubAppSettings> create(
      MembersInjector<ReplaceClubAppSettings> membersInjector) {
    return new ReplaceClubAppSettings_Factory(membersInjector);
  }
}
