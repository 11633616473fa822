/*
 * Builds CustomHomeScreenSettingsRepository instances. get() first creates a repository with its
 * no-argument constructor and then runs the members injector on it, so every returned instance
 * already has its mapper field set. A new repository is made on each get() call.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("generic")
public final class CustomHomeScreenSettingsRepository_Factory implements Factory<CustomHomeScreenSettingsRepository> {
  private final MembersInjector<CustomHomeScreenSettingsRepository> membersInjector;

  public CustomHomeScreenSettingsRepository_Factory(MembersInjector<CustomHomeScreenSettingsRepository> membersInjector) {
    // The assert only checks when assertions are enabled; otherwise a null injector is stored and
    // fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CustomHomeScreenSettingsRepository get() {
    CustomHomeScreenSettingsRepository instance = new CustomHomeScreenSettingsRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomHomeScreenSettingsRepository> create(MembersInjector<CustomHomeScreenSettingsRepository> membersInjector) {
    return new CustomHomeScreenSettingsRepository_Factory(membersInjector);
  }
}
