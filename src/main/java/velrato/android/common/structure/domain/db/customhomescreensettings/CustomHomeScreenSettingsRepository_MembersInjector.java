/*
 * Fills the injected field of CustomHomeScreenSettingsRepository. injectMembers takes a mapper
 * from the provider on each call and stores it in mMapper. The repository factory calls it right
 * after construction, so a repository built by that factory can run queries.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;

import javax.inject.Provider;

public final class CustomHomeScreenSettingsRepository_MembersInjector implements MembersInjector<CustomHomeScreenSettingsRepository> {
  private final Provider<CustomHomeScreenSettingsMapper> mMapperProvider;

  public CustomHomeScreenSettingsRepository_MembersInjector(Provider<CustomHomeScreenSettingsMapper> mMapperProvider) {
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(CustomHomeScreenSettingsRepository instance) {
    // Rejects null up front with a message that names the cause, instead of failing on the field
    // write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<CustomHomeScreenSettingsRepository> create(Provider<CustomHomeScreenSettingsMapper> mMapperProvider) {
    return new CustomHomeScreenSettingsRepository_MembersInjector(mMapperProvider);
  }
}
