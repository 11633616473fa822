/*
 * Sets the one mapper field of a FoodPlanSyncInteractor. This happens either through
 * injectMembers, using the stored provider, or directly through the static injectMapper, which
 * FoodPlanSyncInteractor_Factory calls after construction.
 */
package velrato.android.common.domain.sync.task.foodplan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodPlanSyncInteractor_MembersInjector implements MembersInjector<FoodPlanSyncInteractor> {
  @Override
  public void injectMembers(FoodPlanSyncInteractor instance) {
    injectMapper(instance, mapperProvider.get());
  }

  private Provider<FoodPlanMapper> mapperProvider;

  public FoodPlanSyncInteractor_MembersInjector(Provider<FoodPlanMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  /**
   * Assigns the field named in the annotation, overwriting any earlier value; null is stored as
   * passed.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncInteractor.mapper")
  public static void injectMapper(
      FoodPlanSyncInteractor instance, FoodPlanMapper mapper) {
    instance.mapper = mapper;
  }
}
