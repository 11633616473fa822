/*
 * Supplies FoodDefinitionRepository instances through Dagger's Factory interface. Each get()
 * builds a new repository and runs the members injector on it, so mFoodDefinitionMapper is set
 * before the instance is returned.
 */
package velrato.android.common.structure.domain.db.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodDefinitionRepository_Factory implements Factory<FoodDefinitionRepository> {

    private final MembersInjector<FoodDefinitionRepository> membersInjector;

    public FoodDefinitionRepository_Factory(MembersInjector<FoodDefinitionRepository> membersInjector) {
        // Java checks this assert only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodDefinitionRepository get() {
        FoodDefinitionRepository instance = new FoodDefinitionRepository();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FoodDefinitionRepository> create(MembersInjector<FoodDefinitionRepository> membersInjector) {
        return new FoodDefinitionRepository_Factory(membersInjector);
    }
}
