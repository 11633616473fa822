/*
 * Dagger factory for DevSettingsModel. The single enum constant serves as a shared factory, and
 * each get() builds a new model that needs no dependencies.
 */
package velrato.android.common.structure.presentation.screen.devsettings.model;

import dagger.internal.Factory;

public enum DevSettingsModel_Factory implements Factory<DevSettingsModel> {
  INSTANCE;

  @Override public DevSettingsModel get() {  
    return new DevSettingsModel();
  }

  public static Factory<DevSettingsModel> create() {
    return INSTANCE;
  }
}
