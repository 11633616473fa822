/*
 * Sets the three injected fields of a SendUserSettings from the providers stored here, asking each
 * provider once per injectMembers call. SendUserSettings_Factory calls injectMembers after
 * building the instance, and create wires the providers in. Whether two instances share one
 * requester or mapper depends on the providers, not on this code.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;

import javax.inject.Provider;

public final class SendUserSettings_MembersInjector implements MembersInjector<SendUserSettings> {
  private final Provider<UserSettingsRequester> mUserSettingsRequesterProvider;
  private final Provider<UserSettingsMapper> mUserSettingsMapperProvider;
  private final Provider<UserSettingsPrefsDataMapper> mUserSettingsPrefsDataMapperProvider;
  public SendUserSettings_MembersInjector(Provider<UserSettingsRequester> mUserSettingsRequesterProvider, Provider<UserSettingsMapper> mUserSettingsMapperProvider, Provider<UserSettingsPrefsDataMapper> mUserSettingsPrefsDataMapperProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null provider is accepted
    // here and fails later, when injectMembers calls get() on it.
    assert mUserSettingsRequesterProvider != null;
    this.mUserSettingsRequesterProvider = mUserSettingsRequesterProvider;
    assert mUserSettingsMapperProvider != null;
    this.mUserSettingsMapperProvider = mUserSettingsMapperProvider;
    assert mUserSettingsPrefsDataMapperProvider != null;
    this.mUserSettingsPrefsDataMapperProvider = mUserSettingsPrefsDataMapperProvider;
  }

  @Override
  public void injectMembers(SendUserSettings instance) {  
    // Rejecting null first means no provider is asked for a value when the target is missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order does not matter to SendUserSettings, which reads these fields only when
    // its call runs.
    instance.mUserSettingsRequester = mUserSettingsRequesterProvider.get();
    instance.mUserSettingsMapper = mUserSettingsMapperProvider.get();
    instance.mUserSettingsPrefsDataMapper = mUserSettingsPrefsDataMapperProvider.get();
  }

  public static MembersInjector<SendUserSettings> create(Provider<UserSettingsRequester> mUserSettingsRequesterProvider, Provider<UserSettingsMapper> mUserSettingsMapperProvider, Provider<UserSettingsPrefsDataMapper> mUserSettingsPrefsDataMapperProvider) {  
    return new SendUserSettings_MembersInjector(mUserSettingsRequesterProvider, mUserSettingsMapperProvider, mUserSettingsPrefsDataMapperProvider);
  }
}
