/*
 * Creates a new AchievementInstanceCleanTask on every get call. It constructs the task with the
 * empty constructor, runs the stored members injector on it so the mapper field is set, and
 * returns it. Nothing is cached here, so two get calls yield two separate tasks.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceCleanTask_Factory implements Factory<AchievementInstanceCleanTask> {

    private final MembersInjector<AchievementInstanceCleanTask> membersInjector;

    public AchievementInstanceCleanTask_Factory(MembersInjector<AchievementInstanceCleanTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AchievementInstanceCleanTask get() {
        AchievementInstanceCleanTask instance = new AchievementInstanceCleanTask();

        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AchievementInstanceCleanTask> create(MembersInjector<AchievementInstanceCleanTask> membersInjector) {
        return new AchievementInstanceCleanTask_Factory(membersInjector);
    }
}
