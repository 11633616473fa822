/*
 * Gives ReplaceClubAppSettings_Factory three static setters, one per data mapper. Each setter
 * writes straight into a field of a constructed ReplaceClubAppSettings. Because they are
 * independent, the calling order is free, and a mapper whose setter is skipped stays at its
 * earlier value.
 */
package velrato.android.common.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsDataMapper;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemDataMapper;
import velrato.android.common.domain.prefs.ClubPrefsDataMapper;

@QualifierMetadata
@DaggerGenerated
public final class ReplaceClubAppSettings_MembersInjector implements MembersInjector<ReplaceClubAppSettings> {
  @Override
  public void injectMembers(ReplaceClubAppSettings instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.ReplaceClubAppSettings.o")
  public static void injectCustomHomeScreenSettingsDataMapper(ReplaceClubAppSettings instance,
      CustomHomeScreenSettingsDataMapper customHomeScreenSettingsDataMapper) {
    // The mapper is stored by reference without a null check.
    instance.customHomeScreenSettingsDataMapper = customHomeScreenSettingsDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.ReplaceClubAppSettings.p")
  public static void injectNavigationItemDataMapper(ReplaceClubAppSettings instance,
      NavigationItemDataMapper navigationItemDataMapper) {
    instance.navigationItemDataMapper = navigationItemDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.ReplaceClubAppSettings.q")
  public static void injectClubPrefsDataMapper(ReplaceClubAppSettings instance,
      ClubPrefsDataMapper clubPrefsDataMapper) {
    // A later call replaces this mapper, and only this field changes.
    instance.clubPrefsDataMapper = clubPrefsDataMapper;
  }
}
