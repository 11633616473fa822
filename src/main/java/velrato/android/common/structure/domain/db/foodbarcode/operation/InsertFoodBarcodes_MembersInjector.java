/*
 * Fills an InsertFoodBarcodes instance in two steps. First a supertype injector handles the fields
 * declared by AsyncDatabaseListTransaction, then a Provider sets the package-private
 * mFoodBarcodeMapper field. Both dependencies are passed in through the constructor or the static
 * create method.
 */
package velrato.android.common.structure.domain.db.foodbarcode.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

import javax.inject.Provider;

public final class InsertFoodBarcodes_MembersInjector implements MembersInjector<InsertFoodBarcodes> {

    /**
     * Handles members declared on the generic base class, which this injector does not set itself.
     */
    private final MembersInjector<AsyncDatabaseListTransaction<FoodBarcode>> supertypeInjector;
    private final Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider;

    public InsertFoodBarcodes_MembersInjector(MembersInjector<AsyncDatabaseListTransaction<FoodBarcode>> supertypeInjector, Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mFoodBarcodeMapperProvider != null;
        this.mFoodBarcodeMapperProvider = mFoodBarcodeMapperProvider;
    }

    @Override
    public void injectMembers(InsertFoodBarcodes instance) {
        // Fails at once on null, before either injector step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the subclass field is set, so base-class fields are in place first.
        supertypeInjector.injectMembers(instance);
        // Takes a fresh value from the provider on each call.
        instance.mFoodBarcodeMapper = mFoodBarcodeMapperProvider.get();
    }

    public static MembersInjector<InsertFoodBarcodes> create(MembersInjector<AsyncDatabaseListTransaction<FoodBarcode>> supertypeInjector, Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider) {
        return new InsertFoodBarcodes_MembersInjector(supertypeInjector, mFoodBarcodeMapperProvider);
    }
}
