/*
 * Builds FoodDefinitionSyncInteractor objects: get() calls the no-argument constructor through
 * newInstance, then sets the food definition mapper field, using a value just taken from the
 * provider, via the members injector's static setter.
 */
package velrato.android.common.domain.db.fooddefinition.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodDefinitionSyncInteractor_Factory
    implements Factory<FoodDefinitionSyncInteractor> {
  private Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;

  public FoodDefinitionSyncInteractor_Factory(
      Provider<FoodDefinitionMapper> foodDefinitionMapperProvider) {
    this.foodDefinitionMapperProvider = foodDefinitionMapperProvider;
  }

  @Override
  public FoodDefinitionSyncInteractor get() {
    // The mapper is assigned after construction, so the interactor's constructor sees the field
    // unset.
    FoodDefinitionSyncInteractor instance = newInstance();
    // A fresh provider lookup per call; whether interactors share a mapper depends on the
    // provider.
    FoodDefinitionSyncInteractor_MembersInjector.injectFoodDefinitionMapper(instance, foodDefinitionMapperProvider.get());
    return instance;
  }

  public static FoodDefinitionSyncInteractor newInstance() {
    return new FoodDefinitionSyncInteractor();
  }
}
