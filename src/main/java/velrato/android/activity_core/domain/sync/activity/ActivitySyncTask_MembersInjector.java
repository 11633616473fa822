/*
 * Sets the eight dependency fields of an ActivitySyncTask that has already been constructed.
 * injectMembers takes one value from each stored provider and passes it to a static setter. The
 * matching factory calls those same setters, so both paths write the same fields. A repeated
 * injection replaces earlier values rather than keeping them.
 */
package velrato.android.activity_core.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.db.habitstreakupdate.HabitStreakUpdateDataMapper;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivitySyncTask_MembersInjector
    implements MembersInjector<ActivitySyncTask> {
  /**
   * These providers are declared in a different order from the factory's, starting with the batch
   * interactor and ending with user details. Field names also differ, for example
   * dataMapperProvider here and activityDataMapperProvider in the factory.
   */
  private final Provider<ActivityBatchInteractor> batchInteractorProvider;
  private final Provider<ActivityDataMapper> dataMapperProvider;
  private final Provider<ActivityRepository> activityRepositoryProvider;
  private final Provider<ActivityRequester> requesterProvider;
  private final Provider<HabitStreakUpdateDataMapper> habitStreakUpdateDataMapperProvider;
  private final Provider<ActivitySyncInteractor> syncInteractorProvider;
  private final Provider<SyncPermissionInteractor> permissionInteractorProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Parameters follow the field order above, not the factory's. Because all eight Provider types
   * differ, a call that mixes up positions is rejected at compile time.
   */
  public ActivitySyncTask_MembersInjector(Provider<ActivityBatchInteractor> batchInteractorProvider, Provider<ActivityDataMapper> dataMapperProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<ActivityRequester> requesterProvider, Provider<HabitStreakUpdateDataMapper> habitStreakUpdateDataMapperProvider, Provider<ActivitySyncInteractor> syncInteractorProvider, Provider<SyncPermissionInteractor> permissionInteractorProvider, Provider<UserDetails> userDetailsProvider) {
    this.batchInteractorProvider = batchInteractorProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.requesterProvider = requesterProvider;
    this.habitStreakUpdateDataMapperProvider = habitStreakUpdateDataMapperProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.permissionInteractorProvider = permissionInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Returns a new injector per call, without caching.
   */
  public static MembersInjector<ActivitySyncTask> create(Provider<ActivityBatchInteractor> batchInteractorProvider, Provider<ActivityDataMapper> dataMapperProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<ActivityRequester> requesterProvider, Provider<HabitStreakUpdateDataMapper> habitStreakUpdateDataMapperProvider, Provider<ActivitySyncInteractor> syncInteractorProvider, Provider<SyncPermissionInteractor> permissionInteractorProvider, Provider<UserDetails> userDetailsProvider) {
    return new ActivitySyncTask_MembersInjector(batchInteractorProvider, dataMapperProvider, activityRepositoryProvider, requesterProvider, habitStreakUpdateDataMapperProvider, syncInteractorProvider, permissionInteractorProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(ActivitySyncTask instance) {
    // Providers are asked in field order, starting with the batch interactor. If one throws, the
    // fields already written keep their new values and the later ones keep their old values.
    // Overall the task can end up partly updated.
    injectBatchInteractor(instance, batchInteractorProvider.get());
    injectDataMapper(instance, dataMapperProvider.get());
    injectActivityRepository(instance, activityRepositoryProvider.get());
    injectRequester(instance, requesterProvider.get());
    injectHabitStreakUpdateDataMapper(instance, habitStreakUpdateDataMapperProvider.get());
    injectSyncInteractor(instance, syncInteractorProvider.get());
    injectPermissionInteractor(instance, permissionInteractorProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }


  /**
   * Stores the batch interactor directly into a field in the same package, so that field cannot be
   * private. The annotation string must match the field's name.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTask.batchInteractor")
  public static void injectBatchInteractor(ActivitySyncTask instance,
      ActivityBatchInteractor batchInteractor) {
    instance.batchInteractor = batchInteractor;
  }

  /**
   * Fills dataMapper. The factory supplies this from its activityDataMapperProvider.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTask.dataMapper")
  public static void injectDataMapper(ActivitySyncTask instance,
      ActivityDataMapper dataMapper) {
    instance.dataMapper = dataMapper;
  }

  /**
   * Fills activityRepository and stores null as given.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTask.activityRepository")
  public static void injectActivityRepository(ActivitySyncTask instance,
      ActivityRepository activityRepository) {
    instance.activityRepository = activityRepository;
  }

  /**
   * Fills requester. The factory passes the value from activityRequesterProvider.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTask.requester")
  public static void injectRequester(ActivitySyncTask instance, ActivityRequester requester) {
    instance.requester = requester;
  }

  /**
   * Fills habitStreakUpdateDataMapper. This is the last field the factory sets but the fifth one
   * injectMembers sets.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTask.habitStreakUpdateDataMapper")
  public static void injectHabitStreakUpdateDataMapper(ActivitySyncTask instance,
      HabitStreakUpdateDataMapper habitStreakUpdateDataMapper) {
    instance.habitStreakUpdateDataMapper = habitStreakUpdateDataMapper;
  }

  /**
   * Fills syncInteractor. This is the first field the factory's get writes.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTask.syncInteractor")
  public static void injectSyncInteractor(ActivitySyncTask instance,
      ActivitySyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }

  /**
   * Fills permissionInteractor from the SyncPermissionInteractor value passed in.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTask.permissionInteractor")
  public static void injectPermissionInteractor(ActivitySyncTask instance,
      SyncPermissionInteractor permissionInteractor) {
    instance.permissionInteractor = permissionInteractor;
  }

  /**
   * Fills userDetails. This is the last write in injectMembers, so if an earlier provider fails,
   * this field keeps its old value.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncTask.userDetails")
  public static void injectUserDetails(ActivitySyncTask instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
