/*
 * Injects a FoodInstanceDiaryDayFragment in two stages. The fields it inherits from
 * UnlimitedFragment come first, through a supertype injector. Its own day presenter and
 * edit-food-plan dialog presenter follow, each taken from a Dagger Provider. create and the
 * constructor build the injector from these three parts.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view;

import dagger.MembersInjector;

import velrato.virtuagym.foodtracker.UnlimitedFragment;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan.EditFoodPlanDialogPresenter;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.presenter.FoodInstanceDayPresenter;

import javax.inject.Provider;

public final class FoodInstanceDiaryDayFragment_MembersInjector implements MembersInjector<FoodInstanceDiaryDayFragment> {
  private final Provider<FoodInstanceDayPresenter> mFoodInstanceDayPresenterProvider;
  private final Provider<EditFoodPlanDialogPresenter> mEditFoodPlanDialogPresenterProvider;
  private final MembersInjector<UnlimitedFragment> supertypeInjector;

  public FoodInstanceDiaryDayFragment_MembersInjector(MembersInjector<UnlimitedFragment> supertypeInjector, Provider<FoodInstanceDayPresenter> mFoodInstanceDayPresenterProvider, Provider<EditFoodPlanDialogPresenter> mEditFoodPlanDialogPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodInstanceDayPresenterProvider != null;
    this.mFoodInstanceDayPresenterProvider = mFoodInstanceDayPresenterProvider;
    assert mEditFoodPlanDialogPresenterProvider != null;
    this.mEditFoodPlanDialogPresenterProvider = mEditFoodPlanDialogPresenterProvider;
  }

  @Override
  public void injectMembers(FoodInstanceDiaryDayFragment instance) {  
    // A null fragment throws before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the fragment's own, so everything the supertype injector
    // sets is in place before the two presenters are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get asks the provider again; whether the fragment gets a fresh presenter or a shared
    // one depends on how the provider is bound.
    instance.mFoodInstanceDayPresenter = mFoodInstanceDayPresenterProvider.get();
    instance.mEditFoodPlanDialogPresenter = mEditFoodPlanDialogPresenterProvider.get();
  }

  public static MembersInjector<FoodInstanceDiaryDayFragment> create(MembersInjector<UnlimitedFragment> supertypeInjector, Provider<FoodInstanceDayPresenter> mFoodInstanceDayPresenterProvider, Provider<EditFoodPlanDialogPresenter> mEditFoodPlanDialogPresenterProvider) {  
      return new FoodInstanceDiaryDayFragment_MembersInjector(supertypeInjector, mFoodInstanceDayPresenterProvider, mEditFoodPlanDialogPresenterProvider);
  }
}
