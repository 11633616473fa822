/*
 * Fills the two injected mapper fields of an existing ClubAppSettingsMapper. The constructor keeps
 * the base-class injector and one provider per field. injectMembers rejects a null instance, runs
 * the Mapper base injector first, then assigns a navigation item mapper and a home screen settings
 * mapper taken from their providers. create is a static shortcut for the constructor, taking the
 * same arguments in the same order.
 */
package velrato.android.common.structure.domain.model.club.appsettings;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;

import javax.inject.Provider;

public final class ClubAppSettingsMapper_MembersInjector
    implements MembersInjector<ClubAppSettingsMapper> {
  private final MembersInjector<Mapper> supertypeInjector;
  private final Provider<NavigationItemMapper> mNavigationItemMapperProvider;
  private final Provider<CustomHomeScreenSettingsMapper> mCustomHomeScreenSettingsMapperProvider;

  public ClubAppSettingsMapper_MembersInjector(
      MembersInjector<Mapper> supertypeInjector,
      Provider<NavigationItemMapper> mNavigationItemMapperProvider,
      Provider<CustomHomeScreenSettingsMapper> mCustomHomeScreenSettingsMapperProvider) {
    // Checked only when Java assertions are enabled; without them, a null argument is stored and
    // fails at injection time instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationItemMapperProvider != null;
    this.mNavigationItemMapperProvider = mNavigationItemMapperProvider;
    assert mCustomHomeScreenSettingsMapperProvider != null;
    this.mCustomHomeScreenSettingsMapperProvider = mCustomHomeScreenSettingsMapperProvider;
  }

  @Override
  public void injectMembers(ClubAppSettingsMapper instance) {
    // A null instance is rejected at once with an explicit message, before any injector or
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each field gets whatever its provider returns on this call, so sharing between mappers
    // depends on how the providers are bound.
    instance.mNavigationItemMapper = mNavigationItemMapperProvider.get();
    instance.mCustomHomeScreenSettingsMapper = mCustomHomeScreenSettingsMapperProvider.get();
  }

  public static MembersInjector<ClubAppSettingsMapper> create(
      MembersInjector<Mapper> supertypeInjector,
      Provider<NavigationItemMapper> mNavigationItemMapperProvider,
      Provider<CustomHomeScreenSettingsMapper> mCustomHomeScreenSettingsMapperProvider) {
    return new ClubAppSettingsMapper_MembersInjector(supertypeInjector, mNavigationItemMapperProvider, mCustomHomeScreenSettingsMapperProvider);
  }
}
