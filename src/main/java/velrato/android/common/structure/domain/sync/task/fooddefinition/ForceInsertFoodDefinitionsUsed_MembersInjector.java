/*
 * Sets the two injected fields of ForceInsertFoodDefinitionsUsed, the requester and the data
 * mapper, from their providers. The factory's get() calls injectMembers on each new instance
 * before returning it.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;

import javax.inject.Provider;

public final class ForceInsertFoodDefinitionsUsed_MembersInjector
  implements MembersInjector<ForceInsertFoodDefinitionsUsed>
{
  private final Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider;
  private final Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider;

  public ForceInsertFoodDefinitionsUsed_MembersInjector(Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider, Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider)
  {
    assert (mFoodDefinitionRequesterProvider != null);
    this.mFoodDefinitionRequesterProvider = mFoodDefinitionRequesterProvider;
    assert (mFoodDefinitionDataMapperProvider != null);
    this.mFoodDefinitionDataMapperProvider = mFoodDefinitionDataMapperProvider;
  }

  @Override
  public void injectMembers(ForceInsertFoodDefinitionsUsed instance)
  {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // No superclass injector is needed here, because ForceInsertFoodDefinitionsUsed only
    // implements an interface and inherits no injected fields.
    instance.mFoodDefinitionRequester = this.mFoodDefinitionRequesterProvider.get();
    instance.mFoodDefinitionDataMapper = this.mFoodDefinitionDataMapperProvider.get();
  }

  public static MembersInjector<ForceInsertFoodDefinitionsUsed> create(Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider, Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider)
  {
    return new ForceInsertFoodDefinitionsUsed_MembersInjector(mFoodDefinitionRequesterProvider, mFoodDefinitionDataMapperProvider);
  }
}
