/*
 * Static holder of the app's ComponentFactory, through which library classes reach the
 * application, fragment and view components. setComponentFactory stores the factory, and every
 * getter dereferences it, so a call before that throws NullPointerException.
 */
package velrato.android.common.injection;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import velrato.android.common.injection.component.ActivityComponent;
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.injection.component.FragmentComponent;
import velrato.android.common.injection.component.ViewComponent;

/**
 * Gives the library code the app's components. The Application sets the factory in onCreate,
 * before any screen asks for injection; each component the factory returns extends the feature
 * components of its level, so callers cast it to the one they need.
 */
public class CommonInjector {

    /**
     * Creates the app's components.
     */
    public interface ComponentFactory {
        ApplicationComponent getApplicationComponent();

        /**
         * No injector overload exists for activities, so their component is reached through
         * getComponentFactory().
         */
        ActivityComponent getActivityComponent(FragmentActivity activity);

        FragmentComponent getFragmentComponent(Fragment fragment);

        ViewComponent getViewComponent(View view);
    }

    private static ComponentFactory componentFactory;

    public static void setComponentFactory(ComponentFactory componentFactory) {
        CommonInjector.componentFactory = componentFactory;
    }

    public static ComponentFactory getComponentFactory() {
        return componentFactory;
    }

    /**
     * Each call asks the factory again; whether the same instance comes back depends on the
     * factory.
     */
    public static ApplicationComponent getApplicationComponent() {
        return componentFactory.getApplicationComponent();
    }

    /**
     * The component that injects a library view or a holder of one (the view gives the screen).
     */
    public static ViewComponent injector(View view) {
        return componentFactory.getViewComponent(view);
    }

    public static FragmentComponent injector(Fragment fragment) {
        return componentFactory.getFragmentComponent(fragment);
    }
}
