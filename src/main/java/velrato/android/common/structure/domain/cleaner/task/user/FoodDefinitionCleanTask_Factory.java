/*
 * Produces FoodDefinitionCleanTask instances. Each get call constructs a new task, runs the stored
 * members injector over it to set the mapper field, and returns it, with nothing cached between
 * calls. create is a static wrapper around the constructor.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodDefinitionCleanTask_Factory implements Factory<FoodDefinitionCleanTask> {

    private final MembersInjector<FoodDefinitionCleanTask> membersInjector;

    public FoodDefinitionCleanTask_Factory(MembersInjector<FoodDefinitionCleanTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodDefinitionCleanTask get() {
        FoodDefinitionCleanTask instance = new FoodDefinitionCleanTask();

        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FoodDefinitionCleanTask> create(MembersInjector<FoodDefinitionCleanTask> membersInjector) {
        return new FoodDefinitionCleanTask_Factory(membersInjector);
    }
}
