/*
 * Declares the fragment-level Dagger component under @FragmentScope. It combines
 * FoodFragmentModule with an ApplicationComponent dependency and injects the achievements, week
 * calorie overview, pro period, settings and diary-day fragments, as well as MySignupEmail.
 */
package velrato.virtuagym.foodtracker.injection.component;

import android.content.Context;

import dagger.Component;

import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.virtuagym.foodtracker.injection.module.FoodFragmentModule;
import velrato.virtuagym.foodtracker.injection.scope.FragmentScope;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.FoodInstanceDiaryDayFragment;
import velrato.virtuagym.foodtracker.ui.AchievementsNativeFragment;
import velrato.virtuagym.foodtracker.ui.BecomeProPeriodFragment;
import velrato.virtuagym.foodtracker.ui.FoodSettings;
import velrato.virtuagym.foodtracker.ui.MySignupEmail;
import velrato.virtuagym.foodtracker.ui.WeekOverviewCalories;

@FragmentScope
@Component(
        modules = FoodFragmentModule.class,
        dependencies = ApplicationComponent.class
)
public interface FoodFragmentComponent {

    @NonApplication Context context();
    void inject(AchievementsNativeFragment fragment);
    void inject(WeekOverviewCalories weekOverviewCalories);
    void inject(BecomeProPeriodFragment becomeProPeriodFragment);
    /**
     * MySignupEmail can also be injected by FoodActivityComponent; each component draws from its
     * own module, so the component that injects it decides which bindings it gets.
     */
    void inject(MySignupEmail mySignupEmail);
    void inject(FoodInstanceDiaryDayFragment foodInstanceDiaryDayFragment);
    void inject(FoodSettings foodSettings);
}
