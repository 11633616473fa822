/*
 * Dagger factory that creates a NavigationItemDataMapper with its no-argument constructor, runs it
 * through the stored members injector, and returns it. Each get call produces a new instance, and
 * nothing is cached.
 */
package velrato.android.common.structure.domain.db.navigationitem;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigationItemDataMapper_Factory implements Factory<NavigationItemDataMapper> {
  private final MembersInjector<NavigationItemDataMapper> membersInjector;

  public NavigationItemDataMapper_Factory(
      MembersInjector<NavigationItemDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NavigationItemDataMapper get() {
    NavigationItemDataMapper instance = new NavigationItemDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NavigationItemDataMapper> create(
      MembersInjector<NavigationItemDataMapper> membersInjector) {
    return new NavigationItemDataMapper_Factory(membersInjector);
  }
}
