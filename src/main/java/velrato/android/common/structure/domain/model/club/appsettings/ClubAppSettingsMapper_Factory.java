/*
 * Supplies ClubAppSettingsMapper instances. get() creates a mapper with the empty constructor and
 * runs the members injector on it, so both child mappers are set before the instance is returned;
 * create wraps a members injector in a new factory.
 */
package velrato.android.common.structure.domain.model.club.appsettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsMapper_Factory implements Factory<ClubAppSettingsMapper> {
  private final MembersInjector<ClubAppSettingsMapper> membersInjector;

  public ClubAppSettingsMapper_Factory(MembersInjector<ClubAppSettingsMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubAppSettingsMapper get() {
    // Each call returns a new instance; nothing is cached here.
    ClubAppSettingsMapper instance = new ClubAppSettingsMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubAppSettingsMapper> create(
      MembersInjector<ClubAppSettingsMapper> membersInjector) {
    return new ClubAppSettingsMapper_Factory(membersInjector);
  }
}
