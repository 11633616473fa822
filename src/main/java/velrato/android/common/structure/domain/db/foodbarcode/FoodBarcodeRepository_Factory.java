/*
 * Supplies FoodBarcodeRepository instances through Dagger's Factory interface. Each get() builds a
 * new repository and runs the members injector on it before returning it, so mFoodBarcodeMapper is
 * set by then.
 */
package velrato.android.common.structure.domain.db.foodbarcode;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodBarcodeRepository_Factory implements Factory<FoodBarcodeRepository> {

    private final MembersInjector<FoodBarcodeRepository> membersInjector;

    public FoodBarcodeRepository_Factory(MembersInjector<FoodBarcodeRepository> membersInjector) {
        // Java checks this assert only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodBarcodeRepository get() {
        FoodBarcodeRepository instance = new FoodBarcodeRepository();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FoodBarcodeRepository> create(MembersInjector<FoodBarcodeRepository> membersInjector) {
        return new FoodBarcodeRepository_Factory(membersInjector);
    }
}
