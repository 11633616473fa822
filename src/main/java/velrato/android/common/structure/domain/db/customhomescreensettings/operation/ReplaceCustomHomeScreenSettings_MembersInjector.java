/*
 * Fills the fields of a ReplaceCustomHomeScreenSettings. injectMembers first runs the injector for
 * its AsyncDatabaseListTransaction supertype, then sets mMapper from the provider. A fresh mapper
 * is fetched from the provider on each call.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;

import javax.inject.Provider;

@SuppressWarnings("generic")
public final class ReplaceCustomHomeScreenSettings_MembersInjector implements MembersInjector<ReplaceCustomHomeScreenSettings> {
  private final MembersInjector<AsyncDatabaseListTransaction<CustomHomeScreenSettings>> supertypeInjector;
  private final Provider<CustomHomeScreenSettingsMapper> mMapperProvider;

  public ReplaceCustomHomeScreenSettings_MembersInjector(MembersInjector<AsyncDatabaseListTransaction<CustomHomeScreenSettings>> supertypeInjector, Provider<CustomHomeScreenSettingsMapper> mMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(ReplaceCustomHomeScreenSettings instance) {
    // A null instance throws at once, before either the supertype injector or the field write can
    // touch it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before the subclass's own field, following the class
    // hierarchy from top to bottom.
    supertypeInjector.injectMembers(instance);
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<ReplaceCustomHomeScreenSettings> create(MembersInjector<AsyncDatabaseListTransaction<CustomHomeScreenSettings>> supertypeInjector, Provider<CustomHomeScreenSettingsMapper> mMapperProvider) {
    return new ReplaceCustomHomeScreenSettings_MembersInjector(supertypeInjector, mMapperProvider);
  }
}
