/*
 * Fills FoodApplication's three injectable fields from providers. injectMembers asks each provider
 * for one value, in the order user mapper, sync worker manager, cleaner, and assigns it through
 * the matching static method. The static methods write the fields directly, so those fields must
 * stay non-private and non-final on FoodApplication. Nothing is cached here; whether repeated
 * injectMembers calls receive the same objects depends on the providers.
 */
package velrato.virtuagym.foodtracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner;

import javax.inject.Provider;

/**
 * Dagger members injector for FoodApplication: each static method assigns one field.
 */
@QualifierMetadata
@DaggerGenerated
public final class FoodApplication_MembersInjector implements MembersInjector<FoodApplication> {
  /**
   * One provider per field. A value is fetched only when injectMembers runs, not at construction.
   */
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<SyncWorkerManager> syncWorkerManagerProvider;
  private final Provider<FoodCleaner> foodCleanerProvider;

  public FoodApplication_MembersInjector(Provider<UserMapper> userMapperProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<FoodCleaner> foodCleanerProvider) {
    this.userMapperProvider = userMapperProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.foodCleanerProvider = foodCleanerProvider;
  }

  /**
   * Equivalent to the constructor, for callers that hold only the three providers.
   */
  public static MembersInjector<FoodApplication> create(Provider<UserMapper> userMapperProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<FoodCleaner> foodCleanerProvider) {
    return new FoodApplication_MembersInjector(userMapperProvider, syncWorkerManagerProvider, foodCleanerProvider);
  }

  @Override
  public void injectMembers(FoodApplication instance) {
    // Each get() runs just before its assignment. A provider that throws leaves the earlier fields
    // assigned and the later ones unset.
    injectUserMapper(instance, userMapperProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectFoodCleaner(instance, foodCleanerProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.FoodApplication.userMapper")
  public static void injectUserMapper(FoodApplication instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.FoodApplication.syncWorkerManager")
  public static void injectSyncWorkerManager(FoodApplication instance, SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.FoodApplication.foodCleaner")
  public static void injectFoodCleaner(FoodApplication instance, FoodCleaner foodCleaner) {
    instance.foodCleaner = foodCleaner;
  }
}
