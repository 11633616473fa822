/*
 * Injects a UserSettingsSyncTask in two stages: first the members declared by SyncTask, through
 * the supertype injector, then the download and send tasks from their providers. Each
 * injectMembers call asks each provider once, so whether several tasks share a
 * DownloadUserSettings or SendUserSettings depends on those providers.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class UserSettingsSyncTask_MembersInjector implements MembersInjector<UserSettingsSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadUserSettings> mDownloadUserSettingsProvider;
  private final Provider<SendUserSettings> mSendUserSettingsProvider;
  public UserSettingsSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadUserSettings> mDownloadUserSettingsProvider, Provider<SendUserSettings> mSendUserSettingsProvider) {  
    // These asserts are active only with Java assertions enabled; with them off, a null argument
    // is stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadUserSettingsProvider != null;
    this.mDownloadUserSettingsProvider = mDownloadUserSettingsProvider;
    assert mSendUserSettingsProvider != null;
    this.mSendUserSettingsProvider = mSendUserSettingsProvider;
  }

  @Override
  public void injectMembers(UserSettingsSyncTask instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype pass comes first, so the inherited SyncTask members are set before the
    // subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.mDownloadUserSettings = mDownloadUserSettingsProvider.get();
    instance.mSendUserSettings = mSendUserSettingsProvider.get();
  }

  public static MembersInjector<UserSettingsSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadUserSettings> mDownloadUserSettingsProvider, Provider<SendUserSettings> mSendUserSettingsProvider) {  
    return new UserSettingsSyncTask_MembersInjector(supertypeInjector, mDownloadUserSettingsProvider, mSendUserSettingsProvider);
  }
}
