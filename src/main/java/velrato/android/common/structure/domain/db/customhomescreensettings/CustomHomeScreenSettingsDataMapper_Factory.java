/*
 * Supplies CustomHomeScreenSettingsDataMapper through the single enum constant INSTANCE; get()
 * builds a new mapper on every call, since the mapper has no fields to inject.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings;

import dagger.internal.Factory;

@SuppressWarnings("generic")
public enum CustomHomeScreenSettingsDataMapper_Factory implements Factory<CustomHomeScreenSettingsDataMapper> {
  INSTANCE;

  @Override
  public CustomHomeScreenSettingsDataMapper get() {
    return new CustomHomeScreenSettingsDataMapper();
  }

  public static Factory<CustomHomeScreenSettingsDataMapper> create() {
    return INSTANCE;
  }
}
