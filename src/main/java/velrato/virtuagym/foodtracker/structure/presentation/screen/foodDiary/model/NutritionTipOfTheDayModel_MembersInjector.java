/*
 * Fills the mResourceRetriever field of an already built NutritionTipOfTheDayModel from a Dagger
 * Provider. create or the constructor stores the provider, and each injectMembers call asks it for
 * a value and writes that value straight into the model's field.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class NutritionTipOfTheDayModel_MembersInjector implements MembersInjector<NutritionTipOfTheDayModel> {
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;

  public NutritionTipOfTheDayModel_MembersInjector(Provider<ResourceRetriever> mResourceRetrieverProvider) {  
    // The assert only runs when JVM assertions are enabled; with them off, a null provider is
    // stored and fails only when injectMembers calls get.
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
  }

  @Override
  public void injectMembers(NutritionTipOfTheDayModel instance) {  
    // A null target is rejected before the provider is asked, so no ResourceRetriever is requested
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
  }

  public static MembersInjector<NutritionTipOfTheDayModel> create(Provider<ResourceRetriever> mResourceRetrieverProvider) {  
      return new NutritionTipOfTheDayModel_MembersInjector(mResourceRetrieverProvider);
  }
}
