/*
 * Supplies a FoodInstanceDayPresenter with seven collaborators, ranging from its day and tip
 * models to user details and sync objects. The constructor, or create, stores one Dagger Provider
 * per field. injectMembers then asks each provider for a value and assigns it straight to the
 * presenter's fields, which must be reachable from this package. FoodInstanceDayPresenter_Factory
 * relies on this by calling injectMembers right after it constructs the presenter.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.conversion.FoodInstanceAnalyzer;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceDayModel;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.NutritionTipOfTheDayModel;

import javax.inject.Provider;

public final class FoodInstanceDayPresenter_MembersInjector implements MembersInjector<FoodInstanceDayPresenter> {
  private final Provider<FoodInstanceDayModel> mFoodInstanceDayModelProvider;
  private final Provider<NutritionTipOfTheDayModel> mNutritionTipOfTheDayModelProvider;
  private final Provider<FoodInstanceAnalyzer> mFoodInstanceAnalyzerProvider;
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;
  private final Provider<UserDetails> mUserDetailsProvider;
  private final Provider<SyncCommander> mSyncCommanderProvider;
  private final Provider<SyncBus> mSyncBusProvider;

  /**
   * Each provider is checked by assert only; with JVM assertions off, a null provider is stored
   * silently and fails later inside injectMembers.
   */
  public FoodInstanceDayPresenter_MembersInjector(Provider<FoodInstanceDayModel> mFoodInstanceDayModelProvider, Provider<NutritionTipOfTheDayModel> mNutritionTipOfTheDayModelProvider, Provider<FoodInstanceAnalyzer> mFoodInstanceAnalyzerProvider, Provider<ResourceRetriever> mResourceRetrieverProvider, Provider<UserDetails> mUserDetailsProvider, Provider<SyncCommander> mSyncCommanderProvider, Provider<SyncBus> mSyncBusProvider) {  
    assert mFoodInstanceDayModelProvider != null;
    this.mFoodInstanceDayModelProvider = mFoodInstanceDayModelProvider;
    assert mNutritionTipOfTheDayModelProvider != null;
    this.mNutritionTipOfTheDayModelProvider = mNutritionTipOfTheDayModelProvider;
    assert mFoodInstanceAnalyzerProvider != null;
    this.mFoodInstanceAnalyzerProvider = mFoodInstanceAnalyzerProvider;
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
    assert mSyncCommanderProvider != null;
    this.mSyncCommanderProvider = mSyncCommanderProvider;
    assert mSyncBusProvider != null;
    this.mSyncBusProvider = mSyncBusProvider;
  }

  @Override
  public void injectMembers(FoodInstanceDayPresenter instance) {  
    // A null presenter throws before any provider is called, so no dependency is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. Each get may build a new object or return a shared
    // one, depending on how the provider is bound, so whether two presenters share a model is
    // decided outside this class.
    instance.mFoodInstanceDayModel = mFoodInstanceDayModelProvider.get();
    instance.mNutritionTipOfTheDayModel = mNutritionTipOfTheDayModelProvider.get();
    instance.mFoodInstanceAnalyzer = mFoodInstanceAnalyzerProvider.get();
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
    instance.mSyncCommander = mSyncCommanderProvider.get();
    instance.mSyncBus = mSyncBusProvider.get();
  }

  /**
   * Same as calling the constructor, with the seven providers passed through in the same order.
   */
  public static MembersInjector<FoodInstanceDayPresenter> create(Provider<FoodInstanceDayModel> mFoodInstanceDayModelProvider, Provider<NutritionTipOfTheDayModel> mNutritionTipOfTheDayModelProvider, Provider<FoodInstanceAnalyzer> mFoodInstanceAnalyzerProvider, Provider<ResourceRetriever> mResourceRetrieverProvider, Provider<UserDetails> mUserDetailsProvider, Provider<SyncCommander> mSyncCommanderProvider, Provider<SyncBus> mSyncBusProvider) {  
      return new FoodInstanceDayPresenter_MembersInjector(mFoodInstanceDayModelProvider, mNutritionTipOfTheDayModelProvider, mFoodInstanceAnalyzerProvider, mResourceRetrieverProvider, mUserDetailsProvider, mSyncCommanderProvider, mSyncBusProvider);
  }
}
