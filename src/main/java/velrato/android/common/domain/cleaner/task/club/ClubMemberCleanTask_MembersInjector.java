/*
 * Fills the clubMemberDataMapper field of an existing ClubMemberCleanTask. The instance method
 * injectMembers resolves a mapper from the provider given at construction and passes it to the
 * public static setter, which ClubMemberCleanTask_Factory also calls after building a task itself,
 * so both paths write the field identically.
 */
package velrato.android.common.domain.cleaner.task.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.db.clubmember.ClubMemberDataMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClubMemberCleanTask_MembersInjector
    implements MembersInjector<ClubMemberCleanTask> {
  private final Provider<ClubMemberDataMapper> clubMemberDataMapperProvider;

  public ClubMemberCleanTask_MembersInjector(Provider<ClubMemberDataMapper> clubMemberDataMapperProvider) {
    this.clubMemberDataMapperProvider = clubMemberDataMapperProvider;
  }

  public static MembersInjector<ClubMemberCleanTask> create(Provider<ClubMemberDataMapper> clubMemberDataMapperProvider) {
    return new ClubMemberCleanTask_MembersInjector(clubMemberDataMapperProvider);
  }

  @Override
  public void injectMembers(ClubMemberCleanTask instance) {
    // The provider is resolved at injection time, not when this injector is created, so each call
    // may yield a different mapper.
    injectClubMemberDataMapper(instance, clubMemberDataMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.cleaner.task.club.ClubMemberCleanTask.clubMemberDataMapper")
  public static void injectClubMemberDataMapper(ClubMemberCleanTask instance,
      ClubMemberDataMapper clubMemberDataMapper) {
    // Plain field write with no null check; calling it again overwrites the earlier mapper.
    instance.clubMemberDataMapper = clubMemberDataMapper;
  }
}
