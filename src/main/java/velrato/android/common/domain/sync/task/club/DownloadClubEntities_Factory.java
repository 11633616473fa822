/*
 * Builds DownloadClubEntities objects. get constructs one through newInstance and then uses
 * DownloadClubEntities_MembersInjector to fill in three club sync tasks, the club features and the
 * user details, each drawn from its own provider. All five values are set after the constructor
 * has run. Each get call draws a fresh value from every provider, and whether that value is a new
 * or shared object is up to the provider.
 */
package velrato.android.common.domain.sync.task.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadClubEntities_Factory implements Factory<DownloadClubEntities> {
  /**
   * The banner, app-settings and goal sync-task providers are kept only for use in get.
   */
  private Provider<ClubBannerSyncTask> clubBannerSyncTaskProvider;

  private Provider<ClubAppSettingsSyncTask> clubAppSettingsSyncTaskProvider;

  private Provider<ClubGoalSyncTask> clubGoalSyncTaskProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  public DownloadClubEntities_Factory(Provider<ClubBannerSyncTask> clubBannerSyncTaskProvider,
    Provider<ClubAppSettingsSyncTask> clubAppSettingsSyncTaskProvider,
    Provider<ClubGoalSyncTask> clubGoalSyncTaskProvider,
    Provider<ClubFeatures> clubFeaturesProvider,
    Provider<UserDetails> userDetailsProvider) {
    this.clubBannerSyncTaskProvider = clubBannerSyncTaskProvider;
    this.clubAppSettingsSyncTaskProvider = clubAppSettingsSyncTaskProvider;
    this.clubGoalSyncTaskProvider = clubGoalSyncTaskProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public DownloadClubEntities get() {
    // The object exists with unset dependencies until the five inject calls below finish. Code
    // must not hand it out before they do.
    DownloadClubEntities instance = newInstance();
    DownloadClubEntities_MembersInjector.injectClubBannerSyncTask(instance, clubBannerSyncTaskProvider.get());
    DownloadClubEntities_MembersInjector.injectClubAppSettingsSyncTask(instance, clubAppSettingsSyncTaskProvider.get());
    DownloadClubEntities_MembersInjector.injectClubGoalSyncTask(instance, clubGoalSyncTaskProvider.get());
    // Each provider is asked exactly once per get call, in the order written, because every setter
    // assigns a distinct field.
    DownloadClubEntities_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    DownloadClubEntities_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static DownloadClubEntities newInstance() {
    return new DownloadClubEntities();
  }
}
