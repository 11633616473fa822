/*
 * Supplies ClubMemberCleanTask objects with their data mapper set. get() creates the task through
 * newInstance, then assigns a mapper drawn from the provider, reusing the injector's static
 * setter; create wraps a provider in a new factory.
 */
package velrato.android.common.domain.cleaner.task.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.db.clubmember.ClubMemberDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubMemberCleanTask_Factory implements Factory<ClubMemberCleanTask> {
  private Provider<ClubMemberDataMapper> clubMemberDataMapperProvider;

  public ClubMemberCleanTask_Factory(Provider<ClubMemberDataMapper> clubMemberDataMapperProvider) {
    this.clubMemberDataMapperProvider = clubMemberDataMapperProvider;
  }

  @Override
  public ClubMemberCleanTask get() {
    // Construction comes first, so the mapper field is still unset while the task's constructor
    // runs.
    ClubMemberCleanTask instance = newInstance();
    // Each call asks the provider again, so whether tasks share a mapper depends on how the
    // provider is scoped.
    ClubMemberCleanTask_MembersInjector.injectClubMemberDataMapper(instance, clubMemberDataMapperProvider.get());
    return instance;
  }

  public static ClubMemberCleanTask_Factory create(
      Provider<ClubMemberDataMapper> clubMemberDataMapperProvider) {
    return new ClubMemberCleanTask_Factory(clubMemberDataMapperProvider);
  }

  public static ClubMemberCleanTask newInstance() {
    return new ClubMemberCleanTask();
  }
}
