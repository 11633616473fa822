/*
 * Builds a UserSettingsSyncTask for the dependency graph: get() runs the no-argument constructor
 * and then sets syncInteractor, requester and prefsDataMapper through the static setters of
 * UserSettingsSyncTask_MembersInjector, asking each Provider once per call. The factory keeps no
 * task, so every get() yields a new UserSettingsSyncTask with the values the providers give at
 * that moment.
 */
package velrato.android.common.domain.sync.task.usersettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsSyncTask_Factory implements Factory<UserSettingsSyncTask> {
  private final Provider<UserSettingsSyncInteractor> syncInteractorProvider;

  private final Provider<UserSettingsRequester> requesterProvider;

  private final Provider<UserSettingsPrefsDataMapper> prefsDataMapperProvider;

  public UserSettingsSyncTask_Factory(Provider<UserSettingsSyncInteractor> syncInteractorProvider,
      Provider<UserSettingsRequester> requesterProvider,
      Provider<UserSettingsPrefsDataMapper> prefsDataMapperProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.requesterProvider = requesterProvider;
    this.prefsDataMapperProvider = prefsDataMapperProvider;
  }

  // The lateinit fields are filled only after the constructor returns, so nothing can be read from
  // them during construction; getRemoteChanges needs interactor set before it runs.
  @Override
  public UserSettingsSyncTask get() {
    UserSettingsSyncTask instance = newInstance();
    UserSettingsSyncTask_MembersInjector.injectSyncInteractor(instance, syncInteractorProvider.get());
    UserSettingsSyncTask_MembersInjector.injectRequester(instance, requesterProvider.get());
    UserSettingsSyncTask_MembersInjector.injectPrefsDataMapper(instance, prefsDataMapperProvider.get());
    return instance;
  }

  public static UserSettingsSyncTask_Factory create(Provider<UserSettingsSyncInteractor> syncInteractorProvider,
      Provider<UserSettingsRequester> requesterProvider,
      Provider<UserSettingsPrefsDataMapper> prefsDataMapperProvider) {
    return new UserSettingsSyncTask_Factory(syncInteractorProvider, requesterProvider, prefsDataMapperProvider);
  }

  // Returns a bare task; its interactor getter throws until syncInteractor has been injected.
  public static UserSettingsSyncTask newInstance() {
    return new UserSettingsSyncTask();
  }
}
