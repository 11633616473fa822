/*
 * Fills the injectable fields of a ClubSyncTask: first the SyncTask superclass fields through
 * supertypeInjector, then mDownloadClubs from its provider. Both dependencies are fixed at
 * construction, and create() is a static shorthand for the constructor.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class ClubSyncTask_MembersInjector implements MembersInjector<ClubSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadClubs> mDownloadClubsProvider;

  public ClubSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadClubs> mDownloadClubsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadClubsProvider != null;
    this.mDownloadClubsProvider = mDownloadClubsProvider;
  }

  @Override
  public void injectMembers(ClubSyncTask instance) {  
    // A null instance is rejected before either injector runs, so no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are always set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so two tasks share a DownloadClubs only if that
    // provider returns the same object.
    instance.mDownloadClubs = mDownloadClubsProvider.get();
  }

  public static MembersInjector<ClubSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadClubs> mDownloadClubsProvider) {  
    return new ClubSyncTask_MembersInjector(supertypeInjector, mDownloadClubsProvider);
  }
}
