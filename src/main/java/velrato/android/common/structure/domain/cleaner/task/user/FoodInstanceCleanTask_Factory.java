/*
 * Builds a new FoodInstanceCleanTask on each get call, lets the stored members injector fill its
 * mapper field, and then returns it, so no instance is reused. create calls the constructor, whose
 * assert runs only when assertions are enabled.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceCleanTask_Factory implements Factory<FoodInstanceCleanTask> {

    private final MembersInjector<FoodInstanceCleanTask> membersInjector;

    public FoodInstanceCleanTask_Factory(MembersInjector<FoodInstanceCleanTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodInstanceCleanTask get() {
        FoodInstanceCleanTask instance = new FoodInstanceCleanTask();

        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FoodInstanceCleanTask> create(MembersInjector<FoodInstanceCleanTask> membersInjector) {
        return new FoodInstanceCleanTask_Factory(membersInjector);
    }
}
