/*
 * Creates BodyMetricDefinitionsCleanTask instances for Dagger. Every get() builds a new task
 * rather than reusing one, then injects its mapper field through the members injector.
 */
package velrato.android.common.structure.domain.cleaner.task.platform;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionsCleanTask_Factory implements Factory<BodyMetricDefinitionsCleanTask> {

    private final MembersInjector<BodyMetricDefinitionsCleanTask> membersInjector;

    public BodyMetricDefinitionsCleanTask_Factory(
        MembersInjector<BodyMetricDefinitionsCleanTask> membersInjector) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public BodyMetricDefinitionsCleanTask get() {

        BodyMetricDefinitionsCleanTask instance = new BodyMetricDefinitionsCleanTask();
        // Without this step the task's mapper stays null and call() would fail.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BodyMetricDefinitionsCleanTask> create(
        MembersInjector<BodyMetricDefinitionsCleanTask> membersInjector) {

        return new BodyMetricDefinitionsCleanTask_Factory(membersInjector);
    }
}
