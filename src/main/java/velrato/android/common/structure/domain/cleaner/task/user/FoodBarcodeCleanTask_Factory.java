/*
 * Hands Dagger a new FoodBarcodeCleanTask on each get call. The task is built with the empty
 * constructor and passed through the stored members injector before it is returned, so its mapper
 * field is set. create wraps the constructor, and the assert on the injector fires only when
 * assertions are enabled.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodBarcodeCleanTask_Factory implements Factory<FoodBarcodeCleanTask> {

    private final MembersInjector<FoodBarcodeCleanTask> membersInjector;

    public FoodBarcodeCleanTask_Factory(MembersInjector<FoodBarcodeCleanTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodBarcodeCleanTask get() {
        FoodBarcodeCleanTask instance = new FoodBarcodeCleanTask();

        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FoodBarcodeCleanTask> create(MembersInjector<FoodBarcodeCleanTask> membersInjector) {
        return new FoodBarcodeCleanTask_Factory(membersInjector);
    }
}
