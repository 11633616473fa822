/*
 * Fills the three lateinit fields of a UserSettingsSyncTask that already exists. injectMembers
 * takes one value from each provider and hands it to a static setter that assigns the field
 * directly. UserSettingsSyncTask_Factory calls those same setters after constructing a task, so on
 * both routes the fields are set in the order syncInteractor, requester, prefsDataMapper.
 */
package velrato.android.common.domain.sync.task.usersettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsSyncTask_MembersInjector implements MembersInjector<UserSettingsSyncTask> {
  // Stored for the injector's lifetime; each injectMembers call asks them again rather than
  // reusing earlier values.
  private final Provider<UserSettingsSyncInteractor> syncInteractorProvider;
  private final Provider<UserSettingsRequester> requesterProvider;
  private final Provider<UserSettingsPrefsDataMapper> prefsDataMapperProvider;

  public UserSettingsSyncTask_MembersInjector(Provider<UserSettingsSyncInteractor> syncInteractorProvider, Provider<UserSettingsRequester> requesterProvider, Provider<UserSettingsPrefsDataMapper> prefsDataMapperProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.requesterProvider = requesterProvider;
    this.prefsDataMapperProvider = prefsDataMapperProvider;
  }

  public static MembersInjector<UserSettingsSyncTask> create(Provider<UserSettingsSyncInteractor> syncInteractorProvider, Provider<UserSettingsRequester> requesterProvider, Provider<UserSettingsPrefsDataMapper> prefsDataMapperProvider) {
    return new UserSettingsSyncTask_MembersInjector(syncInteractorProvider, requesterProvider, prefsDataMapperProvider);
  }

  // Running this again on the same task replaces all three fields with whatever the providers now
  // return.
  @Override
  public void injectMembers(UserSettingsSyncTask instance) {
    injectSyncInteractor(instance, syncInteractorProvider.get());
    injectRequester(instance, requesterProvider.get());
    injectPrefsDataMapper(instance, prefsDataMapperProvider.get());
  }

  // The annotation gives the full name of the field written. The assignment works because a
  // lateinit property's backing field shares the property's visibility; a private property would
  // make it fail to compile.
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncTask.syncInteractor")
  public static void injectSyncInteractor(UserSettingsSyncTask instance, UserSettingsSyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncTask.requester")
  public static void injectRequester(UserSettingsSyncTask instance, UserSettingsRequester requester) {
    instance.requester = requester;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncTask.prefsDataMapper")
  public static void injectPrefsDataMapper(UserSettingsSyncTask instance, UserSettingsPrefsDataMapper prefsDataMapper) {
    instance.prefsDataMapper = prefsDataMapper;
  }
}
