/*
 * Fills the ten dependency fields of an already built UserSyncTask by taking one value from each
 * stored javax.inject Provider and writing it straight into the matching field. Dagger calls
 * injectMembers with the task. The static inject methods each do a single write and can also be
 * called on their own with values the caller picks. The providers are kept from construction and
 * asked again on every injectMembers call, so injecting the same task twice replaces each field
 * with whatever its provider returns at that time.
 */
package velrato.android.common.domain.sync.task.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.remoteconfig.FirebaseRemoteConfigInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.IUserRequester;
import velrato.android.common.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.domain.multiclub.SwitchClub;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserSyncTask_MembersInjector implements MembersInjector<UserSyncTask> {
  /**
   * Asks every provider in turn and assigns the result, with no null check, so a provider that
   * returns null leaves that field null. If a provider throws, the fields written before it keep
   * their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(UserSyncTask instance) {
    // The order of these calls only decides the order in which providers are asked. Each write
    // touches a different field, so none of them relies on another being set first.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectClubDataMapper(instance, clubDataMapperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClubRepository(instance, clubRepositoryProvider.get());
    injectUserDataMapper(instance, userDataMapperProvider.get());
    injectCleaner(instance, cleanerProvider.get());
    injectSwitchClub(instance, switchClubProvider.get());
    injectFirebaseRemoteConfigInteractor(instance, firebaseRemoteConfigInteractorProvider.get());
    injectUserRequester(instance, userRequesterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * One provider per injected field. All ten are set once by the constructor and are only read
   * afterwards, by injectMembers.
   */
  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<ClubDataMapper> clubDataMapperProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ClubRepository> clubRepositoryProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  private Provider<Cleaner> cleanerProvider;

  private Provider<SwitchClub> switchClubProvider;

  private Provider<FirebaseRemoteConfigInteractor> firebaseRemoteConfigInteractorProvider;

  private Provider<IUserRequester> userRequesterProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs. Every parameter has a different type, so passing two of them in swapped positions does
   * not compile.
   */
  public UserSyncTask_MembersInjector(Provider<AnalyticsInteractor> analyticsInteractorProvider,
    Provider<ClubDataMapper> clubDataMapperProvider,
    Provider<UserRepository> userRepositoryProvider,
    Provider<ClubRepository> clubRepositoryProvider,
    Provider<UserDataMapper> userDataMapperProvider,
    Provider<Cleaner> cleanerProvider,
    Provider<SwitchClub> switchClubProvider,
    Provider<FirebaseRemoteConfigInteractor> firebaseRemoteConfigInteractorProvider,
    Provider<IUserRequester> userRequesterProvider,
    Provider<UserDetails> userDetailsProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.clubDataMapperProvider = clubDataMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.cleanerProvider = cleanerProvider;
    this.switchClubProvider = switchClubProvider;
    this.firebaseRemoteConfigInteractorProvider = firebaseRemoteConfigInteractorProvider;
    this.userRequesterProvider = userRequesterProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * The string names the field this method writes and has to stay in step with the real field name
   * in UserSyncTask.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.analyticsInteractor")
  public static void injectAnalyticsInteractor(UserSyncTask instance, AnalyticsInteractor analyticsInteractor) {
    // A direct field write from another class, so UserSyncTask.analyticsInteractor must stay
    // visible from this package and cannot be private.
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.clubDataMapper")
  public static void injectClubDataMapper(UserSyncTask instance, ClubDataMapper clubDataMapper) {
    instance.clubDataMapper = clubDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.userRepository")
  public static void injectUserRepository(UserSyncTask instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.clubRepository")
  public static void injectClubRepository(UserSyncTask instance, ClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.userDataMapper")
  public static void injectUserDataMapper(UserSyncTask instance, UserDataMapper userDataMapper) {
    instance.userDataMapper = userDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.cleaner")
  public static void injectCleaner(UserSyncTask instance, Cleaner cleaner) {
    instance.cleaner = cleaner;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.switchClub")
  public static void injectSwitchClub(UserSyncTask instance, SwitchClub switchClub) {
    instance.switchClub = switchClub;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.firebaseRemoteConfigInteractor")
  public static void injectFirebaseRemoteConfigInteractor(UserSyncTask instance, FirebaseRemoteConfigInteractor firebaseRemoteConfigInteractor) {
    instance.firebaseRemoteConfigInteractor = firebaseRemoteConfigInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.userRequester")
  public static void injectUserRequester(UserSyncTask instance, IUserRequester userRequester) {
    instance.userRequester = userRequester;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.user.UserSyncTask.userDetails")
  public static void injectUserDetails(UserSyncTask instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
