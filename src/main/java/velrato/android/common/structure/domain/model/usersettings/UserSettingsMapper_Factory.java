/*
 * Single enum constant acting as the factory; each get call constructs a new UserSettingsMapper.
 */
package velrato.android.common.structure.domain.model.usersettings;

import dagger.internal.Factory;

public enum UserSettingsMapper_Factory implements Factory<UserSettingsMapper> {
  INSTANCE;

  @Override
  public UserSettingsMapper get() {
    return new UserSettingsMapper();
  }

  public static Factory<UserSettingsMapper> create() {
    return INSTANCE;
  }
}
