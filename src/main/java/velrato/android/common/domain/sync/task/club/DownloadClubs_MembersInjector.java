/*
 * Holds the static setters DownloadClubs_Factory.get uses to fill a constructed DownloadClubs with
 * its requester, data mappers and user details. Each setter is a single field assignment with no
 * checks, so null values are stored as given and later calls overwrite earlier ones. The setters
 * do not depend on one another.
 */
package velrato.android.common.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.club.IClubRequester;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper;
import velrato.android.common.domain.db.clubsubscribedcontent.ClubSubscribedContentDataMapper;

@QualifierMetadata
@DaggerGenerated
public final class DownloadClubs_MembersInjector implements MembersInjector<DownloadClubs> {
  @Override
  public void injectMembers(DownloadClubs instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubs.o")
  public static void injectClubRequester(DownloadClubs instance,
      IClubRequester clubRequester) {
    // The requester is kept by reference, and a later call replaces it.
    instance.clubRequester = clubRequester;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubs.p")
  public static void injectClubDataMapper(DownloadClubs instance,
      ClubDataMapper clubDataMapper) {
    // This is a direct assignment, with no copying or validation of the mapper.
    instance.clubDataMapper = clubDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubs.q")
  public static void injectClubFeatureDataMapper(DownloadClubs instance,
      ClubFeatureDataMapper clubFeatureDataMapper) {
    instance.clubFeatureDataMapper = clubFeatureDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubs.r")
  public static void injectClubSubscribedContentDataMapper(DownloadClubs instance,
      ClubSubscribedContentDataMapper clubSubscribedContentDataMapper) {
    // This writes only this one field and leaves the other mappers untouched.
    instance.clubSubscribedContentDataMapper = clubSubscribedContentDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.club.DownloadClubs.s")
  public static void injectUserDetails(DownloadClubs instance, UserDetails userDetails) {
    // Any UserDetails set earlier on this instance is replaced.
    instance.userDetails = userDetails;
  }
}
