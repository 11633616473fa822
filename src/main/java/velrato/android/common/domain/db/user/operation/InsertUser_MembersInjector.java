/*
 * Writes each of InsertUser's club-member and user dependencies into its own field through a
 * separate static method. Nothing here links the methods, so a caller must invoke every one of
 * them on a constructed instance. Any method it skips leaves that field holding whatever it held
 * before. The methods are independent of one another, so the order of the calls does not change
 * the finished object.
 */
package velrato.android.common.domain.db.user.operation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.db.clubmember.ClubMemberInteractor;
import velrato.android.common.domain.model.club.member.ClubMemberMapper;
import velrato.android.common.structure.domain.model.user.UserMapper;

@QualifierMetadata
@DaggerGenerated
public final class InsertUser_MembersInjector implements MembersInjector<InsertUser> {
  @Override
  public void injectMembers(InsertUser instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.user.operation.InsertUser.e")
  public static void injectClubMemberInteractor(InsertUser instance,
      ClubMemberInteractor clubMemberInteractor) {
    // This is a direct field write with no null check; calling it again replaces the earlier
    // interactor.
    instance.clubMemberInteractor = clubMemberInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.user.operation.InsertUser.f")
  public static void injectClubMemberMapper(InsertUser instance,
      ClubMemberMapper clubMemberMapper) {
    instance.clubMemberMapper = clubMemberMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.user.operation.InsertUser.d")
  public static void injectUserDetails(InsertUser instance, UserDetails userDetails) {
    // The UserDetails object passed in is stored by reference. Later changes made through the
    // caller's reference are therefore visible to this InsertUser.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.user.operation.InsertUser.c")
  public static void injectUserMapper(InsertUser instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }
}
