/*
 * Holds the five static setters that ClubSyncTask_Factory.get calls, one after another, on a newly
 * constructed ClubSyncTask. Each setter assigns one field and touches nothing else, so none
 * depends on another having run. A field whose setter is never called keeps its earlier value.
 */
package velrato.android.common.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.sync.SyncBus;

@QualifierMetadata
@DaggerGenerated
public final class ClubSyncTask_MembersInjector implements MembersInjector<ClubSyncTask> {
  @Override
  public void injectMembers(ClubSyncTask instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.ClubSyncTask.a")
  public static void injectDownloadClubs(ClubSyncTask instance, DownloadClubs downloadClubs) {
    // The DownloadClubs object is stored by reference, so the task and the caller share the same
    // object.
    instance.downloadClubs = downloadClubs;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.ClubSyncTask.b")
  public static void injectDownloadClubEntities(ClubSyncTask instance,
      DownloadClubEntities downloadClubEntities) {
    instance.downloadClubEntities = downloadClubEntities;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.ClubSyncTask.c")
  public static void injectClubRepository(ClubSyncTask instance,
      ClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.ClubSyncTask.d")
  public static void injectSyncBus(ClubSyncTask instance, SyncBus syncBus) {
    // A second call swaps the bus the task uses, and null is accepted without a check.
    instance.syncBus = syncBus;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.ClubSyncTask.e")
  public static void injectUserDetails(ClubSyncTask instance, UserDetails userDetails) {
    // This overwrites any UserDetails set earlier on this task.
    instance.userDetails = userDetails;
  }
}
