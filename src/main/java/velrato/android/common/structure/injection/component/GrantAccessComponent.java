/*
 * Declares the activity graph that DaggerGrantAccessComponent implements, which needs an
 * ApplicationComponent and a GrantAccessModule from its builder.
 */
package velrato.android.common.structure.injection.component;

import dagger.Component;

import velrato.android.common.structure.injection.module.GrantAccessModule;
import velrato.android.common.structure.injection.scope.ActivityScope;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;

/**
 * Activity-scoped graph of the account screens of the older layer, on top of ApplicationComponent.
 */
@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                GrantAccessModule.class
        }
)
public interface GrantAccessComponent {
    void inject(ProFeaturesActivity proFeaturesActivity);

    // Lets callers start from the interface. It returns a fresh builder on every call, and both
    // values must still be set before build.
    static DaggerGrantAccessComponent.Builder builder() {
        return DaggerGrantAccessComponent.builder();
    }
}
