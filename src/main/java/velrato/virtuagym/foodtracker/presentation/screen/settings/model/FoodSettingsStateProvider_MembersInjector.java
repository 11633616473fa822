/*
 * Sets the four injected fields of a FoodSettingsStateProvider: user details, the food plan
 * repository, the sync worker manager and the network detector. injectMembers reads each stored
 * provider once and passes the value to a static inject method. FoodSettingsStateProvider_Factory
 * calls those same static methods directly after building an instance, so both paths assign the
 * fields in the same way and the same order.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodSettingsStateProvider_MembersInjector implements MembersInjector<FoodSettingsStateProvider> {
  @Override
  public void injectMembers(FoodSettingsStateProvider instance) {
    // Used on an object built elsewhere; FoodSettingsStateProvider_Factory.get() repeats this same
    // order of assignments.
    injectUserDetails(instance, userDetailsProvider.get());
    injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectNetworkDetector(instance, networkDetectorProvider.get());
  }

  /**
   * Stored once by the constructor and read on each injectMembers call; the providers, not this
   * class, decide whether repeated calls get the same object.
   */
  private Provider<UserDetails> userDetailsProvider;

  private Provider<FoodPlanRepository> foodPlanRepositoryProvider;

  private Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private Provider<NetworkDetector> networkDetectorProvider;

  public FoodSettingsStateProvider_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<FoodPlanRepository> foodPlanRepositoryProvider,
      Provider<SyncWorkerManager> syncWorkerManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider.userDetails")
  public static void injectUserDetails(FoodSettingsStateProvider instance,
      UserDetails userDetails) {
    // A direct write, so the target field must not be private; the same holds for the other three
    // fields.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider.foodPlanRepository")
  public static void injectFoodPlanRepository(FoodSettingsStateProvider instance,
      FoodPlanRepository foodPlanRepository) {
    // A plain write with no null check; a second call replaces the earlier repository.
    instance.foodPlanRepository = foodPlanRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider.syncWorkerManager")
  public static void injectSyncWorkerManager(FoodSettingsStateProvider instance,
      SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider.networkDetector")
  public static void injectNetworkDetector(FoodSettingsStateProvider instance,
      NetworkDetector networkDetector) {
    // This is the last of the four writes in both injectMembers and the factory, so a set
    // networkDetector means the other three were set first.
    instance.networkDetector = networkDetector;
  }
}
