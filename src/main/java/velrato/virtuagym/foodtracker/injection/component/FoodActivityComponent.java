/*
 * Declares the activity-level Dagger component under @ActivityScope. It combines
 * FoodActivityModule with an ApplicationComponent dependency and injects the main, login, signup
 * and developer-settings activities.
 */
package velrato.virtuagym.foodtracker.injection.component;

import android.content.Context;

import dagger.Component;

import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.virtuagym.foodtracker.injection.module.FoodActivityModule;
import velrato.virtuagym.foodtracker.injection.scope.ActivityScope;
import velrato.virtuagym.foodtracker.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.virtuagym.foodtracker.ui.LoginActivity;
import velrato.virtuagym.foodtracker.ui.MainActivity;
import velrato.virtuagym.foodtracker.ui.MySignupEmail;

@ActivityScope
@Component(
        modules = FoodActivityModule.class,
        dependencies = ApplicationComponent.class
)
public interface FoodActivityComponent {

    Context context();
    void inject(MainActivity targetActivity);
    void inject(LoginActivity targetActivity);
    void inject(MySignupEmail targetActivity);
    void inject(DevSettingsActivity targetActivity);
}
