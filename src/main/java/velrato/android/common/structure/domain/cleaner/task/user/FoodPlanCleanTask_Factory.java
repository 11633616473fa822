/*
 * Supplies FoodPlanCleanTask instances. get constructs a new task, passes it to the stored members
 * injector so its mapper field is set, and returns it, creating a separate task each time. create
 * is a static shortcut for the constructor.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanCleanTask_Factory implements Factory<FoodPlanCleanTask> {

    private final MembersInjector<FoodPlanCleanTask> membersInjector;

    public FoodPlanCleanTask_Factory(MembersInjector<FoodPlanCleanTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodPlanCleanTask get() {
        FoodPlanCleanTask instance = new FoodPlanCleanTask();

        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FoodPlanCleanTask> create(MembersInjector<FoodPlanCleanTask> membersInjector) {
        return new FoodPlanCleanTask_Factory(membersInjector);
    }
}
