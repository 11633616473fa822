/*
 * Builds ReplaceClubAppSettings objects. get constructs one through newInstance and then passes it
 * to three ReplaceClubAppSettings_MembersInjector setters. Those setters supply a home-screen
 * settings data mapper, a navigation item data mapper and a club prefs data mapper, each taken
 * from its own provider. The mappers are set only after the constructor has finished, and the
 * providers are asked again on every get call.
 */
package velrato.android.common.domain.sync.task.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsDataMapper;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemDataMapper;
import velrato.android.common.domain.prefs.ClubPrefsDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReplaceClubAppSettings_Factory implements Factory<ReplaceClubAppSettings> {
  /**
   * The three provider fields are assigned once in the constructor and read only in get.
   */
  private Provider<CustomHomeScreenSettingsDataMapper> customHomeScreenSettingsDataMapperProvider;

  private Provider<NavigationItemDataMapper> navigationItemDataMapperProvider;

  private Provider<ClubPrefsDataMapper> clubPrefsDataMapperProvider;

  public ReplaceClubAppSettings_Factory(
      Provider<CustomHomeScreenSettingsDataMapper> customHomeScreenSettingsDataMapperProvider,
      Provider<NavigationItemDataMapper> navigationItemDataMapperProvider,
      Provider<ClubPrefsDataMapper> clubPrefsDataMapperProvider) {
    this.customHomeScreenSettingsDataMapperProvider = customHomeScreenSettingsDataMapperProvider;
    this.navigationItemDataMapperProvider = navigationItemDataMapperProvider;
    this.clubPrefsDataMapperProvider = clubPrefsDataMapperProvider;
  }

  @Override
  public ReplaceClubAppSettings get() {
    // Until the three setters below run, this object has none of its mappers from this factory.
    ReplaceClubAppSettings instance = newInstance();
    // Each setter assigns its own field, so changing the order of these calls does not change the
    // returned object.
    ReplaceClubAppSettings_MembersInjector.injectCustomHomeScreenSettingsDataMapper(instance, customHomeScreenSettingsDataMapperProvider.get());
    ReplaceClubAppSettings_MembersInjector.injectNavigationItemDataMapper(instance, navigationItemDataMapperProvider.get());
    ReplaceClubAppSettings_MembersInjector.injectClubPrefsDataMapper(instance, clubPrefsDataMapperProvider.get());
    return instance;
  }

  public static ReplaceClubAppSettings newInstance() {
    return new ReplaceClubAppSettings();
  }
}
