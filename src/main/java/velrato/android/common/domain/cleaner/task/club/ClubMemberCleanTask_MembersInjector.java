package velrato.android.common.domain.cleaner.task.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.db.clubmember.ClubMemberDataMapper;

/**
 * Sets the clubMemberDataMapper field of a ClubMemberCleanTask through a direct field write.
 */
@DaggerGenerated
@QualifierMetadata
public final class ClubMemberCleanTask_MembersInjector
    implements MembersInjector<ClubMemberCleanTask> {
  @InjectedFieldSignature("velrato.android.common.domain.cleaner.task.club.ClubMemberCleanTask.clubMemberDataMapper")
  public static void injectClubMemberDataMapper(ClubMemberCleanTask instance,
      ClubMemberDataMapper clubMemberDataMapper) {
    // This needs the field to be non-private and reachable from this package.
    instance.clubMemberDataMapper = clubMemberDataMapper;
  }
}
