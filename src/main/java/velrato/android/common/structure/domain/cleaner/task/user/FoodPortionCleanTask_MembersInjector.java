/*
 * Sets the one injected field of a FoodPortionCleanTask. injectMembers asks its provider for a
 * FoodPortionDataMapper on every call and passes it to injectFoodPortionDataMapper. That method
 * writes the field and can also be called on its own with any mapper.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPortionCleanTask_MembersInjector implements MembersInjector<FoodPortionCleanTask> {
  private final Provider<FoodPortionDataMapper> mFoodPortionDataMapperProvider;

  public FoodPortionCleanTask_MembersInjector(Provider<FoodPortionDataMapper> mFoodPortionDataMapperProvider) {
    this.mFoodPortionDataMapperProvider = mFoodPortionDataMapperProvider;
  }

  public static MembersInjector<FoodPortionCleanTask> create(Provider<FoodPortionDataMapper> mFoodPortionDataMapperProvider) {
    return new FoodPortionCleanTask_MembersInjector(mFoodPortionDataMapperProvider);
  }

  // Only the task's own field is set here; this class injects nothing declared by CleanTask.
  @Override
  public void injectMembers(FoodPortionCleanTask instance) {
    injectFoodPortionDataMapper(instance, mFoodPortionDataMapperProvider.get());
  }

  // The annotation records, by its full name, the field this method writes.
  @InjectedFieldSignature("velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask.mFoodPortionDataMapper")
  public static void injectFoodPortionDataMapper(FoodPortionCleanTask instance, FoodPortionDataMapper mFoodPortionDataMapper) {
    instance.mFoodPortionDataMapper = mFoodPortionDataMapper;
  }
}
