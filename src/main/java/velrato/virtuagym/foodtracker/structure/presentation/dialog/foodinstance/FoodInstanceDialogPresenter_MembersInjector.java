/*
 * Fills the two injected fields of a FoodInstanceDialogPresenter from providers. The constructor
 * keeps one provider per field. On every call, injectMembers asks each provider for a value and
 * assigns it directly to the presenter's package-visible fields, which this class can reach
 * because it is in the same package.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemMapper;

import javax.inject.Provider;

public final class FoodInstanceDialogPresenter_MembersInjector implements MembersInjector<FoodInstanceDialogPresenter> {
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;
  private final Provider<FoodInstanceListItemMapper> mFoodInstanceListItemMapperProvider;

  public FoodInstanceDialogPresenter_MembersInjector(
      Provider<ResourceRetriever> mResourceRetrieverProvider,
      Provider<FoodInstanceListItemMapper> mFoodInstanceListItemMapperProvider) {  
    // These asserts take effect only when assertions are enabled; otherwise a null provider is
    // stored as is.
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
    assert mFoodInstanceListItemMapperProvider != null;
    this.mFoodInstanceListItemMapperProvider = mFoodInstanceListItemMapperProvider;
  }

  @Override
  public void injectMembers(FoodInstanceDialogPresenter instance) {
    // A null target is rejected with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether presenters share these objects depends
    // on the providers' bindings.
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
    instance.mFoodInstanceListItemMapper = mFoodInstanceListItemMapperProvider.get();
  }

  /**
   * Static creation point that simply delegates to the constructor with the same two providers.
   */
  public static MembersInjector<FoodInstanceDialogPresenter> create(Provider<ResourceRetriever> mResourceRetrieverProvider, Provider<FoodInstanceListItemMapper> mFoodInstanceListItemMapperProvider) {  
      return new FoodInstanceDialogPresenter_MembersInjector(mResourceRetrieverProvider, mFoodInstanceListItemMapperProvider);
  }
}
