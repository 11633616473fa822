/*
 * Builds ClubFeaturesCleanTask instances for Dagger. Each get() constructs a new task and has the
 * members injector fill its fields before returning it.
 */
package velrato.android.common.structure.domain.cleaner.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubFeaturesCleanTask_Factory implements Factory<ClubFeaturesCleanTask> {

    private final MembersInjector<ClubFeaturesCleanTask> membersInjector;

    public ClubFeaturesCleanTask_Factory(
        MembersInjector<ClubFeaturesCleanTask> membersInjector) {
        // Checked only when Java assertions are enabled. Otherwise a null injector fails later, in
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ClubFeaturesCleanTask get() {

        ClubFeaturesCleanTask instance = new ClubFeaturesCleanTask();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubFeaturesCleanTask> create(
        MembersInjector<ClubFeaturesCleanTask> membersInjector) {

        return new ClubFeaturesCleanTask_Factory(membersInjector);
    }
}
