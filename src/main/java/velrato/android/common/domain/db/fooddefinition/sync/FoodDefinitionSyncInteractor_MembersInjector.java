/*
 * Sets the foodDefinitionMapper field of an existing FoodDefinitionSyncInteractor. The injector
 * keeps the provider it is given; injectMembers resolves it on each call and passes the mapper to
 * the static injectFoodDefinitionMapper. FoodDefinitionSyncInteractor_Factory also calls that
 * setter right after constructing an interactor, so both paths assign the field the same way.
 */
package velrato.android.common.domain.db.fooddefinition.sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodDefinitionSyncInteractor_MembersInjector
    implements MembersInjector<FoodDefinitionSyncInteractor> {
  private final Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;

  public FoodDefinitionSyncInteractor_MembersInjector(Provider<FoodDefinitionMapper> foodDefinitionMapperProvider) {
    this.foodDefinitionMapperProvider = foodDefinitionMapperProvider;
  }

  public static MembersInjector<FoodDefinitionSyncInteractor> create(Provider<FoodDefinitionMapper> foodDefinitionMapperProvider) {
    return new FoodDefinitionSyncInteractor_MembersInjector(foodDefinitionMapperProvider);
  }

  @Override
  public void injectMembers(FoodDefinitionSyncInteractor instance) {
    // The provider is queried at injection time, not at construction, so one injector can serve
    // many interactors, each getting what the provider returns at that moment.
    injectFoodDefinitionMapper(instance, foodDefinitionMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.fooddefinition.sync.FoodDefinitionSyncInteractor.foodDefinitionMapper")
  public static void injectFoodDefinitionMapper(FoodDefinitionSyncInteractor instance,
      FoodDefinitionMapper foodDefinitionMapper) {
    // Plain assignment without checks; calling it again replaces the previous mapper.
    instance.foodDefinitionMapper = foodDefinitionMapper;
  }
}
