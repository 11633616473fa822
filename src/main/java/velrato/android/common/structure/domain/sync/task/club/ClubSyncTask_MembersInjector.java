/*
 * Fills a ClubSyncTask's four injected fields from providers after first delegating to the
 * injector for its SyncTask superclass. The superclass step runs first, so fields that SyncTask
 * declares are set before the subclass fields.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class ClubSyncTask_MembersInjector implements MembersInjector<ClubSyncTask> {
  /**
   * Handles fields declared on SyncTask, which this class does not assign itself.
   */
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadClubs> mDownloadClubsProvider;
  private final Provider<DownloadClubEntities> mDownloadClubEntitiesProvider;
  private final Provider<ClubRepository> mClubRepositoryProvider;
  private final Provider<SyncBus> mSyncBusProvider;
  
  public ClubSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadClubs> mDownloadClubsProvider, Provider<DownloadClubEntities> mDownloadClubEntitiesProvider, Provider<ClubRepository> mClubRepositoryProvider, Provider<SyncBus> mSyncBusProvider) {  
    // Each check runs only when assertions are enabled; a null provider otherwise fails with a
    // NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadClubsProvider != null;
    this.mDownloadClubsProvider = mDownloadClubsProvider;
    assert mDownloadClubEntitiesProvider != null;
    this.mDownloadClubEntitiesProvider = mDownloadClubEntitiesProvider;
    assert mClubRepositoryProvider != null;
    this.mClubRepositoryProvider = mClubRepositoryProvider;
    assert mSyncBusProvider != null;
    this.mSyncBusProvider = mSyncBusProvider;
  }

  @Override
  public void injectMembers(ClubSyncTask instance) {  
    // A null target is rejected before the superclass injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating first keeps inherited fields ready before the subclass fields, which mirrors
    // construction order.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried on every call, so whether tasks share these objects depends on the
    // providers' scoping.
    instance.mDownloadClubs = mDownloadClubsProvider.get();
    instance.mDownloadClubEntities = mDownloadClubEntitiesProvider.get();
    instance.mClubRepository = mClubRepositoryProvider.get();
    instance.mSyncBus = mSyncBusProvider.get();
  }

  /**
   * Static factory matching the constructor; it needs the same five non-null arguments.
   */
  public static MembersInjector<ClubSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadClubs> mDownloadClubsProvider, Provider<DownloadClubEntities> mDownloadClubEntitiesProvider, Provider<ClubRepository> mClubRepositoryProvider, Provider<SyncBus> mSyncBusProvider) {
    return new ClubSyncTask_MembersInjector(supertypeInjector, mDownloadClubsProvider, mDownloadClubEntitiesProvider, mClubRepositoryProvider, mSyncBusProvider);
  }
}
