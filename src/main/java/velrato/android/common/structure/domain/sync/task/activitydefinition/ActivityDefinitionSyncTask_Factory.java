/*
 * Builds an ActivityDefinitionSyncTask through the no-argument constructor and then fills its
 * injected fields through the members injector.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionSyncTask_Factory implements Factory<ActivityDefinitionSyncTask> {
    private final MembersInjector<ActivityDefinitionSyncTask> membersInjector;

    public ActivityDefinitionSyncTask_Factory(
            MembersInjector<ActivityDefinitionSyncTask> membersInjector) {
        // An assert runs only when assertions are enabled, so otherwise a null injector shows up
        // later, at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityDefinitionSyncTask get() {
        ActivityDefinitionSyncTask task = new ActivityDefinitionSyncTask();
        // Injection must follow construction, because the download fields stay null until this
        // call.
        membersInjector.injectMembers(task);
        return task;
    }

    public static Factory<ActivityDefinitionSyncTask> create(
            MembersInjector<ActivityDefinitionSyncTask> membersInjector) {
        return new ActivityDefinitionSyncTask_Factory(membersInjector);
    }
}
