/*
 * Fills the three @Inject fields of a ClubAppSettingsSyncTask: the club repository, the settings
 * requester and ReplaceClubAppSettings. injectMembers pulls one value from each provider per call
 * and writes it straight into the package-visible field. The task's call() uses the repository at
 * once and the other two only when clubs exist, so injection must finish before subscription.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.clubsettings.requester.ClubAppSettingsRequester;
import velrato.android.common.structure.domain.db.club.ClubRepository;

import javax.inject.Provider;

public final class ClubAppSettingsSyncTask_MembersInjector implements MembersInjector<ClubAppSettingsSyncTask> {
  private final Provider<ClubRepository> mClubRepositoryProvider;
  private final Provider<ClubAppSettingsRequester> mRequesterProvider;
  private final Provider<ReplaceClubAppSettings> mReplaceClubAppSettingsProvider;
  
  public ClubAppSettingsSyncTask_MembersInjector(Provider<ClubRepository> mClubRepositoryProvider, Provider<ClubAppSettingsRequester> mRequesterProvider, Provider<ReplaceClubAppSettings> mReplaceClubAppSettingsProvider) {  
    // Each assert is active only with assertions enabled. A null provider would otherwise fail
    // later inside injectMembers.
    assert mClubRepositoryProvider != null;
    this.mClubRepositoryProvider = mClubRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mReplaceClubAppSettingsProvider != null;
    this.mReplaceClubAppSettingsProvider = mReplaceClubAppSettingsProvider;
  }

  @Override
  public void injectMembers(ClubAppSettingsSyncTask instance) {
    // A null target is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mClubRepository = mClubRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mReplaceClubAppSettings = mReplaceClubAppSettingsProvider.get();
  }

  /**
   * create() adds no logic beyond the constructor.
   */
  public static MembersInjector<ClubAppSettingsSyncTask> create(Provider<ClubRepository> mClubRepositoryProvider, Provider<ClubAppSettingsRequester> mRequesterProvider, Provider<ReplaceClubAppSettings> mReplaceClubAppSettingsProvider) {
    return new ClubAppSettingsSyncTask_MembersInjector(mClubRepositoryProvider, mRequesterProvider, mReplaceClubAppSettingsProvider);
  }
}
