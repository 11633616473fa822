/*
 * Holds one process-wide ApplicationComponent in a static field so that code holding no reference
 * can still reach it. attachApplicationComponent must run before the getters, because until then
 * getApplicationComponent returns null.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.injection.component.DaggerViewComponent;
import velrato.android.common.structure.injection.component.ViewComponent;

public class CommonInjector {
    private static ApplicationComponent applicationComponent;

    public static void attachApplicationComponent(ApplicationComponent applicationComponent) {
        CommonInjector.applicationComponent = applicationComponent;
    }

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Builds a new ViewComponent on every call, bound to whichever application component is
     * attached at that moment.
     */
    public static ViewComponent getViewComponent() {
        return DaggerViewComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .build();
    }
}
