/*
 * Sets the single userSettingsMapper field of an existing UserSettingsSyncInteractor. It does this
 * either from the stored provider through injectMembers, or from a caller-given value through the
 * static injectUserSettingsMapper, which the factory in this package uses.
 */
package velrato.android.common.domain.sync.task.usersettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserSettingsSyncInteractor_MembersInjector implements MembersInjector<UserSettingsSyncInteractor> {
  private Provider<UserSettingsMapper> _userSettingsMapperProvider;

  public UserSettingsSyncInteractor_MembersInjector(
      Provider<UserSettingsMapper> _userSettingsMapperProvider) {
    this._userSettingsMapperProvider = _userSettingsMapperProvider;
  }

  @Override
  public void injectMembers(UserSettingsSyncInteractor instance) {
    // Assigns straight from the provider instead of calling injectUserSettingsMapper. Both paths
    // write the same field, so a change to one has to be mirrored in the other.
    instance.userSettingsMapper = _userSettingsMapperProvider.get();
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncInteractor.userSettingsMapper")
  public static void injectUserSettingsMapper(
      UserSettingsSyncInteractor instance,
      UserSettingsMapper userSettingsMapper) {
    instance.userSettingsMapper = userSettingsMapper;
  }
}
