/*
 * Builds a UserSettingsSyncInteractor on every get() call. It runs the no-argument constructor,
 * then sets the userSettingsMapper field through the members injector's static method, using a
 * value taken from the stored provider at that moment.
 */
package velrato.android.common.domain.sync.task.usersettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSettingsSyncInteractor_Factory implements Factory<UserSettingsSyncInteractor> {
  private Provider<UserSettingsMapper> mapperProvider;

  public UserSettingsSyncInteractor_Factory(Provider<UserSettingsMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static UserSettingsSyncInteractor newInstance() {
    return new UserSettingsSyncInteractor();
  }

  @Override
  public UserSettingsSyncInteractor get() {
    // newInstance only runs the constructor; the mapper comes from the next line, which must run
    // before the instance is returned.
    UserSettingsSyncInteractor instance = newInstance();
    UserSettingsSyncInteractor_MembersInjector.injectUserSettingsMapper(instance, mapperProvider.get());
    return instance;
  }
}
