/*
 * Fills SwitchClub's four injected fields from their providers. Each injectMembers call asks every
 * provider again, so whether instances are shared between clubs depends on each provider's scope.
 * The providers themselves are held for the injector's whole lifetime.
 */
package velrato.android.common.structure.domain.multiclub;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;

import javax.inject.Provider;

public final class SwitchClub_MembersInjector implements MembersInjector<SwitchClub> {
  private final Provider<ClubFeatureRepository> mClubFeatureRepositoryProvider;
  private final Provider<ClubRepository> mClubRepositoryProvider;
  private final Provider<CustomHomeScreenSettingsRepository>
      mCustomHomeScreenSettingsRepositoryProvider;
  private final Provider<IClubPrefsDataMapper> mClubPrefsDataMapperProvider;

  /**
   * Parameters come in the order features, club, home-screen settings, prefs mapper, which differs
   * from the field order in SwitchClub. All four types differ, so passing them in the wrong order
   * fails to compile.
   */
  public SwitchClub_MembersInjector(
      Provider<ClubFeatureRepository> mClubFeatureRepositoryProvider,
      Provider<ClubRepository> mClubRepositoryProvider,
      Provider<CustomHomeScreenSettingsRepository> mCustomHomeScreenSettingsRepositoryProvider,
      Provider<IClubPrefsDataMapper> mClubPrefsDataMapperProvider) {
    // Each assert only runs with JVM assertions enabled. Without them a null provider is stored
    // and only fails with a NullPointerException when injectMembers calls get on it.
    assert mClubFeatureRepositoryProvider != null;
    this.mClubFeatureRepositoryProvider = mClubFeatureRepositoryProvider;
    assert mClubRepositoryProvider != null;
    this.mClubRepositoryProvider = mClubRepositoryProvider;
    assert mCustomHomeScreenSettingsRepositoryProvider != null;
    this.mCustomHomeScreenSettingsRepositoryProvider = mCustomHomeScreenSettingsRepositoryProvider;
    assert mClubPrefsDataMapperProvider != null;
    this.mClubPrefsDataMapperProvider = mClubPrefsDataMapperProvider;
  }

  @Override
  public void injectMembers(SwitchClub instance) {
    // Rejects a null target before any provider is asked for a value, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct writes rely on SwitchClub's fields being package-visible in this same package;
    // making them private would stop this class from setting them.
    instance.mClubFeatureRepository = mClubFeatureRepositoryProvider.get();
    instance.mClubRepository = mClubRepositoryProvider.get();
    instance.mCustomHomeScreenSettingsRepository = mCustomHomeScreenSettingsRepositoryProvider.get();
    instance.mClubPrefsDataMapper = mClubPrefsDataMapperProvider.get();
  }

  public static MembersInjector<SwitchClub> create(
      Provider<ClubFeatureRepository> mClubFeatureRepositoryProvider,
      Provider<ClubRepository> mClubRepositoryProvider,
      Provider<CustomHomeScreenSettingsRepository> mCustomHomeScreenSettingsRepositoryProvider,
      Provider<IClubPrefsDataMapper> mClubPrefsDataMapperProvider) {
    return new SwitchClub_MembersInjector(mClubFeatureRepositoryProvider, mClubRepositoryProvider,
        mCustomHomeScreenSettingsRepositoryProvider, mClubPrefsDataMapperProvider);
  }
}
