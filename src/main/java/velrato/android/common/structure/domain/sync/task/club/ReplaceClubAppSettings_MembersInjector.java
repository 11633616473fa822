/*
 * Fills the three @Inject fields of ReplaceClubAppSettings from javax.inject Providers that are
 * passed once to the constructor or to create and then kept. Each injectMembers call asks every
 * provider for a value, so whether objects are shared depends on how those providers are bound.
 * The matching factory calls injectMembers right after constructing an object.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.clubsettings.requester.ClubAppSettingsRequester;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsDataMapper;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemDataMapper;

import javax.inject.Provider;

public final class ReplaceClubAppSettings_MembersInjector
    implements MembersInjector<ReplaceClubAppSettings> {
  private final Provider<ClubAppSettingsRequester> mRequesterProvider;

  private final Provider<CustomHomeScreenSettingsDataMapper>
      mCustomHomeScreenSettingsDataMapperProvider;

  private final Provider<NavigationItemDataMapper> mNavigationItemDataMapperProvider;

  public ReplaceClubAppSettings_MembersInjector(
      Provider<ClubAppSettingsRequester> mRequesterProvider,
      Provider<CustomHomeScreenSettingsDataMapper> mCustomHomeScreenSettingsDataMapperProvider,
      Provider<NavigationItemDataMapper> mNavigationItemDataMapperProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled
    // at runtime.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mCustomHomeScreenSettingsDataMapperProvider != null;
    this.mCustomHomeScreenSettingsDataMapperProvider = mCustomHomeScreenSettingsDataMapperProvider;
    assert mNavigationItemDataMapperProvider != null;
    this.mNavigationItemDataMapperProvider = mNavigationItemDataMapperProvider;
  }

  @Override
  public void injectMembers(ReplaceClubAppSettings instance) {
    // A null target is rejected with an explicit NullPointerException before any provider's get
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which works because they are package-visible and this
    // class is in the same package.
    instance.mRequester = mRequesterProvider.get();
    instance.mCustomHomeScreenSettingsDataMapper = mCustomHomeScreenSettingsDataMapperProvider.get();
    instance.mNavigationItemDataMapper = mNavigationItemDataMapperProvider.get();
  }

  public static MembersInjector<ReplaceClubAppSettings> create(
      Provider<ClubAppSettingsRequester> mRequesterProvider,
      Provider<CustomHomeScreenSettingsDataMapper> mCustomHomeScreenSettingsDataMapperProvider,
      Provider<NavigationItemDataMapper> mNavigationItemDataMapperProvider) {
    return new ReplaceClubAppSettings_MembersInjector(
        mRequesterProvider,
        mCustomHomeScreenSettingsDataMapperProvider,
        mNavigationItemDataMapperProvider);
  }
}
