/*
 * Fills the two injected fields of an InsertFoodDefinitionsIfNewer from Dagger providers. The
 * factory calls injectMembers right after construction. Because the operation's call method reads
 * both fields, injection must happen before the operation is used.
 */
package velrato.android.common.structure.domain.db.fooddefinition.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;

import javax.inject.Provider;

public final class InsertFoodDefinitionsIfNewer_MembersInjector implements MembersInjector<InsertFoodDefinitionsIfNewer> {
    private final Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider;
    private final Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider;

    public InsertFoodDefinitionsIfNewer_MembersInjector(
            Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider,
            Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider) {
        // As in the factory, these constructor checks run only when assertions are enabled.
        assert mFoodDefinitionRepositoryProvider != null;
        this.mFoodDefinitionRepositoryProvider = mFoodDefinitionRepositoryProvider;
        assert mFoodDefinitionDataMapperProvider != null;
        this.mFoodDefinitionDataMapperProvider = mFoodDefinitionDataMapperProvider;
    }

    @Override
    public void injectMembers(InsertFoodDefinitionsIfNewer instance) {
        // A null target fails at once with a NullPointerException instead of failing later on a
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so whether two operations share a repository or
        // mapper depends on how those bindings are scoped, not on this class.
        instance.mFoodDefinitionRepository = mFoodDefinitionRepositoryProvider.get();
        instance.mFoodDefinitionDataMapper = mFoodDefinitionDataMapperProvider.get();
    }

    public static MembersInjector<InsertFoodDefinitionsIfNewer> create(
            Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider,
            Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider) {
        return new InsertFoodDefinitionsIfNewer_MembersInjector(mFoodDefinitionRepositoryProvider, mFoodDefinitionDataMapperProvider);
    }
}
