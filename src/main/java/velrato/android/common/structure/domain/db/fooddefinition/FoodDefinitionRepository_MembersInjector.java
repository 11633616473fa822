/*
 * Fills a FoodDefinitionRepository in two steps. The Repository supertype injector runs first,
 * then a Provider sets the package-private mFoodDefinitionMapper field. The repository's factory
 * calls this on every new instance.
 */
package velrato.android.common.structure.domain.db.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;

import javax.inject.Provider;

public final class FoodDefinitionRepository_MembersInjector implements MembersInjector<FoodDefinitionRepository> {

    /**
     * Handles the fields declared on Repository, which this injector does not set itself.
     */
    private final MembersInjector<Repository> supertypeInjector;
    private final Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider;

    public FoodDefinitionRepository_MembersInjector(MembersInjector<Repository> supertypeInjector, Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mFoodDefinitionMapperProvider != null;
        this.mFoodDefinitionMapperProvider = mFoodDefinitionMapperProvider;
    }

    @Override
    public void injectMembers(FoodDefinitionRepository instance) {
        // Fails at once on null, before either injection step.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the mapper field is set, so the base class is filled first.
        supertypeInjector.injectMembers(instance);
        // Takes a new value from the provider on each call.
        instance.mFoodDefinitionMapper = mFoodDefinitionMapperProvider.get();
    }

    public static MembersInjector<FoodDefinitionRepository> create(MembersInjector<Repository> supertypeInjector, Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider) {
        return new FoodDefinitionRepository_MembersInjector(supertypeInjector, mFoodDefinitionMapperProvider);
    }
}
