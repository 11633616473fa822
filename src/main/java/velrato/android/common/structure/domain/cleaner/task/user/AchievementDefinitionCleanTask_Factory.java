/*
 * Supplies AchievementDefinitionCleanTask instances for Dagger. Each get call builds a new task
 * with the empty constructor and runs the stored members injector over it before returning it, so
 * the task's fields are filled first. create is a static shortcut for the constructor.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionCleanTask_Factory implements Factory<AchievementDefinitionCleanTask> {

    private final MembersInjector<AchievementDefinitionCleanTask> membersInjector;

    public AchievementDefinitionCleanTask_Factory(MembersInjector<AchievementDefinitionCleanTask> membersInjector) {
        // The assert runs only when the JVM has assertions enabled. Without them a null injector
        // is stored, and get then fails with a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AchievementDefinitionCleanTask get() {
        AchievementDefinitionCleanTask instance = new AchievementDefinitionCleanTask();

        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AchievementDefinitionCleanTask> create(MembersInjector<AchievementDefinitionCleanTask> membersInjector) {
        return new AchievementDefinitionCleanTask_Factory(membersInjector);
    }
}
