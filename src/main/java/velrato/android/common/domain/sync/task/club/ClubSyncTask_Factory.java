/*
 * Assembles a ClubSyncTask from five providers. The constructor and the static create method store
 * the providers. get constructs the task through newInstance and then passes each provider's value
 * to the matching ClubSyncTask_MembersInjector setter. The task receives its download steps, club
 * repository, sync bus and user details only after its constructor has finished. Each get call
 * asks every provider once, so whether tasks share these objects depends on the providers.
 */
package velrato.android.common.domain.sync.task.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.sync.SyncBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubSyncTask_Factory implements Factory<ClubSyncTask> {
  /**
   * These providers are read only inside get, once per built task.
   */
  private Provider<DownloadClubs> downloadClubsProvider;

  private Provider<DownloadClubEntities> downloadClubEntitiesProvider;

  private Provider<ClubRepository> clubRepositoryProvider;

  private Provider<SyncBus> syncBusProvider;

  private Provider<UserDetails> userDetailsProvider;

  public ClubSyncTask_Factory(Provider<DownloadClubs> downloadClubsProvider,
      Provider<DownloadClubEntities> downloadClubEntitiesProvider,
      Provider<ClubRepository> clubRepositoryProvider, Provider<SyncBus> syncBusProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.downloadClubsProvider = downloadClubsProvider;
    this.downloadClubEntitiesProvider = downloadClubEntitiesProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.syncBusProvider = syncBusProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public ClubSyncTask get() {
    // Construction comes first. Until the five setters below run, the task's injected fields keep
    // their pre-injection values.
    ClubSyncTask instance = newInstance();
    // Each setter writes a separate field, so reordering these lines leaves the finished task the
    // same. The order only affects when each provider is asked.
    ClubSyncTask_MembersInjector.injectDownloadClubs(instance, downloadClubsProvider.get());
    ClubSyncTask_MembersInjector.injectDownloadClubEntities(instance, downloadClubEntitiesProvider.get());
    ClubSyncTask_MembersInjector.injectClubRepository(instance, clubRepositoryProvider.get());
    ClubSyncTask_MembersInjector.injectSyncBus(instance, syncBusProvider.get());
    ClubSyncTask_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * This does the same as the constructor and gives callers a static entry point.
   */
  public static ClubSyncTask_Factory create(Provider<DownloadClubs> downloadClubsProvider,
      Provider<DownloadClubEntities> downloadClubEntitiesProvider,
      Provider<ClubRepository> clubRepositoryProvider, Provider<SyncBus> syncBusProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new ClubSyncTask_Factory(downloadClubsProvider, downloadClubEntitiesProvider,
        clubRepositoryProvider, syncBusProvider, userDetailsProvider);
  }

  public static ClubSyncTask newInstance() {
    return new ClubSyncTask();
  }
}
