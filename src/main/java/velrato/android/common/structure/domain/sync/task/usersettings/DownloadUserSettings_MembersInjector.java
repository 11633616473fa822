/*
 * Fills the two injected fields of a DownloadUserSettings from the providers held here, with one
 * get() per field on each injectMembers call. The factory calls injectMembers right after
 * construction, and create is the static entry point that wires the providers in.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;

import javax.inject.Provider;

public final class DownloadUserSettings_MembersInjector implements MembersInjector<DownloadUserSettings> {
  private final Provider<UserSettingsRequester> mUserSettingsRequesterProvider;
  private final Provider<UserSettingsPrefsDataMapper> mUserSettingsPrefsDataMapperProvider;
  public DownloadUserSettings_MembersInjector(Provider<UserSettingsRequester> mUserSettingsRequesterProvider, Provider<UserSettingsPrefsDataMapper> mUserSettingsPrefsDataMapperProvider) {  
    // These assert checks run only when Java assertions are enabled; with them off, a null
    // provider is stored and fails only when injectMembers calls get() on it.
    assert mUserSettingsRequesterProvider != null;
    this.mUserSettingsRequesterProvider = mUserSettingsRequesterProvider;
    assert mUserSettingsPrefsDataMapperProvider != null;
    this.mUserSettingsPrefsDataMapperProvider = mUserSettingsPrefsDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadUserSettings instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserSettingsRequester = mUserSettingsRequesterProvider.get();
    instance.mUserSettingsPrefsDataMapper = mUserSettingsPrefsDataMapperProvider.get();
  }

  public static MembersInjector<DownloadUserSettings> create(Provider<UserSettingsRequester> mUserSettingsRequesterProvider, Provider<UserSettingsPrefsDataMapper> mUserSettingsPrefsDataMapperProvider) {  
    return new DownloadUserSettings_MembersInjector(mUserSettingsRequesterProvider, mUserSettingsPrefsDataMapperProvider);
  }
}
