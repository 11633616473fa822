/*
 * Builds FoodSettingsStateProvider objects for Dagger. get() makes a new instance with the
 * no-argument constructor, then fills its four fields through the static methods of
 * FoodSettingsStateProvider_MembersInjector, using the providers kept from construction. Each
 * get() call yields a distinct object.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodSettingsStateProvider_Factory implements Factory<FoodSettingsStateProvider> {
  /**
   * Stored once by the constructor and read on every get() call.
   */
  private Provider<UserDetails> userDetailsProvider;

  private Provider<FoodPlanRepository> foodPlanRepositoryProvider;

  private Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private Provider<NetworkDetector> networkDetectorProvider;

  public FoodSettingsStateProvider_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<FoodPlanRepository> foodPlanRepositoryProvider,
      Provider<SyncWorkerManager> syncWorkerManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public FoodSettingsStateProvider get() {
    // The object is created first and its fields are set afterwards, so its constructor runs
    // before any of the four dependencies is available.
    FoodSettingsStateProvider instance = newInstance();
    FoodSettingsStateProvider_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    FoodSettingsStateProvider_MembersInjector.injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
    FoodSettingsStateProvider_MembersInjector.injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    FoodSettingsStateProvider_MembersInjector.injectNetworkDetector(instance, networkDetectorProvider.get());
    // Returned only after all four assignments; if a provider throws, no instance is returned.
    return instance;
  }

  /**
   * Creates the object without injecting anything, so a caller that uses newInstance directly gets
   * all four fields unset.
   */
  public static FoodSettingsStateProvider newInstance() {
    return new FoodSettingsStateProvider();
  }
}
