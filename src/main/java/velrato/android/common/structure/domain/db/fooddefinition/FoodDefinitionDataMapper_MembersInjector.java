/*
 * Fills a FoodDefinitionDataMapper in order. First the DataMapper supertype injector runs, then
 * two Providers fill the mFoodDefinitionMapper and mFoodInstanceDataMapper fields. The mapper's
 * factory runs this on each new instance, so every mapper it hands out has both fields set.
 */
package velrato.android.common.structure.domain.db.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;

import javax.inject.Provider;

public final class FoodDefinitionDataMapper_MembersInjector implements MembersInjector<FoodDefinitionDataMapper> {

    /**
     * Handles the fields declared on DataMapper, which this injector does not set itself.
     */
    private final MembersInjector<DataMapper> supertypeInjector;
    private final Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider;
    /**
     * Supplies the FoodInstanceDataMapper that setRemoteIdAndClean relies on for its second step.
     */
    private final Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider;

    public FoodDefinitionDataMapper_MembersInjector(MembersInjector<DataMapper> supertypeInjector, Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider, Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mFoodDefinitionMapperProvider != null;
        this.mFoodDefinitionMapperProvider = mFoodDefinitionMapperProvider;
        assert mFoodInstanceDataMapperProvider != null;
        this.mFoodInstanceDataMapperProvider = mFoodInstanceDataMapperProvider;
    }

    @Override
    public void injectMembers(FoodDefinitionDataMapper instance) {
        // Fails at once on null, before any injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the subclass fields, so the base class is filled first.
        supertypeInjector.injectMembers(instance);
        instance.mFoodDefinitionMapper = mFoodDefinitionMapperProvider.get();
        // Each injection asks the provider again, so sharing depends on that provider's binding.
        instance.mFoodInstanceDataMapper = mFoodInstanceDataMapperProvider.get();
    }

    public static MembersInjector<FoodDefinitionDataMapper> create(MembersInjector<DataMapper> supertypeInjector, Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider, Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider) {
        return new FoodDefinitionDataMapper_MembersInjector(supertypeInjector, mFoodDefinitionMapperProvider, mFoodInstanceDataMapperProvider);
    }
}
