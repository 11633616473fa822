/*
 * Populates the five injected mapper fields of an InsertOrUpdateFoodDefinitions from Dagger
 * providers, after first running the injector for its AsyncDatabaseListTransaction base type. The
 * field mLocalFoodIdToUpdate is not touched here; the operation's own constructor sets it.
 */
package velrato.android.common.structure.domain.db.fooddefinition.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

public final class InsertOrUpdateFoodDefinitions_MembersInjector implements MembersInjector<InsertOrUpdateFoodDefinitions> {
    /**
     * Handles any injected fields declared on the generic base class, so the base transaction's
     * dependencies are in place too.
     */
    private final MembersInjector<AsyncDatabaseListTransaction<FoodDefinition>> supertypeInjector;
    /**
     * There is one provider per injected field, in the order the fields are assigned in
     * injectMembers.
     */
    private final Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider;
    private final Provider<FoodPortionMapper> mFoodPortionMapperProvider;
    private final Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider;
    private final Provider<FoodPortionDataMapper> mFoodPortionDataMapperProvider;
    private final Provider<FoodBarcodeDataMapper> mFoodBarcodeDataMapperProvider;

    /**
     * All six arguments must be non-null. The asserts below enforce this only when Java assertions
     * are enabled.
     */
    public InsertOrUpdateFoodDefinitions_MembersInjector(
            MembersInjector<AsyncDatabaseListTransaction<FoodDefinition>> supertypeInjector,
            Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider,
            Provider<FoodPortionMapper> mFoodPortionMapperProvider,
            Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider,
            Provider<FoodPortionDataMapper> mFoodPortionDataMapperProvider,
            Provider<FoodBarcodeDataMapper> mFoodBarcodeDataMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mFoodDefinitionMapperProvider != null;
        this.mFoodDefinitionMapperProvider = mFoodDefinitionMapperProvider;
        assert mFoodPortionMapperProvider != null;
        this.mFoodPortionMapperProvider = mFoodPortionMapperProvider;
        assert mFoodBarcodeMapperProvider != null;
        this.mFoodBarcodeMapperProvider = mFoodBarcodeMapperProvider;
        assert mFoodPortionDataMapperProvider != null;
        this.mFoodPortionDataMapperProvider = mFoodPortionDataMapperProvider;
        assert mFoodBarcodeDataMapperProvider != null;
        this.mFoodBarcodeDataMapperProvider = mFoodBarcodeDataMapperProvider;
    }

    @Override
    public void injectMembers(InsertOrUpdateFoodDefinitions instance) {
        // A null target is rejected before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base type is injected first, before the five subclass fields are assigned.
        supertypeInjector.injectMembers(instance);
        // Each call asks every provider anew, so whether these mappers are shared between
        // operations depends on the scope of their bindings.
        instance.mFoodDefinitionMapper = mFoodDefinitionMapperProvider.get();
        instance.mFoodPortionMapper = mFoodPortionMapperProvider.get();
        instance.mFoodBarcodeMapper = mFoodBarcodeMapperProvider.get();
        instance.mFoodPortionDataMapper = mFoodPortionDataMapperProvider.get();
        instance.mFoodBarcodeDataMapper = mFoodBarcodeDataMapperProvider.get();
    }

    /**
     * Static helper that wires the same six dependencies into a new injector.
     */
    public static MembersInjector<InsertOrUpdateFoodDefinitions> create(
            MembersInjector<AsyncDatabaseListTransaction<FoodDefinition>> supertypeInjector,
            Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider,
            Provider<FoodPortionMapper> mFoodPortionMapperProvider,
            Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider,
            Provider<FoodPortionDataMapper> mFoodPortionDataMapperProvider,
            Provider<FoodBarcodeDataMapper> mFoodBarcodeDataMapperProvider) {
        return new InsertOrUpdateFoodDefinitions_MembersInjector(supertypeInjector, mFoodDefinitionMapperProvider, mFoodPortionMapperProvider, mFoodBarcodeMapperProvider, mFoodPortionDataMapperProvider, mFoodBarcodeDataMapperProvider);
    }
}
