/*
 * Fills the injected fields of an existing SwitchUnitSyncHelper. The injector holds three
 * providers, and injectMembers pulls one value from each and writes it straight into the helper's
 * field through a matching static setter. The factory also calls these static setters directly,
 * after creating the helper, so both paths assign the same three fields in the same order.
 */
package velrato.virtuagym.foodtracker.domain.util;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchUnitSyncHelper_MembersInjector implements MembersInjector<SwitchUnitSyncHelper> {
  private final Provider<SyncWorkerManager> syncWorkerManagerProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<UserSyncTask> userSyncTaskProvider;

  public SwitchUnitSyncHelper_MembersInjector(Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider, Provider<UserSyncTask> userSyncTaskProvider) {
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.userSyncTaskProvider = userSyncTaskProvider;
  }

  // A plain wrapper over the constructor: every call returns a new injector holding the given
  // providers.
  public static MembersInjector<SwitchUnitSyncHelper> create(Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider, Provider<UserSyncTask> userSyncTaskProvider) {
    return new SwitchUnitSyncHelper_MembersInjector(syncWorkerManagerProvider, userDetailsProvider, userSyncTaskProvider);
  }

  @Override
  public void injectMembers(SwitchUnitSyncHelper instance) {
    // Each provider's get() is called once per injectMembers call; whether that yields a shared or
    // a new object depends on the provider.
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectUserSyncTask(instance, userSyncTaskProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper.syncWorkerManager")
  public static void injectSyncWorkerManager(SwitchUnitSyncHelper instance,
      SyncWorkerManager syncWorkerManager) {
    // Assigns the field directly, which requires the field to be visible to this package rather
    // than private.
    instance.syncWorkerManager = syncWorkerManager;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper.userDetails")
  public static void injectUserDetails(SwitchUnitSyncHelper instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper.userSyncTask")
  public static void injectUserSyncTask(SwitchUnitSyncHelper instance,
      UserSyncTask userSyncTask) {
    instance.userSyncTask = userSyncTask;
  }
}
