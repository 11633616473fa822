/*
 * Supplies FoodDefinitionDataMapper instances through Dagger's Factory interface. Each get()
 * builds a new mapper and runs the members injector on it, so both injected fields are set before
 * the instance is returned.
 */
package velrato.android.common.structure.domain.db.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodDefinitionDataMapper_Factory implements Factory<FoodDefinitionDataMapper> {

    private final MembersInjector<FoodDefinitionDataMapper> membersInjector;

    public FoodDefinitionDataMapper_Factory(MembersInjector<FoodDefinitionDataMapper> membersInjector) {
        // Java checks this assert only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodDefinitionDataMapper get() {
        FoodDefinitionDataMapper instance = new FoodDefinitionDataMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FoodDefinitionDataMapper> create(MembersInjector<FoodDefinitionDataMapper> membersInjector) {
        return new FoodDefinitionDataMapper_Factory(membersInjector);
    }
}
