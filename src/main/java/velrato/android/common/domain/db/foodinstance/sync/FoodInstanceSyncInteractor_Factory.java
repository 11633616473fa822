/*
 * Builds FoodInstanceSyncInteractor objects in two steps. newInstance calls the no-argument
 * constructor. get then takes a FoodInstanceMapper from the held provider and passes it with the
 * new object to FoodInstanceSyncInteractor_MembersInjector.injectMapper. create is a static
 * shortcut for the constructor.
 */
package velrato.android.common.domain.db.foodinstance.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodInstanceSyncInteractor_Factory implements Factory<FoodInstanceSyncInteractor> {
  private final Provider<FoodInstanceMapper> mapperProvider;

  public FoodInstanceSyncInteractor_Factory(Provider<FoodInstanceMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FoodInstanceSyncInteractor get() {
    FoodInstanceSyncInteractor instance = newInstance();
    // The mapper is set only after construction, so the interactor's constructor cannot use
    // foodInstanceMapper. Each get call asks the provider again.
    FoodInstanceSyncInteractor_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static FoodInstanceSyncInteractor_Factory create(
      Provider<FoodInstanceMapper> mapperProvider) {
    return new FoodInstanceSyncInteractor_Factory(mapperProvider);
  }

  public static FoodInstanceSyncInteractor newInstance() {
    return new FoodInstanceSyncInteractor();
  }
}
