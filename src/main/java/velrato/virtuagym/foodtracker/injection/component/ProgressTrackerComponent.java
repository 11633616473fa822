/*
 * Declares the progress tracker component under @ProgressTrackerScope. It depends on
 * ApplicationComponent and injects the container fragment along with its list and graph fragments,
 * so all three draw from one binding graph.
 */
package velrato.virtuagym.foodtracker.injection.component;

import dagger.Component;

import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.injection.module.BaseProgressTrackerModule;
import velrato.android.common.structure.injection.scope.ProgressTrackerScope;
import velrato.virtuagym.foodtracker.injection.module.ProgressTrackerModule;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment;

@ProgressTrackerScope
@Component(
        modules = {ProgressTrackerModule.class, BaseProgressTrackerModule.class},
        dependencies = ApplicationComponent.class
)
public interface ProgressTrackerComponent {
    void inject(ProgressTrackerFragment progressTrackerFragment);

    void inject(ProgressTrackerListFragment progressTrackerListFragment);

    void inject(ProgressTrackerGraphFragment progressTrackerGraphFragment);
}
