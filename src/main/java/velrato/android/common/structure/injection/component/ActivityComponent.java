/*
 * Activity-scoped injector that combines the bindings exposed by ApplicationComponent with those
 * of ActivityModule. It fills AchievementActivity's injected members and exposes a Context.
 */
package velrato.android.common.structure.injection.component;

import android.content.Context;

import dagger.Component;

import velrato.android.common.structure.injection.module.ActivityModule;
import velrato.android.common.structure.injection.scope.ActivityScope;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class
        }
)
public interface ActivityComponent {
    // Sets the activity's injected fields; call it before the activity reads them.
    void inject(AchievementActivity achievementActivity);

    Context context();
}
