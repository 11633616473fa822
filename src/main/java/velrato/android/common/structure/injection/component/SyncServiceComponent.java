/*
 * Declares a Dagger component for synchronisation, scoped by SyncServiceScope and dependent on
 * ApplicationComponent. It injects SyncService and the SendAsNewPlanDefinitions task.
 */
package velrato.android.common.structure.injection.component;

import dagger.Component;

import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.task.plandefinition.SendAsNewPlanDefinitions;
import velrato.android.common.structure.injection.scope.SyncServiceScope;

@SyncServiceScope
@Component(dependencies = ApplicationComponent.class)
public interface SyncServiceComponent {
    void inject(SyncService syncService);

    void inject(SendAsNewPlanDefinitions sendAsNewPlanDefinitions);
}
