/*
 * Builds ActivitySyncTask objects for Dagger. A usable factory comes only through create, because
 * the constructor is private. Each get call constructs a new task with the no-argument constructor
 * and then sets eight fields one by one. Those fields are a sync interactor, user details, a
 * permission interactor, an activity requester, a data mapper, an activity repository, a batch
 * interactor and a habit-streak mapper. The values are written through the static setters of
 * ActivitySyncTask_MembersInjector.
 */
package velrato.android.activity_core.domain.sync.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.db.habitstreakupdate.HabitStreakUpdateDataMapper;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ActivitySyncTask_Factory implements Factory<ActivitySyncTask> {

  /**
   * Each of the eight providers below is queried once per get call. Whether tasks share a
   * dependency is left to the provider bindings.
   */
  private Provider<ActivitySyncInteractor> activitySyncInteractorProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  /**
   * The task receives its own requester and data mapper here. The batch interactor it also
   * receives gets a requester and mapper from its own factory, so whether these are the same
   * objects depends on the bindings.
   */
  private Provider<ActivityRequester> activityRequesterProvider;

  private Provider<ActivityDataMapper> activityDataMapperProvider;

  private Provider<ActivityRepository> activityRepositoryProvider;

  private Provider<ActivityBatchInteractor> activityBatchInteractorProvider;

  private Provider<HabitStreakUpdateDataMapper> habitStreakUpdateDataMapperProvider;

  /**
   * Private, so the static create below is the only way to get a factory. Parameter order matches
   * the field order above, and every parameter has a distinct Provider type, so a misplaced
   * argument does not compile.
   */
  private ActivitySyncTask_Factory(
      Provider<ActivitySyncInteractor> activitySyncInteractorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider,
      Provider<ActivityRequester> activityRequesterProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ActivityBatchInteractor> activityBatchInteractorProvider,
      Provider<HabitStreakUpdateDataMapper> habitStreakUpdateDataMapperProvider) {
    this.activitySyncInteractorProvider = activitySyncInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
    this.activityRequesterProvider = activityRequesterProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.activityBatchInteractorProvider = activityBatchInteractorProvider;
    this.habitStreakUpdateDataMapperProvider = habitStreakUpdateDataMapperProvider;
  }

  /**
   * Forwards the eight providers unchanged. No null check is made, so a missing provider surfaces
   * only when get calls it.
   */
  public static ActivitySyncTask_Factory create(
      Provider<ActivitySyncInteractor> activitySyncInteractorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider,
      Provider<ActivityRequester> activityRequesterProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ActivityBatchInteractor> activityBatchInteractorProvider,
      Provider<HabitStreakUpdateDataMapper> habitStreakUpdateDataMapperProvider) {
    return new ActivitySyncTask_Factory(activitySyncInteractorProvider, userDetailsProvider,
        syncPermissionInteractorProvider, activityRequesterProvider, activityDataMapperProvider,
        activityRepositoryProvider, activityBatchInteractorProvider,
        habitStreakUpdateDataMapperProvider);
  }

  /**
   * The task returned here has none of its eight fields set. Only get or the members injector
   * fills them.
   */
  public static ActivitySyncTask newInstance() {
    return new ActivitySyncTask();
  }

  @Override
  public ActivitySyncTask get() {
    // The instance lives only in this local until the return. If any of the eight provider calls
    // throws, the partly filled task is dropped and the exception reaches the caller.
    ActivitySyncTask instance = newInstance();
    // The fields are filled in constructor order, starting with the sync interactor. The
    // injector's injectMembers uses a different order. Each setter writes a separate field, so the
    // end state is the same unless a provider throws partway through.
    ActivitySyncTask_MembersInjector.injectSyncInteractor(instance, activitySyncInteractorProvider.get());
    ActivitySyncTask_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ActivitySyncTask_MembersInjector.injectPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    ActivitySyncTask_MembersInjector.injectRequester(instance, activityRequesterProvider.get());
    ActivitySyncTask_MembersInjector.injectDataMapper(instance, activityDataMapperProvider.get());
    ActivitySyncTask_MembersInjector.injectActivityRepository(instance, activityRepositoryProvider.get());
    // The batch interactor is requested after the requester and mapper above. If its provider
    // builds a new interactor, that interactor asks its own providers for a requester and mapper
    // again.
    ActivitySyncTask_MembersInjector.injectBatchInteractor(instance, activityBatchInteractorProvider.get());
    ActivitySyncTask_MembersInjector.injectHabitStreakUpdateDataMapper(instance, habitStreakUpdateDataMapperProvider.get());
    return instance;
  }
}
