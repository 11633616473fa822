/*
 * Builds FoodPortionSyncInteractor objects. get constructs one through newInstance and then passes
 * it to FoodPortionSyncInteractor_MembersInjector.injectMapper, together with a FoodPortionMapper
 * taken from the provider.
 */
package velrato.android.common.domain.db.foodportion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodPortionSyncInteractor_Factory implements Factory<FoodPortionSyncInteractor> {
  private Provider<FoodPortionMapper> mapperProvider;

  public FoodPortionSyncInteractor_Factory(Provider<FoodPortionMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FoodPortionSyncInteractor get() {
    FoodPortionSyncInteractor instance = newInstance();
    // The mapper arrives after the constructor has run, so the constructor cannot rely on it. The
    // provider is asked once per get call.
    FoodPortionSyncInteractor_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static FoodPortionSyncInteractor newInstance() {
    return new FoodPortionSyncInteractor();
  }
}
