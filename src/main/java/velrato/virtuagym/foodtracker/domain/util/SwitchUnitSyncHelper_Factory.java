/*
 * Builds SwitchUnitSyncHelper objects for Dagger. Each get() call creates a fresh helper with the
 * no-argument constructor. It then fills the helper's sync worker manager, user details and user
 * sync task fields from the three providers, through the static setters of the members injector.
 */
package velrato.virtuagym.foodtracker.domain.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchUnitSyncHelper_Factory implements Factory<SwitchUnitSyncHelper> {
  private Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<UserSyncTask> userSyncTaskProvider;

  public SwitchUnitSyncHelper_Factory(Provider<SyncWorkerManager> syncWorkerManagerProvider,
      Provider<UserDetails> userDetailsProvider, Provider<UserSyncTask> userSyncTaskProvider) {
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.userSyncTaskProvider = userSyncTaskProvider;
  }

  @Override
  public SwitchUnitSyncHelper get() {
    // Construction comes first and field injection after, so the helper's constructor cannot rely
    // on any of these fields.
    SwitchUnitSyncHelper instance = newInstance();
    SwitchUnitSyncHelper_MembersInjector.injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    SwitchUnitSyncHelper_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    SwitchUnitSyncHelper_MembersInjector.injectUserSyncTask(instance, userSyncTaskProvider.get());
    return instance;
  }

  // Static, so other code can create a bare helper without any fields injected.
  public static SwitchUnitSyncHelper newInstance() {
    return new SwitchUnitSyncHelper();
  }
}
