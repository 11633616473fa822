/*
 * Fills UserSyncTask's injected fields from one Provider per dependency, after running the
 * injector for the SyncTask parent. The constructor stores the parent injector and the seven
 * providers; injectMembers asks each provider once per call and assigns the result to the matching
 * package-private field, which is reachable because this class shares UserSyncTask's package.
 */
package velrato.android.common.structure.domain.sync.task.user;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.structure.domain.multiclub.SwitchClub;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class UserSyncTask_MembersInjector implements MembersInjector<UserSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<IUserRequester> mUserRequesterProvider;
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<UserDataMapper> mUserDataMapperProvider;
  private final Provider<Cleaner> mCleanerProvider;
  private final Provider<ClubRepository> mClubRepositoryProvider;
  private final Provider<ClubDataMapper> mClubDataMapperProvider;
  private final Provider<SwitchClub> mSwitchClubProvider;

  public UserSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector,
      Provider<IUserRequester> mUserRequesterProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserDataMapper> mUserDataMapperProvider,
      Provider<Cleaner> mCleanerProvider,
      Provider<ClubRepository> mClubRepositoryProvider,
      Provider<ClubDataMapper> mClubDataMapperProvider,
      Provider<SwitchClub> mSwitchClubProvider) {  
    // Each assert checks only when Java assertions are enabled; otherwise a null argument is
    // stored and surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserRequesterProvider != null;
    this.mUserRequesterProvider = mUserRequesterProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mUserDataMapperProvider != null;
    this.mUserDataMapperProvider = mUserDataMapperProvider;
    assert mCleanerProvider != null;
    this.mCleanerProvider = mCleanerProvider;
    assert mClubRepositoryProvider != null;
    this.mClubRepositoryProvider = mClubRepositoryProvider;
    assert mClubDataMapperProvider != null;
    this.mClubDataMapperProvider = mClubDataMapperProvider;
    assert mSwitchClubProvider != null;
    this.mSwitchClubProvider = mSwitchClubProvider;
  }

  @Override
  public void injectMembers(UserSyncTask instance) {  
    // A null instance fails at once with this message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are injected before this class's own, so SyncTask's state is set first.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked again on every injection; whether it hands back a shared or a new
    // object depends on how that provider is bound.
    instance.mUserRequester = mUserRequesterProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mUserDataMapper = mUserDataMapperProvider.get();
    instance.mCleaner = mCleanerProvider.get();
    instance.mClubRepository = mClubRepositoryProvider.get();
    instance.mClubDataMapper = mClubDataMapperProvider.get();
    instance.mSwitchClub = mSwitchClubProvider.get();
  }

  public static MembersInjector<UserSyncTask> create(MembersInjector<SyncTask> supertypeInjector,
      Provider<IUserRequester> mUserRequesterProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserDataMapper> mUserDataMapperProvider,
      Provider<Cleaner> mCleanerProvider,
      Provider<ClubRepository> mClubRepositoryProvider,
      Provider<ClubDataMapper> mClubDataMapperProvider,
      Provider<SwitchClub> mSwitchClubProvider) {  
    // Only forwards its arguments to the constructor, so the same null checks apply.
    return new UserSyncTask_MembersInjector(supertypeInjector, mUserRequesterProvider, mUserRepositoryProvider, mUserDataMapperProvider, mCleanerProvider, mClubRepositoryProvider, mClubDataMapperProvider, mSwitchClubProvider);
  }
}
