/*
 * Sets the four club-entity sync tasks on a DownloadClubEntities from separate providers. Those
 * tasks are the units that DownloadClubEntities later wraps in Singles and zips. Providers are
 * kept, not their values, so each injectMembers call fetches them anew.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadClubEntities_MembersInjector implements MembersInjector<DownloadClubEntities> {
  /**
   * There is one provider per injected field, and their order matches the constructor and create
   * parameters.
   */
  private final Provider<ClubActivityDefinitionsSyncTask> mClubActivityDefinitionsSyncTaskProvider;
  private final Provider<ClubPlanDefinitionsSyncTask> mClubPlanDefinitionsSyncTaskProvider;
  private final Provider<ClubBannerSyncTask> mClubBannerSyncTaskProvider;
  private final Provider<ClubAppSettingsSyncTask> mClubAppSettingsSyncTaskProvider;
  
  public DownloadClubEntities_MembersInjector(Provider<ClubActivityDefinitionsSyncTask> mClubActivityDefinitionsSyncTaskProvider, Provider<ClubPlanDefinitionsSyncTask> mClubPlanDefinitionsSyncTaskProvider, Provider<ClubBannerSyncTask> mClubBannerSyncTaskProvider, Provider<ClubAppSettingsSyncTask> mClubAppSettingsSyncTaskProvider) {  
    // Each null check runs only when assertions are enabled; a null provider otherwise fails with
    // a NullPointerException at injection time.
    assert mClubActivityDefinitionsSyncTaskProvider != null;
    this.mClubActivityDefinitionsSyncTaskProvider = mClubActivityDefinitionsSyncTaskProvider;
    assert mClubPlanDefinitionsSyncTaskProvider != null;
    this.mClubPlanDefinitionsSyncTaskProvider = mClubPlanDefinitionsSyncTaskProvider;
    assert mClubBannerSyncTaskProvider != null;
    this.mClubBannerSyncTaskProvider = mClubBannerSyncTaskProvider;
    assert mClubAppSettingsSyncTaskProvider != null;
    this.mClubAppSettingsSyncTaskProvider = mClubAppSettingsSyncTaskProvider;
  }

  @Override
  public void injectMembers(DownloadClubEntities instance) {  
    // A null target is rejected before any provider is called, so a failed call leaves no provider
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; a provider that throws leaves the later fields
    // unset on this instance.
    instance.mClubActivityDefinitionsSyncTask = mClubActivityDefinitionsSyncTaskProvider.get();
    instance.mClubPlanDefinitionsSyncTask = mClubPlanDefinitionsSyncTaskProvider.get();
    instance.mClubBannerSyncTask = mClubBannerSyncTaskProvider.get();
    instance.mClubAppSettingsSyncTask = mClubAppSettingsSyncTaskProvider.get();
  }

  /**
   * Static factory matching the constructor, so callers can build the injector from four providers
   * without using new.
   */
  public static MembersInjector<DownloadClubEntities> create(Provider<ClubActivityDefinitionsSyncTask> mClubActivityDefinitionsSyncTaskProvider, Provider<ClubPlanDefinitionsSyncTask> mClubPlanDefinitionsSyncTaskProvider, Provider<ClubBannerSyncTask> mClubBannerSyncTaskProvider, Provider<ClubAppSettingsSyncTask> mClubAppSettingsSyncTaskProvider) {
    return new DownloadClubEntities_MembersInjector(mClubActivityDefinitionsSyncTaskProvider, mClubPlanDefinitionsSyncTaskProvider, mClubBannerSyncTaskProvider, mClubAppSettingsSyncTaskProvider);
  }
}
