/*
 * Supplies ClubsCleanTask instances for Dagger, building a fresh task on each get() and injecting
 * its mapper field before returning it.
 */
package velrato.android.common.structure.domain.cleaner.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubsCleanTask_Factory implements Factory<ClubsCleanTask> {

    private final MembersInjector<ClubsCleanTask> membersInjector;

    public ClubsCleanTask_Factory(
        MembersInjector<ClubsCleanTask> membersInjector) {
        // Only enforced when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ClubsCleanTask get() {

        ClubsCleanTask instance = new ClubsCleanTask();
        // Injection must come before the return, or call() would find the mapper field null.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubsCleanTask> create(
        MembersInjector<ClubsCleanTask> membersInjector) {

        return new ClubsCleanTask_Factory(membersInjector);
    }
}
