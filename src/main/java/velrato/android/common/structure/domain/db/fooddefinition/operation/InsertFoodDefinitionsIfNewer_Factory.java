/*
 * Supplies InsertFoodDefinitionsIfNewer instances to Dagger. Each get() call builds a new object
 * with the empty constructor, then fills its repository and data mapper fields through the members
 * injector, so callers never receive an object with those fields unset.
 */
package velrato.android.common.structure.domain.db.fooddefinition.operation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InsertFoodDefinitionsIfNewer_Factory implements Factory<InsertFoodDefinitionsIfNewer> {
    private final MembersInjector<InsertFoodDefinitionsIfNewer> membersInjector;

    public InsertFoodDefinitionsIfNewer_Factory(
            MembersInjector<InsertFoodDefinitionsIfNewer> membersInjector) {
        // The null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public InsertFoodDefinitionsIfNewer get() {
        InsertFoodDefinitionsIfNewer instance = new InsertFoodDefinitionsIfNewer();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<InsertFoodDefinitionsIfNewer> create(
            MembersInjector<InsertFoodDefinitionsIfNewer> membersInjector) {
        return new InsertFoodDefinitionsIfNewer_Factory(membersInjector);
    }
}
