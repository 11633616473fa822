/*
 * Gives DownloadClubEntities_Factory its five static setters. Each one writes a single field of an
 * already constructed DownloadClubEntities and has no other effect. Because the setters are
 * independent, their calling order does not change the final object, and a setter that is never
 * called leaves its field as it was.
 */
package velrato.android.common.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

@QualifierMetadata
@DaggerGenerated
public final class DownloadClubEntities_MembersInjector implements MembersInjector<DownloadClubEntities> {
  @Override
  public void injectMembers(DownloadClubEntities instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubEntities.o")
  public static void injectClubBannerSyncTask(DownloadClubEntities instance,
      ClubBannerSyncTask clubBannerSyncTask) {
    // The sync task is stored by reference, so the caller and this object share it.
    instance.clubBannerSyncTask = clubBannerSyncTask;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubEntities.p")
  public static void injectClubAppSettingsSyncTask(DownloadClubEntities instance,
      ClubAppSettingsSyncTask clubAppSettingsSyncTask) {
    instance.clubAppSettingsSyncTask = clubAppSettingsSyncTask;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubEntities.q")
  public static void injectClubGoalSyncTask(DownloadClubEntities instance,
      ClubGoalSyncTask clubGoalSyncTask) {
    instance.clubGoalSyncTask = clubGoalSyncTask;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubEntities.r")
  public static void injectClubFeatures(DownloadClubEntities instance,
      ClubFeatures clubFeatures) {
    // This is a plain assignment with no null check.
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubEntities.s")
  public static void injectUserDetails(DownloadClubEntities instance, UserDetails userDetails) {
    // Repeated calls keep only the last UserDetails passed in.
    instance.userDetails = userDetails;
  }
}
