/*
 * Supplies FoodBarcodeDataMapper instances through Dagger's Factory interface. Each get() builds a
 * new mapper with the no-argument constructor and runs the held members injector on it, so field
 * injection is finished before the instance is returned.
 */
package velrato.android.common.structure.domain.db.foodbarcode;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodBarcodeDataMapper_Factory implements Factory<FoodBarcodeDataMapper> {

    private final MembersInjector<FoodBarcodeDataMapper> membersInjector;

    public FoodBarcodeDataMapper_Factory(MembersInjector<FoodBarcodeDataMapper> membersInjector) {
        // Java checks this assert only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodBarcodeDataMapper get() {
        FoodBarcodeDataMapper instance = new FoodBarcodeDataMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FoodBarcodeDataMapper> create(MembersInjector<FoodBarcodeDataMapper> membersInjector) {
        return new FoodBarcodeDataMapper_Factory(membersInjector);
    }
}
