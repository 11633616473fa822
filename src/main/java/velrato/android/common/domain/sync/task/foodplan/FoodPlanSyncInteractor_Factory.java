/*
 * Builds FoodPlanSyncInteractor objects. get() calls the no-argument constructor, then sets the
 * single mapper field from the provider through
 * FoodPlanSyncInteractor_MembersInjector.injectMapper.
 */
package velrato.android.common.domain.sync.task.foodplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodPlanSyncInteractor_Factory implements Factory<FoodPlanSyncInteractor> {
  private Provider<FoodPlanMapper> mapperProvider;

  public FoodPlanSyncInteractor_Factory(Provider<FoodPlanMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FoodPlanSyncInteractor get() {
    // The mapper is set only after construction, and a fresh provider value is requested on every
    // get().
    FoodPlanSyncInteractor instance = newInstance();
    FoodPlanSyncInteractor_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static FoodPlanSyncInteractor newInstance() {
    return new FoodPlanSyncInteractor();
  }
}
